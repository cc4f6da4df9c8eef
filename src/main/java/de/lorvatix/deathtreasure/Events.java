/*
 * Turns a player's death into a chest at the death spot that holds their inventory, then shows
 * that stored inventory when the chest is right-clicked. onDeath writes into the static
 * DeathTreasure map from chest block to inventory, onOpen reads from it, and main's onDisable
 * walks its keys to clear the blocks.
 */
package de.lorvatix.deathtreasure;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;

public class Events implements Listener {

	
public static Plugin plugin;
	
	public Events(Plugin plugin) {
		Events.plugin = plugin;
	}

	/**
	 * Keyed by the placed chest block; each value is a separate 45-slot inventory rather than the
	 * chest block's own inventory.
	 */
	public static HashMap<Block, Inventory> DeathTreasure = new HashMap<>();

	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		Player p = event.getEntity();
		// With keep-inventory on, the player keeps their items, so no chest is placed.
		if (event.getKeepInventory()) return;
		
		// The setting is compared as text, so any value other than "true" or "false" places no
		// chest and leaves the normal drops.
		if (Bukkit.getPluginManager().getPlugin("DeathTreasure").getConfig().getString("DeathTreasures.config.permissions").equals("true")) {
			
			if (p.hasPermission("deathtreasure.chest")) {
				// getBlockAt floors the coordinates, so feet at y 64.3 give 64.8 and block 64,
				// while feet at y 64.6 give 65.1 and block 65.
				Block blockchest = p.getWorld().getBlockAt(p.getLocation().add(0, 0.5, 0));
				blockchest.setType(Material.CHEST);
				Inventory inv = Bukkit.createInventory(null, 45, "DeathTreasure");
				inv.clear();
				inv.setContents(p.getInventory().getContents());
				DeathTreasure.put(blockchest, inv);
				// Clearing the drops stops the copied items from also spilling onto the ground.
				event.getDrops().clear();
			}
		} else if (Bukkit.getPluginManager().getPlugin("DeathTreasure").getConfig().getString("DeathTreasures.config.permissions").equals("false")) {
			Block blockchest = p.getWorld().getBlockAt(p.getLocation().add(0, 0.5, 0));
			blockchest.setType(Material.CHEST);
			Inventory inv = Bukkit.createInventory(null, 45, "DeathTreasure");
			inv.clear();
			inv.setContents(p.getInventory().getContents());
			DeathTreasure.put(blockchest, inv);
			event.getDrops().clear();
		}
		
		
	}

	@EventHandler
	public void onOpen(PlayerInteractEvent event) {
		if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (event.getClickedBlock().getType() == Material.CHEST) {
				Block b = event.getClickedBlock();
				// Matches by location and cancels the click, so the stored inventory opens in
				// place of the chest's own.
				for (Block block : DeathTreasure.keySet()) {
					if (block.getLocation().equals(b.getLocation())) {
						event.setCancelled(true);
						event.getPlayer().openInventory(DeathTreasure.get(block));
					}
				}
			}
		}
	}
	
}
