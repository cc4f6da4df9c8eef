// Stand-in for the server: loads the plugin and runs its four jobs once.
package org.bukkit

import java.io.File
import org.bukkit.entity.Player
import org.bukkit.event.block.Action
import org.bukkit.event.entity.PlayerDeathEvent
import org.bukkit.event.player.PlayerInteractEvent

fun main(args: Array<String>) {
	val server = Bukkit.pluginManager
	val plugin = server.loadPlugin(File("plugins"))
	plugin.onEnable()
	val player = Player(Location(World(), 1.0, 64.0, 1.0), *args)
	// Items are plain strings in these stubs, whereas Bukkit inventories hold ItemStack objects.
	player.inventory.contents = arrayOf("sword", "bread")
	val death = PlayerDeathEvent(player, "keepInventory" in args)
	server.callEvent(death)
	val block = player.world.getBlockAt(player.location)
	println("${block.type} at the spot, drops left: ${death.drops}")
	server.callEvent(PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block))
	println("opened: ${player.shown?.contents?.filterNotNull()}")
	plugin.onDisable()
	println("${block.type} after the stop")
}
