// Stand-in for Bukkit's server: the worlds it has loaded.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public final class Bukkit {

	private static final Map<String, World> worlds = new HashMap<>();

	public static World getWorld(String name) {
		return worlds.get(name);
	}
}
