// Stand-in for the Bukkit API.
package org.bukkit.plugin.java

import java.io.File
import java.util.Properties
import org.bukkit.plugin.Plugin

open class JavaPlugin : Plugin {
	override val config = Config()
	lateinit var file: File
	/**
	 * Reads the file as Java properties, not YAML as Bukkit does.
	 */
	fun reloadConfig() { if (file.exists()) file.reader().use(config::load) }
	fun saveConfig() {
		file.parentFile.mkdirs()
		file.writeText("# ${config.header}\n" + config.entries.joinToString("") { "${it.key}: ${it.value}\n" })
	}
	open fun onEnable() {}
	open fun onDisable() {}
}

class Config : Properties(Properties()) {
	var header = ""
	fun options() = this
	fun header(text: String) { header = text }
	fun copyDefaults(copy: Boolean) { if (copy) defaults.forEach { path, value -> putIfAbsent(path, value) } }
	fun addDefault(path: String, value: Any) { defaults[path] = value }
	fun getString(path: String) = getProperty(path)
}
