// Stand-in for Fabric API's client tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1

import net.minecraft.class_310

object ClientTickEvents {
    fun interface EndTick {
        fun onEndTick(client: class_310)
    }

    class Event : ArrayList<EndTick>() {
        fun register(listener: EndTick) = add(listener)
    }

    val END_CLIENT_TICK = Event()
}
