// Stand-in for the server: loads the plug-in jar in args[0], then runs the commands typed in.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() },
				StandInServer.class.getClassLoader());
		YamlConfiguration description = new YamlConfiguration();
		description.loadFromString(new String(loader.findResource("plugin.yml").openStream().readAllBytes()));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getConstructor().newInstance();
		plugin.dataFolder = new File("plugins", description.getString("name"));
		plugin.onEnable();
		Map<String, CommandSender> senders = new HashMap<>(Map.of("console", new CommandSender("console", true)));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			if (words.length < 2) {
				continue;
			}
			CommandSender sender = senders.computeIfAbsent(words[0], Player::new);
			String name = words[1].substring(1);
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			if (name.equals("op")) {
				senders.computeIfAbsent(rest[0], Player::new).op = true;
			} else if (name.equals("tp") && sender instanceof Player p) {
				World world = rest.length > 5 ? Bukkit.getWorld(rest[5]) : p.getWorld();
				p.teleport(new Location(world, Double.parseDouble(rest[0]), Double.parseDouble(rest[1]),
						Double.parseDouble(rest[2]), Float.parseFloat(rest[3]), Float.parseFloat(rest[4])));
			} else if (description.isConfigurationSection("commands." + name)) {
				// The result of onCommand is ignored here, while Bukkit sends the command's usage
				// text when it returns false.
				plugin.onCommand(sender, new Command(name), name, rest);
			} else {
				sender.sendMessage("Unknown command: " + name);
			}
		}
	}
}
