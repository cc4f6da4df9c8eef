// Stand-in for the Bukkit API.
package org.bukkit.command

class Command

interface CommandSender
