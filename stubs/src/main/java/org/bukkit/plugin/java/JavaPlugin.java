// Stand-in for the server API's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	/** Set by the server before onEnable. */
	public File dataFolder;
	private FileConfiguration config;

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	/** The data folder's config.yml, loaded once, with the plug-in's own config.yml as its defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			File file = new File(dataFolder, "config.yml");
			config = new FileConfiguration(file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration());
			config.yaml.setDefaults(YamlConfiguration
					.loadConfiguration(new InputStreamReader(getClass().getClassLoader().getResourceAsStream("config.yml"))));
		}
		return config;
	}

	public void saveConfig() {
		dataFolder.mkdirs();
		try {
			getConfig().yaml.save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
