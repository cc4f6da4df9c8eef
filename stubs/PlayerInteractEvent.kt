// Stand-in for the Bukkit API.
package org.bukkit.event.player

import org.bukkit.block.Block
import org.bukkit.entity.Player
import org.bukkit.event.block.Action

/**
 * clickedBlock is never null here, unlike Bukkit.
 */
class PlayerInteractEvent(val player: Player, val action: Action, val clickedBlock: Block) {
	var isCancelled = false
}
