/*
 * Fabric mod entry point that registers the chat-key packet handler in every environment and runs
 * client setup only when loaded on the client.
 */
package com.example

import com.welvelin.fairydots.FairyDotsClient
import com.welvelin.fairydots.handlers.ChatKeyPressedPacketHandler
import net.fabricmc.api.EnvType
import net.fabricmc.api.ModInitializer
import net.fabricmc.loader.api.FabricLoader

object FairyDots : ModInitializer {
    override fun onInitialize() {
        ChatKeyPressedPacketHandler.getInstance().register()
        // This check keeps client-only initialization from running in the server environment.
        if (FabricLoader.getInstance().environmentType == EnvType.CLIENT) {
            FairyDotsClient.onInitializeClient()
        }
    }
}
