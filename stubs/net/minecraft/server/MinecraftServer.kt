// Stand-in for Minecraft's server: its players.
package net.minecraft.server

import net.minecraft.class_3222

class MinecraftServer(val players: List<class_3222>)
