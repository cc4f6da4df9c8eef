// Stand-in for the Bukkit API.
package org.bukkit

import kotlin.math.floor
import org.bukkit.block.Block
import org.bukkit.inventory.Inventory
import org.bukkit.plugin.PluginManager

object Bukkit {
	@JvmStatic val pluginManager = PluginManager()
	/**
	 * Owner and title are ignored here, unlike Bukkit, which keeps both.
	 */
	@JvmStatic fun createInventory(owner: Any?, size: Int, title: String) = Inventory(size)
}

enum class Material { AIR, CHEST }

data class Location(val world: World, val x: Double, val y: Double, val z: Double) {
	fun add(x: Double, y: Double, z: Double) = Location(world, this.x + x, this.y + y, this.z + z)
}

class World {
	private val blocks = HashMap<Location, Block>()
	fun getBlockAt(at: Location) = Location(this, floor(at.x), floor(at.y), floor(at.z)).let { blocks.getOrPut(it) { Block(it) } }
}
