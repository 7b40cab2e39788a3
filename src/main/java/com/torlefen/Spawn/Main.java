/*
 * Lets players save a spawn point with /setspawn, teleport there with /spawn, and go back once
 * with /spawnback to where they stood before their last /spawn. onCommand routes all three
 * commands by name, checks the matching permission and that the sender is a player, then replies
 * with a message text read from the config. The spawn point is saved in the plugin config, while
 * each player's return point sits in the seven maps keyed by UUID string, which /spawn fills and
 * /spawnback reads.
 */
package com.torlefen.Spawn;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set in onEnable to the object getConfig returns, so values /setspawn writes through
	 * getConfig are the ones /spawn and the message lookups read through this field.
	 */
	public static FileConfiguration config;
	public static Main instance;

	/**
	 * Whether the player has an unused return point; the six maps below hold its world name,
	 * coordinates and rotation under the same key, only in memory.
	 */
	HashMap<String, Boolean> hashmapspawnbackboolean = new HashMap<String, Boolean>();
	HashMap<String, String> hashmapspawnbackworld = new HashMap<String, String>();
	HashMap<String, Double> hashmapspawnbackx = new HashMap<String, Double>();
	HashMap<String, Double> hashmapspawnbacky = new HashMap<String, Double>();
	HashMap<String, Double> hashmapspawnbackz = new HashMap<String, Double>();
	HashMap<String, Float> hashmapspawnbackpitch = new HashMap<String, Float>();
	HashMap<String, Float> hashmapspawnbackyaw = new HashMap<String, Float>();

	@Override
	public void onEnable() {
		super.onEnable();

		instance = this;

		config = getConfig();

		// Adds any missing default values to the saved config, including the message keys read in
		// onCommand.
		config.options().copyDefaults(true);
		saveConfig();

		System.out.println("[Spawn] Plugin loaded!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Stays null for console senders; each branch dereferences it only after its own
		// instanceof check.
		Player p = null;
		if (sender instanceof Player) {
			p = (Player) sender;
		}
		if (command.getName().equalsIgnoreCase("setspawn")) {
			if (sender.hasPermission("spawn.setspawn")) {
				if (sender instanceof Player) {
					// Yaw and pitch are stored as floats here but read back by /spawn with
					// getDouble and cast down.
					getConfig().set("spawn.world", p.getWorld().getName());
					getConfig().set("spawn.x", p.getLocation().getX());
					getConfig().set("spawn.y", p.getLocation().getY());
					getConfig().set("spawn.z", p.getLocation().getZ());
					getConfig().set("spawn.yaw", p.getLocation().getYaw());
					getConfig().set("spawn.pitch", p.getLocation().getPitch());
					saveConfig();
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.Set_spawn")));
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.Only_player_execute")));
			}
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.No_permissions")));
			}
		}
		if (command.getName().equalsIgnoreCase("spawnback")) {
			if (sender.hasPermission("spawn.spawnback")) {
				if (sender instanceof Player) {
					String uuid = p.getUniqueId().toString();
					// No entry means the player has not used /spawn yet
					if (Boolean.TRUE.equals(hashmapspawnbackboolean.get(uuid))) {
						String world = hashmapspawnbackworld.get(uuid);
						// These unboxings rely on /spawn having put all six values whenever it set
						// the flag to true.
						double x = hashmapspawnbackx.get(uuid);
						double y = hashmapspawnbacky.get(uuid);
						double z = hashmapspawnbackz.get(uuid);
						float yaw = hashmapspawnbackyaw.get(uuid);
						float pitch = hashmapspawnbackpitch.get(uuid);
						// Clearing the flag makes each return single use: after /spawn from (10,
						// 64, -5), the first /spawnback goes there and a second gets the
						// Teleport_first_spawn message.
						hashmapspawnbackboolean.put(uuid, false);
						Location teleportlocation = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
						p.teleport(teleportlocation);
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.Teleported_back")));
					} else {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.Teleport_first_spawn")));
						
					}
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.Only_player_execute")));
				}
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.No_permissions")));
		}
		}
		if (command.getName().equalsIgnoreCase("spawn")) {
			if (sender.hasPermission("spawn.spawn")) {
				if (sender instanceof Player) {
					String uuid = p.getUniqueId().toString();
					// Stored before teleporting so the return point is where the player stood; a
					// repeated /spawn overwrites it, even when already at spawn.
					hashmapspawnbackboolean.put(uuid, true);
					hashmapspawnbackworld.put(uuid, p.getLocation().getWorld().getName());
					hashmapspawnbackx.put(uuid, p.getLocation().getX());
					hashmapspawnbacky.put(uuid, p.getLocation().getY());
					hashmapspawnbackz.put(uuid, p.getLocation().getZ());
					hashmapspawnbackyaw.put(uuid, p.getLocation().getYaw());
					hashmapspawnbackpitch.put(uuid, p.getLocation().getPitch());
					String world = config.getString("spawn.world");
					double x = config.getDouble("spawn.x");
					double y = config.getDouble("spawn.y");
					double z = config.getDouble("spawn.z");
					float yaw = (float) config.getDouble("spawn.yaw");
					float pitch = (float) config.getDouble("spawn.pitch");
					Location teleportlocation = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
					p.teleport(teleportlocation);
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.Tp_spawn")));
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.Only_player_execute")));
				}
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.No_permissions")));
			}
		}
		// Returning true keeps Bukkit from showing usage text, since each branch has sent its own
		// reply.
		return true;
	}

}
