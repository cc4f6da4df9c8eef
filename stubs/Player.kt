// Stand-in for the Bukkit API.
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.inventory.Inventory

class Player(val location: Location, vararg val permissions: String) {
	val world get() = location.world
	val inventory = Inventory(41)
	var shown: Inventory? = null
	/**
	 * Only the listed names count here, unlike Bukkit's permission defaults.
	 */
	fun hasPermission(name: String) = name in permissions
	fun openInventory(inventory: Inventory) { shown = inventory }
}
