/*
 * Client-side record of which players have chat open: the receiver installed by register adds or
 * removes UUIDs in a concurrent set, and isTyping looks a player up there by its method_5667
 * value.
 */
package com.welvelin.fairydots

import com.welvelin.fairydots.handlers.ChatKeyPressedPacketHandler
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.class_742

/** Keeps which players have chat open, as the server tells. */
class TypingPlayersManager {
    private val typingPlayers: MutableSet<UUID> = ConcurrentHashMap.newKeySet()

    fun isTyping(player: class_742) = player.method_5667() in typingPlayers

    fun register() {
        ClientPlayNetworking.registerGlobalReceiver(ChatKeyPressedPacketHandler.ID) { _, _, buf, _ ->
            val uuid = buf.method_10790()
            // Reads the UUID and then the boolean, the order the server relay writes them; a
            // repeated add or remove leaves the set unchanged.
            if (buf.readBoolean()) typingPlayers.add(uuid) else typingPlayers.remove(uuid)
        }
    }

    companion object {
        val inst = TypingPlayersManager()
    }
}
