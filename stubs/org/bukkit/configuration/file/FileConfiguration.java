// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;

	public FileConfiguration(String yaml) {
		values = new Yaml().load(yaml);
	}

	public boolean getBoolean(String path) {
		// Top-level keys only; Bukkit also reads dotted paths.
		return Boolean.TRUE.equals(values.get(path));
	}

	public String getString(String path) {
		return values.get(path) == null ? null : values.get(path).toString();
	}

	public String saveToString() {
		return new Yaml().dump(values);
	}
}
