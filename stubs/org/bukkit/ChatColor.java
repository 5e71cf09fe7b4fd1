// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE;

	@Override
	public String toString() {
		return "\u00a7" + "345678abcdef".charAt(ordinal());//Minecraft's colour codes, in the order above
	}
}
