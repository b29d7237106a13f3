/*
 * Drives the plug-in through the stub server as players and the console would, checking each
 * command's replies and the exact text of the warps file. TestPlayer records every message sent to
 * it, teleport echoes included, and type returns the replies to one line. The plug-in loads once
 * per class, and each test starts with no warps file.
 */
package fr.torvono.wolfwarps;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WolfWarpsTest {

	static final File FILE = new File("plugins/WolfWarps/warps.yml");

	static class TestPlayer extends Player {

		final List<String> replies = new ArrayList<>();

		TestPlayer(boolean op, String... nodes) {
			super("p", new Location(Bukkit.createWorld("world"), 0, 0, 0));
			this.op = op;
			permissions.addAll(List.of(nodes));
		}

		@Override
		public void sendMessage(String message) {
			replies.add(message);
		}

		/**
		 * Clears first so that only this line's replies come back; the same list is reused, so no
		 * result can be kept across calls.
		 */
		List<String> type(String line) {
			replies.clear();
			Bukkit.dispatchCommand(this, line);
			return replies;
		}
	}

	static String saved() throws Exception {
		return Files.readString(FILE.toPath());
	}

	@BeforeAll
	static void load() throws Exception {
		Bukkit.loadPlugin();
	}

	@BeforeEach
	void clear() {
		FILE.delete();
	}

	@Test
	void setwarpThenWarpBack() throws Exception {
		TestPlayer p = new TestPlayer(false, "warps.set");
		Location l = new Location(Bukkit.createWorld("world"), 10.5, 64, -3);
		l.setYaw(90);
		l.setPitch(10);
		p.teleport(l);
		p.type("setwarp spawn");
		// The file keeps one section per warp name, with its keys in this order: world, x, y, z,
		// pitch, yaw.
		assertEquals("spawn:\n  world: world\n  x: 10.5\n  y: 64.0\n  z: -3.0\n  pitch: 10.0\n  yaw: 90.0\n", saved());
		p.teleport(new Location(Bukkit.createWorld("nether"), 1, 2, 3));
		// The first reply is the teleport echo from the stub Player, which lands in replies
		// because sendMessage is overridden.
		assertEquals(List.of("world 10.5 64.0 -3.0 yaw 90.0 pitch 10.0",
				"§d§lWarps >> §aVous avez été téléporté au warp §espawn §aavec succès !"), p.type("warp spawn"));
		l = p.getLocation();
		assertEquals("world 10.5 64.0 -3.0 90.0 10.0", p.getWorld().getName() + " " + l.getX() + " " + l.getY() + " "
				+ l.getZ() + " " + l.getYaw() + " " + l.getPitch());
		// This World is built without createWorld, so Bukkit.getWorld does not know the name gone
		// and the saved warp points to an unloaded world.
		p.teleport(new Location(new World("gone"), 0, 0, 0));
		p.type("setwarp old");
		assertEquals(List.of("§d§lWarps >> §cLe monde §egone §cdu warp n'est pas chargé !", "/warp [nom]"),
				p.type("warp old"));
	}

	@Test
	void warpListsNamesOnce() {
		TestPlayer p = new TestPlayer(true);
		p.type("setwarp spawn");
		p.type("setwarp mine");
		assertEquals(List.of("§d§lWarps >> §eVoici la liste des warps présents :", "§7 1- spawn", "§7 2- mine",
				"/warp [nom]"), p.type("warp"));
	}

	@Test
	void delwarpByOperatorOrNode() throws Exception {
		// A fresh operator recreates spawn on each pass, since the previous pass deleted it;
		// removing the only warp leaves an empty file.
		for (TestPlayer p : List.of(new TestPlayer(true), new TestPlayer(false, "warps.del"))) {
			new TestPlayer(true).type("setwarp spawn");
			assertEquals(List.of("§6§lWolf§d§lWarps >> §eLe warp §cspawn §ea été supprimé avec succès !"),
					p.type("delwarp spawn"));
			assertEquals("", saved());
		}
	}

	@Test
	void helpPageByRank() {
		// Both players hold the node, so hasPermission is true for each, yet the operator is
		// expected to get two more lines.
		assertEquals(11, new TestPlayer(true, "warp.help.admin").type("help warps").size());
		assertEquals(9, new TestPlayer(false, "warp.help.admin").type("help warps").size());
	}

	@Test
	void refusalsLeaveWarpsAlone() throws Exception {
		TestPlayer op = new TestPlayer(true), nobody = new TestPlayer(false);
		op.type("setwarp spawn");
		String before = saved();
		assertEquals(List.of("§cTu n'as pas la permission d'utiliser cette commande !", "/setwarp <nom>"),
				nobody.type("setwarp mine"));
		assertEquals(List.of("§d§lWarps >> §cTu n'as pas la permission d'effectuer cette commande !"),
				nobody.type("delwarp spawn"));
		assertEquals(List.of("§d§lWarps >> §cCommande incorrecte ! (/setwarp <nom>)", "/setwarp <nom>"),
				op.type("setwarp a b"));
		assertEquals(List.of("§d§lWarps >> §cCommande incorrecte ! (/delwarp <nom>)"), op.type("delwarp"));
		assertEquals(List.of("§d§lWarps >> §cLe warp §emine §cn'existe pas !", "/warp [nom]"), nobody.type("warp mine"));
		assertEquals(List.of("§d§lWarps >> §cLe warp §emine §cn'existe pas ou a déjà été supprimé !"),
				op.type("delwarp mine"));
		List<String> console = new ArrayList<>();
		for (String line : List.of("setwarp mine", "warp spawn", "delwarp spawn", "help warps")) {
			// The console is a lambda sender, not a Player, and the test expects each command to
			// answer it with its usage line alone.
			Bukkit.dispatchCommand(console::add, line);
		}
		assertEquals(List.of("/setwarp <nom>", "/warp [nom]", "/delwarp <nom>", "/help warps"), console);
		assertEquals(before, saved());
		// A directory where the file should be makes saving fail; it stays empty, so the next
		// clear() can delete it.
		FILE.delete();
		FILE.mkdir();
		assertEquals(List.of("§d§lWarps >> §cLe warp §emine §cn'a pas pu être enregistré !", "/setwarp <nom>"),
				op.type("setwarp mine"));
	}
}
