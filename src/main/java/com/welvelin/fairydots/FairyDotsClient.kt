/*
 * At client startup, registers the typing handler first and then the manager that tracks typing
 * players.
 */
package com.welvelin.fairydots

import com.welvelin.fairydots.handlers.ClientTypingHandler
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
object FairyDotsClient : ClientModInitializer {
    /**
     * Fabric calls this as the client entrypoint, so the two registrations run when the client
     * starts.
     */
    override fun onInitializeClient() {
        ClientTypingHandler.inst.register()
        TypingPlayersManager.inst.register()
    }
}
