// Stand-in for Bukkit's server: loads the plug-in from plugin.yml and runs the lines typed on its console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

	private static final Map<String, World> worlds = new HashMap<>();
	private static final Map<String, Command> commands = new HashMap<>();
	private static final Map<String, Player> players = new HashMap<>();

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	/**
	 * Bukkit's createWorld takes a WorldCreator; this one takes a bare name and returns the World
	 * already made for a known name.
	 */
	public static World createWorld(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public static Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public static void loadPlugin() throws ReflectiveOperationException {
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(
				new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
		for (String name : yml.getConfigurationSection("commands").getKeys(false)) {
			commands.put(name, new Command(yml.getString("commands." + name + ".usage")));
		}
		((JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	/**
	 * Bukkit's dispatchCommand returns whether a command ran; this one returns nothing and tells
	 * the sender Unknown command instead.
	 */
	public static void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private static Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, new Location(createWorld("world"), 0, 0, 0)));
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		loadPlugin();
		CommandSender console = System.out::println;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.split(" ");
			if (line.startsWith("/")) {
				dispatchCommand(console, line.substring(1));
			} else if (w[0].equals("op")) {
				player(w[1]).op = true;
			} else if (w[0].equals("perm")) {
				player(w[1]).permissions.add(w[2]);
			} else if (w[0].equals("tp")) {
				Location loc = new Location(createWorld(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
						Double.parseDouble(w[5]));
				if (w.length > 7) {
					loc.setYaw(Float.parseFloat(w[6]));
					loc.setPitch(Float.parseFloat(w[7]));
				}
				player(w[1]).teleport(loc);
			} else {
				dispatchCommand(player(w[0]), line.substring(line.indexOf('/') + 1));
			}
		}
	}
}
