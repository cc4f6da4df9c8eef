// Stand-in for the Bukkit API.
package org.bukkit.inventory

class Inventory(size: Int) {
	var contents = arrayOfNulls<String>(size)
		get() = field.copyOf()
		set(items) { items.copyInto(field) }
	fun clear() { contents = arrayOfNulls(contents.size) }
}
