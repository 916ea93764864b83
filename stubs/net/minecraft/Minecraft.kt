// Stand-in for Minecraft's classes, by intermediary name, and the start that plays the game.
package net.minecraft

import com.example.FairyDots
import com.welvelin.fairydots.mixin.client.PlayerRendererMixin
import java.util.UUID
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.server.MinecraftServer

open class class_742(val name: String, private val uuid: UUID = UUID.randomUUID()) {
    fun method_5667() = uuid
}

class class_3222(name: String) : class_742(name)

open class class_1007

class class_2561(private val string: String) {
    fun method_10851() = string
    companion object {
        @JvmStatic fun method_30163(string: String) = class_2561(string)
    }
}

class class_4587 {
    fun method_22903() {}
    fun method_22904(x: Double, y: Double, z: Double) {}
    fun method_22909() {}
}

interface class_4597

data class class_2960(val namespace: String, val path: String)

class class_310(var field_1755: class_437? = null)

open class class_437

class class_408 : class_437()

class class_2540 {
    /**
     * Keeps written values as objects in a queue, while Minecraft's buffer encodes them as bytes,
     * so here a read of the wrong type fails with a cast error.
     */
    private val values = ArrayDeque<Any>()

    fun method_10797(uuid: UUID) = apply { values.add(uuid) }
    fun method_10790() = values.removeFirst() as UUID
    fun writeBoolean(value: Boolean) = values.add(value)
    fun readBoolean() = values.removeFirst() as Boolean
}

fun main(args: Array<String>) {
    FairyDots.onInitialize()
    val server = MinecraftServer(args.map(::class_3222))
    ClientPlayNetworking.server = server
    val renderer = object : PlayerRendererMixin() {
        override fun method_4213(player: class_742, text: class_2561, matrices: class_4587, vertexConsumers: class_4597?, light: Int) =
            println("${player.name}: ${text.method_10851()}")
    }
    val renderDots = PlayerRendererMixin::class.java.declaredMethods.first { it.name == "renderDots" }
    renderDots.isAccessible = true
    for (screen in listOf(class_408(), null)) {
        ClientPlayNetworking.client.field_1755 = screen
        ClientTickEvents.END_CLIENT_TICK.forEach { it.onEndTick(ClientPlayNetworking.client) }
        println("chat open: ${screen != null}")
        for (player in server.players) renderDots.invoke(renderer, player, 0f, 0f, class_4587(), null, 0, null)
    }
}
