/*
 * Handles the delete-warp command. A player with the delete permission or operator status names
 * one warp. The warp is removed from the shared warps.yml file on disk, the file is saved, and the
 * player gets a chat message for each outcome.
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

public class DelWarp implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// Operators pass even without the permission node, and a fresh Permissions object is
			// built on each call just to read the node.
			if (p.hasPermission(new Permissions().delwarp) || p.isOp()) {
				if (args.length == 1) {
					File file = new File("plugins/WolfWarps", "warps.yml");
					YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
					// A non-null getString on the bare name counts as the warp existing, the same
					// test the teleport command uses.
					if (yamlConfiguration.getString(args[0]) != null) {
						// Setting the name to null drops its whole section, so all six coordinate
						// keys written by the set command go at once.
						yamlConfiguration.set(args[0], null);
						try {
							yamlConfiguration.save(file);
						} catch (IOException e) {
							e.printStackTrace();
							p.sendMessage("§d§lWarps >> §cLe warp §e" + args[0] + " §cn'a pas pu être supprimé !");
							return true;
						}
						p.sendMessage("§6§lWolf§d§lWarps >> §eLe warp §c" + args[0] + " §ea été supprimé avec succès !");
						return true;
					} else {
						p.sendMessage("§d§lWarps >> §cLe warp §e" + args[0] + " §cn'existe pas ou a déjà été supprimé !");
						return true;
					}
				} else {
					p.sendMessage("§d§lWarps >> §cCommande incorrecte ! (/delwarp <nom>)");
					return true;
				}
			} else {
				p.sendMessage("§d§lWarps >> §cTu n'as pas la permission d'effectuer cette commande !");
				return true;
			}
		}
		// Non-player senders such as the console get false and no message.
		return false;
	}
}
