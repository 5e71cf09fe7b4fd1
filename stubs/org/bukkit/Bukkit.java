// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {

	public static ConsoleCommandSender getConsoleSender() {
		return Bukkit::broadcastMessage;
	}

	public static void broadcastMessage(String message) {
		// Only prints; Bukkit also messages players.
		System.out.println(message);
	}
}
