// Minecraft server stand-in and its console.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class with a console loop here, whereas Bukkit's Server is an interface with no main.
 */
public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final Map<String, Player> online = new HashMap<>();
	private final Set<String> played = new HashSet<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		server.console(JavaPlugin.load(server));
	}

	private void console(JavaPlugin plugin) {
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine().trim();
			String[] w = line.split("\\s+");
			try {
				switch (w[0]) {
				case "" -> { }
				case "join" -> {
					Set<String> rights = new HashSet<>(Arrays.asList(line.toLowerCase().split("\\s+")).subList(2, w.length));
					// Played-before status lives only in memory for one run, unlike Bukkit, which
					// keeps it in saved player data.
					Player p = new Player(w[1], rights.remove("op"), rights, !played.add(w[1]), world);
					online.put(w[1], p);
					announce(pluginManager.callEvent(new PlayerJoinEvent(p, w[1] + " joined the game")));
				}
				case "quit" -> {
					announce(pluginManager.callEvent(new PlayerQuitEvent(player(w[1]), w[1] + " left the game")));
					online.remove(w[1]);
				}
				case "kill" -> {
					Player p = player(w[1]);
					p.setKiller(w.length > 2 ? player(w[2]) : null);
					p.setHealth(0);
					announce(pluginManager.callEvent(new PlayerDeathEvent(p, w[1] + " died")));
				}
				case "tp" -> player(w[1]).teleport(new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
				case "status" -> System.out.println(player(w[1]));
				default -> {
					if (w[1].startsWith("/")) {
						Objects.requireNonNull(plugin.getCommand(w[1].substring(1)), "unknown command " + w[1]).execute(w[0].equals("console")
								? Bukkit.getConsoleSender() : player(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
					} else {
						Player p = player(w[0]);
						AsyncPlayerChatEvent chat = pluginManager.callEvent(new AsyncPlayerChatEvent(p, line.substring(w[0].length()).trim()));
						// The chat event fires on the console thread here, not asynchronously as
						// in Bukkit.
						Bukkit.broadcastMessage(String.format(chat.getFormat(), p.getDisplayName(), chat.getMessage()));
					}
				}
				}
			} catch (RuntimeException e) {
				System.out.println(line + ": " + e.getMessage());
			}
		}
		plugin.onDisable();
	}

	private Player player(String name) {
		if (!online.containsKey(name)) {
			throw new IllegalArgumentException("no player " + name + " is online");
		}
		return online.get(name);
	}

	// the server broadcasts its own message unless the plug-in cleared it
	private void announce(PlayerEvent event) {
		if (event.getMessage() != null) {
			Bukkit.broadcastMessage(event.getMessage());
		}
	}
}
