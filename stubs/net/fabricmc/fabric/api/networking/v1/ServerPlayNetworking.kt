// Stand-in for Fabric API's server networking, in one process with the one client.
package net.fabricmc.fabric.api.networking.v1

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_3222
import net.minecraft.server.MinecraftServer

object ServerPlayNetworking {
    fun interface PlayChannelHandler {
        fun receive(server: MinecraftServer, player: class_3222, handler: Any?, buf: class_2540, responseSender: Any?)
    }

    val receivers = HashMap<class_2960, PlayChannelHandler>()

    fun registerGlobalReceiver(id: class_2960, handler: PlayChannelHandler) = receivers.set(id, handler)

    fun send(player: class_3222, id: class_2960, buf: class_2540) {
        // Ignores player and calls the single client's receiver; Fabric sends only to that player.
        ClientPlayNetworking.receivers[id]?.receive(ClientPlayNetworking.client, null, buf, null)
    }
}

object PacketByteBufs {
    fun create() = class_2540()
}

object PlayerLookup {
    fun all(server: MinecraftServer) = server.players
}
