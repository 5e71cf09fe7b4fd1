/*
 * Teleports a player with PNS.spawn to the spawn point of their current world and sends a tagged
 * confirmation.
 */
package com.zalvovik.mcprojectnova.commands;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// Only a player has a location and world, so any other sender stops here.
		if (!(sender instanceof Player p)) {
			return false;
		}
		if (p.hasPermission("PNS.spawn")) {
			if (commandLabel.equalsIgnoreCase("spawn")) {//declaring labeled command
				World w = p.getWorld();
				// The spawn is read from the player's own world, so someone in another world is
				// sent to that world's spawn, not the main one.
				p.teleport(w.getSpawnLocation());//get the spawn location of the world and send the player to it
				p.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "PNS" + ChatColor.AQUA + "-" + ChatColor.GOLD + "Tele" + ChatColor.GRAY + "]" + ChatColor.AQUA + "You have been sent to spawn!");
			}
		} else {
			p.sendMessage(ChatColor.DARK_RED + "You dont have permission for this command! Contact a staff member to confirm this!");
		}
		return false;
	}
}
