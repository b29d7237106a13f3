/*
 * Holds the three permission nodes the command classes check; each check builds a new instance.
 */
package fr.torvono.wolfwarps.permissions;

import org.bukkit.permissions.Permission;

public class Permissions {
	
	public Permission setwarp = new Permission("warps.set");
	public Permission delwarp = new Permission("warps.del");
	
	public Permission helpadmin = new Permission("warp.help.admin");
	
}
