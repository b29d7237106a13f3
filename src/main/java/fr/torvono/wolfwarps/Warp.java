/*
 * Teleports a player to a named warp or, with no argument, lists all warp names. Each call reloads
 * warps.yml and rebuilds a Location from the stored world name, coordinates and angles. It refuses
 * to teleport when that world is not loaded, and other argument counts do nothing.
 */
package fr.torvono.wolfwarps;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Warp implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			File file = new File("plugins/WolfWarps", "warps.yml");
			YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
			Player p = (Player) sender;
			if (args.length == 1) {
				if (yamlConfiguration.getString(args[0]) != null) {
					String world = yamlConfiguration.getString(args[0] + ".world");
					// getDouble yields 0 for a missing key, so a partly written warp still
					// teleports, with zeros for the missing values.
					double x = yamlConfiguration.getDouble(args[0] + ".x");
					double y = yamlConfiguration.getDouble(args[0] + ".y");
					double z = yamlConfiguration.getDouble(args[0] + ".z");
					double pitch = yamlConfiguration.getDouble(args[0] + ".pitch");
					double yaw = yamlConfiguration.getDouble(args[0] + ".yaw");
					// Bukkit.getWorld returns null when no loaded world has that name; the warp
					// stays in the file but cannot be used until that world loads.
					if (Bukkit.getWorld(world) == null) {
						p.sendMessage("§d§lWarps >> §cLe monde §e" + world + " §cdu warp n'est pas chargé !");
						return false;
					}
					Location loc = new Location(Bukkit.getWorld(world), x, y, z);
					// Location keeps its angles as floats, hence the casts from the stored
					// doubles.
					loc.setPitch((float) pitch);
					loc.setYaw((float) yaw);
					p.teleport(loc);
					p.sendMessage("§d§lWarps >> §aVous avez été téléporté au warp §e" + args[0] + " §aavec succès !");
					return true;
				} else {
					p.sendMessage("§d§lWarps >> §cLe warp §e" + args[0] + " §cn'existe pas !");
				}
			} else if (args.length == 0) {
				int i = 0;
				p.sendMessage("§d§lWarps >> §eVoici la liste des warps présents :");
				// getKeys(true) walks every nested path, for example spawn, spawn.world and
				// spawn.x, so only the kept names are numbered, giving "1- spawn".
				for (String key : yamlConfiguration.getKeys(true)) {
					// only top-level keys are warp names
					if (!key.contains(".")) {
						i = i + 1;
						p.sendMessage("§7 " + i + "- " + key);
					}
				}
				i = 0;
				return false;
			}
			return false;
		}
		return false;
	}
}
