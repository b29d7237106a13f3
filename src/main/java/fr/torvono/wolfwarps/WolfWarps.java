/*
 * Binds the setwarp, warp, delwarp and help commands to their executors when the plug-in is
 * enabled.
 */
package fr.torvono.wolfwarps;

import org.bukkit.plugin.java.JavaPlugin;

public class WolfWarps extends JavaPlugin {

	@Override
	public void onEnable() {
		getCommand("setwarp").setExecutor(new SetWarp());
		getCommand("warp").setExecutor(new Warp());
		getCommand("delwarp").setExecutor(new DelWarp());
		getCommand("help").setExecutor(new Help());
	}
}
