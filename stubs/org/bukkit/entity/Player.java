// Stand-in for Bukkit's Player: keeps its place, an op flag and the nodes it was given.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {

	private final String name;
	private Location location;
	public boolean op;
	public final Set<String> permissions = new HashSet<>();

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(Permission perm) {
		return op || permissions.contains(perm.getName());
	}

	public boolean isOp() {
		return op;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Bukkit's teleport returns a success flag and sends no message; this one always moves and
	 * echoes the place.
	 */
	public void teleport(Location location) {
		this.location = location;
		sendMessage(location.getWorld().getName() + " " + location.getX() + " " + location.getY() + " "
				+ location.getZ() + " yaw " + location.getYaw() + " pitch " + location.getPitch());
	}
}
