// Stand-in for the server that loads a plug-in: loads the jar named by its argument, then runs the
// lines "NAME /COMMAND ARGS..." typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() },
				StandInServer.class.getClassLoader());
		YamlConfiguration description = YamlConfiguration
				.loadConfiguration(new InputStreamReader(loader.findResource("plugin.yml").openStream()));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getConstructor().newInstance();
		plugin.dataFolder = new File("plugins", description.getString("name"));
		plugin.onEnable();
		Map<String, CommandSender> senders = new HashMap<>(Map.of("console", new CommandSender("console", true)));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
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
				plugin.onCommand(sender, new Command(name), name, rest);
			} else {
				sender.sendMessage("Unknown command: " + name);
			}
		}
	}
}
