// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private Server server;
	private Path dataFolder;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	// loads the plug-in as a server does
	public static JavaPlugin load(Server server) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.dataFolder = Path.of("plugins", (String) description.get("name"));
		((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, properties) -> {
			PluginCommand command = new PluginCommand();
			plugin.commands.put(name, command);
			if (properties != null) {
				// A command with properties but no aliases fails here; Bukkit accepts that.
				properties.get("aliases").forEach(alias -> plugin.commands.put(alias, command));
			}
		});
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// A missing file throws here; Bukkit gives an empty config with the jar's config.yml
			// as defaults.
			io(() -> config = new FileConfiguration(Files.readString(dataFolder.resolve("config.yml"))));
		}
		return config;
	}

	public void saveConfig() {
		io(() -> Files.writeString(dataFolder.resolve("config.yml"), getConfig().saveToString()));
	}

	public void saveResource(String path, boolean replace) {
		io(() -> {
			Files.createDirectories(dataFolder);
			// An existing file is skipped silently; Bukkit also logs a warning.
			if (replace || !Files.exists(dataFolder.resolve(path))) {
				Files.copy(getClass().getResourceAsStream("/" + path), dataFolder.resolve(path), StandardCopyOption.REPLACE_EXISTING);
			}
		});
	}

	private interface FileWork {
		void run() throws IOException;
	}

	private static void io(FileWork work) {
		try {
			work.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
