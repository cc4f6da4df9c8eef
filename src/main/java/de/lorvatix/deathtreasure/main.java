/*
 * Plugin entry point that registers the death-chest listener, writes config defaults, and on
 * shutdown can turn every recorded chest block to air. The permissions and despawn options are
 * stored as the strings "true" or "false" and read back by string comparison.
 */
package de.lorvatix.deathtreasure;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	public void onEnable() {
		System.out.println("[DT] Plugin has been activated!");
		Bukkit.getPluginManager().registerEvents(new Events(this), this);
		initConfig();
	}
	
	private void initConfig() {
		// Loading first keeps existing values, and copyDefaults then adds only missing keys before
		// saving.
		reloadConfig();
		getConfig().options().header("De-/Activate the despawning of the DeathTreasures after a Reload / Restart");
		getConfig().addDefault("DeathTreasures.config.despawn-all-chests-after-reload", "true");
		getConfig().addDefault("DeathTreasures.config.permissions", "false");
		getConfig().options().copyDefaults(true);
		saveConfig();
		System.out.println("[DT] Successfully (re)loaded the config");
	}

	public void onDisable() {
		System.out.println("[DT] Plugin has been deactivated!");
		// Only the blocks are removed; the stored inventories exist only in the in-memory map.
		if (getConfig().getString("DeathTreasures.config.despawn-all-chests-after-reload").equals("true")) {
			for (Block block : Events.DeathTreasure.keySet()) {
				block.setType(Material.AIR);
			}
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false tells Bukkit the command was not handled.
		return false;
	}

}
