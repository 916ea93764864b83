// Stand-in for Fabric API's client networking: the one client, in one process with the server.
package net.fabricmc.fabric.api.client.networking.v1

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.server.MinecraftServer

object ClientPlayNetworking {
    fun interface PlayChannelHandler {
        fun receive(client: class_310, handler: Any?, buf: class_2540, responseSender: Any?)
    }

    val receivers = HashMap<class_2960, PlayChannelHandler>()
    val client = class_310()
    lateinit var server: MinecraftServer

    fun registerGlobalReceiver(id: class_2960, handler: PlayChannelHandler) = receivers.set(id, handler)

    fun send(id: class_2960, buf: class_2540) {
        // Calls the server receiver directly as players[0]; Fabric sends a packet over the
        // connection.
        ServerPlayNetworking.receivers[id]?.receive(server, server.players[0], null, buf, null)
    }
}
