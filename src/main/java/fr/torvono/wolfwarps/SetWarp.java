/*
 * Records a player's current position as a named warp. The world name, x, y, z, pitch and yaw are
 * written as six child keys under the name in warps.yml, the file the teleport and delete commands
 * read.
 */
package fr.torvono.wolfwarps;

import fr.torvono.wolfwarps.permissions.Permissions;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SetWarp implements CommandExecutor {

	public String noperms = "§cTu n'as pas la permission d'utiliser cette commande !";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The file is reloaded from disk on every call, even for console senders, so the save
		// below writes back whatever was on disk plus the new warp.
		File file = new File("plugins/WolfWarps", "warps.yml");
		YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// Only the set node is tested here, with no separate operator check as in the delete
			// command.
			if (p.hasPermission(new Permissions().setwarp)) {
				if (args.length == 1) {
					String world = p.getWorld().getName();
					double x = p.getLocation().getX();
					double y = p.getLocation().getY();
					double z = p.getLocation().getZ();
					// Pitch and yaw are floats on Location and are widened to double here, and the
					// teleport command casts them back.
					double pitch = p.getLocation().getPitch();
					double yaw = p.getLocation().getYaw();
					// An existing warp of the same name is overwritten key by key; for example
					// /setwarp spawn stores spawn.world, spawn.x and the rest.
					yamlConfiguration.set(args[0] + ".world", world);
					yamlConfiguration.set(args[0] + ".x", x);
					yamlConfiguration.set(args[0] + ".y", y);
					yamlConfiguration.set(args[0] + ".z", z);
					yamlConfiguration.set(args[0] + ".pitch", pitch);
					yamlConfiguration.set(args[0] + ".yaw", yaw);
					try {
						yamlConfiguration.save(file);
					} catch (IOException e) {
						e.printStackTrace();
						p.sendMessage("§d§lWarps >> §cLe warp §e" + args[0] + " §cn'a pas pu être enregistré !");
						// A failed save returns false, as does every other path in this method.
						return false;
					}
					p.sendMessage("§d§lWarps >> §aVous avez définit le warp §e" + args[0] + " §aavec succès !");
				} else {
					p.sendMessage("§d§lWarps >> §cCommande incorrecte ! (/setwarp <nom>)");
				}
			} else {
				p.sendMessage(this.noperms);
			}
		}
		return false;
	}
}
