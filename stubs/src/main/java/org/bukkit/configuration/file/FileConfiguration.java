// Stand-in for the server API's FileConfiguration: hands the work on to org.bspfsystems:yamlconfiguration.
package org.bukkit.configuration.file;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfigurationOptions;

/**
 * Concrete here, unlike Bukkit's abstract class, and forwards every call to the yaml field.
 */
public class FileConfiguration {

	public YamlConfiguration yaml = new YamlConfiguration();

	public YamlConfigurationOptions options() {
		return yaml.options();
	}

	public void set(String path, Object value) {
		yaml.set(path, value);
	}

	public String getString(String path) {
		return yaml.getString(path);
	}

	public double getDouble(String path) {
		return yaml.getDouble(path);
	}
}
