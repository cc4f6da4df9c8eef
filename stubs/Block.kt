// Stand-in for the Bukkit API.
package org.bukkit.block

import org.bukkit.*

class Block(val location: Location) {
	var type = Material.AIR
}
