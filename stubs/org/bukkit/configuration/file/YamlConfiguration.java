// Stand-in for Bukkit's YamlConfiguration: hands each call on to the served org.bspfsystems one.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.Set;

public class YamlConfiguration {

	private final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

	/**
	 * Bukkit's YamlConfiguration has a public empty constructor; here one comes only from
	 * loadConfiguration.
	 */
	private YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
		this.yaml = yaml;
	}

	public static YamlConfiguration loadConfiguration(File file) {
		return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file));
	}

	public String getString(String path) {
		return yaml.getString(path);
	}

	public double getDouble(String path) {
		return yaml.getDouble(path);
	}

	public void set(String path, Object value) {
		yaml.set(path, value);
	}

	public Set<String> getKeys(boolean deep) {
		return yaml.getKeys(deep);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		yaml.save(file);
	}
}
