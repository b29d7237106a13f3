/*
 * Answers the help command only when its first argument is warps, sending the player a French page
 * of warp commands. The longer admin page appears only for players who hold the admin help node
 * and are also operators.
 */
package fr.torvono.wolfwarps;

import fr.torvono.wolfwarps.permissions.Permissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Help implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			// Any other first argument, or none, falls through with no message at all.
			if (args.length > 0 && args[0].equals("warps")) {
				Player p = (Player) sender;
				// Both conditions must hold here, unlike the delete command, which accepts either
				// one.
				if (p.hasPermission(new Permissions().helpadmin) && p.isOp()) {
					p.sendMessage("§6----------  " + "Warps" + "  ----------");
					p.sendMessage("");
					p.sendMessage("§6auteur : §bMapleRider");
					p.sendMessage("");
					p.sendMessage("§6/setwarp : §7créer un warp à la position actuelle");
					p.sendMessage("§6/warp : §7se téléporter à un warp ou afficher la liste des warps");
					p.sendMessage("§6/delwarp : §7supprimer un warp");
					p.sendMessage("§6/help warps : §7afficher cette page");
					p.sendMessage("");
					p.sendMessage("§6----------  " + "Warps" + "  ----------");
				} else {
					p.sendMessage("§6----------  " + "Warps" + "  ----------");
					p.sendMessage("");
					p.sendMessage("§6auteur : §bMapleRider");
					p.sendMessage("");
					p.sendMessage("§6/warp : §7se téléporter à un warp ou afficher la liste des warps");
					p.sendMessage("§6/help warps : §7afficher cette page");
					p.sendMessage("");
					p.sendMessage("§6----------  " + "Warps" + "  ----------");
				}
			}
		}
		// Every path returns false, including after the page is shown, and Bukkit treats false as
		// a failed command, sending the registered usage text if there is one.
		return false;
	}

}
