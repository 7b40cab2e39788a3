// Stand-in for the server API's Bukkit; worlds are made on first use.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class Bukkit {

	private static final Map<String, World> worlds = new HashMap<>();

	public static World getWorld(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}
}
