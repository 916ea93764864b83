/*
 * At the end of each client tick, checks whether the open screen is a class_408 and sends that
 * boolean on the typing channel only when it has changed since the last tick.
 */
package com.welvelin.fairydots.handlers

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs
import net.minecraft.class_408

/** Tells the server when the local player opens or closes chat. */
class ClientTypingHandler {
    /**
     * Starts false, so nothing is sent until such a screen first opens.
     */
    private var wasTyping = false

    fun register() {
        ClientTickEvents.END_CLIENT_TICK.register { client ->
            val isTyping = client.field_1755 is class_408
            if (isTyping != wasTyping) {
                wasTyping = isTyping
                val buf = PacketByteBufs.create()
                buf.writeBoolean(isTyping)
                ClientPlayNetworking.send(ChatKeyPressedPacketHandler.ID, buf)
            }
        }
    }

    companion object {
        val inst = ClientTypingHandler()
    }
}
