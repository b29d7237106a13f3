// Stand-in for Bukkit's Permission: a node that, made from a name alone, defaults to operators.
package org.bukkit.permissions;

public class Permission {

	private final String name;

	public Permission(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
