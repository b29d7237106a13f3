// Stand-in for Bukkit's JavaPlugin: the main class that the server creates and enables.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	public abstract void onEnable();

	public Command getCommand(String name) {
		return Bukkit.getPluginCommand(name);
	}
}
