// Stand-in for the server API's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final UUID uuid = UUID.randomUUID();
	private Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0);

	public Player(String name) {
		super(name, false);
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	/**
	 * Always succeeds in this stub, unlike Bukkit, whose teleport can return false.
	 */
	public boolean teleport(Location to) {
		location = to;
		System.out.println(name + " -> " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " " + to.getZ()
				+ " " + to.getYaw() + " " + to.getPitch());
		return true;
	}
}
