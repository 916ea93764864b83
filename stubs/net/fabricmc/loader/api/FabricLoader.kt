// Stand-in for Fabric Loader: tells which side runs.
package net.fabricmc.loader.api

import net.fabricmc.api.EnvType

object FabricLoader {
    var environmentType = EnvType.CLIENT

    fun getInstance() = this
}
