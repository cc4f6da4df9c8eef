// Stand-in for the Bukkit API.
package org.bukkit.plugin

import java.io.File
import java.util.Properties
import org.bukkit.event.*
import org.bukkit.plugin.java.*

interface Plugin {
	val config: Config
}

class PluginManager {
	private val plugins = HashMap<String, Plugin>()
	private val listeners = ArrayList<Listener>()

	fun loadPlugin(folder: File): JavaPlugin {
		// plugin.yml is read as Java properties here, not as YAML.
		val description = Properties().also { it.load(javaClass.getResourceAsStream("/plugin.yml")) }
		val name = description.getProperty("name")
		val plugin = Class.forName(description.getProperty("main")).newInstance() as JavaPlugin
		plugin.file = File(folder, "$name/config.yml")
		plugins[name] = plugin
		return plugin
	}

	fun getPlugin(name: String) = plugins[name]

	/**
	 * The plugin argument is ignored here.
	 */
	fun registerEvents(listener: Listener, plugin: Plugin) { listeners += listener }

	fun callEvent(event: Any) {
		for (listener in listeners) for (method in listener.javaClass.methods)
			if (method.isAnnotationPresent(EventHandler::class.java) && method.parameterTypes[0].isInstance(event)) method.invoke(listener, event)
	}
}
