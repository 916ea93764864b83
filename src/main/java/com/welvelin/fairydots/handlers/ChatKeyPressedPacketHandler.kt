/*
 * Relays chat-open state on the server: the receiver reads one boolean from the sender and sends
 * each other player a new buffer holding the sender's UUID, then that boolean, on the same ID
 * channel.
 */
package com.welvelin.fairydots.handlers

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs
import net.fabricmc.fabric.api.networking.v1.PlayerLookup
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_2960

/** Relays a player's chat-open state to every other player. */
class ChatKeyPressedPacketHandler {
    fun register() {
        ServerPlayNetworking.registerGlobalReceiver(ID) { server, player, _, buf, _ ->
            val isTyping = buf.readBoolean()
            // The sender is left out, so no client gets its own state echoed back.
            for (other in PlayerLookup.all(server) - player) {
                val relayed = PacketByteBufs.create()
                relayed.method_10797(player.method_5667())
                relayed.writeBoolean(isTyping)
                ServerPlayNetworking.send(other, ID, relayed)
            }
        }
    }

    companion object {
        val ID = class_2960("fairydots", "typing")
        private val instance = ChatKeyPressedPacketHandler()
        fun getInstance() = instance
    }
}
