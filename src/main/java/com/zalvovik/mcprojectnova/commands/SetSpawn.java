/*
 * Moves the spawn of a player's world to where that player stands, for holders of PNS.setspawn
 * under the label setspawn, then confirms with a tagged message.
 */
package com.zalvovik.mcprojectnova.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// A console sender has no location, so it is refused here before any world is touched.
		if (!(sender instanceof Player p)) {
			return false;
		}
		if (p.hasPermission("PNS.setspawn")) {
			if (commandLabel.equalsIgnoreCase("setspawn")) {//declaring labeled command
				p.getWorld().setSpawnLocation(p.getLocation());
				p.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "PNS" + ChatColor.AQUA + "-" + ChatColor.GOLD + "Tele" + ChatColor.GRAY + "]" + ChatColor.AQUA + "The spawn has been set to your location!");
			}
		} else {
			p.sendMessage(ChatColor.DARK_RED + "You dont have permission for this command! Contact a staff member to confirm this!");
		}
		return false;
	}
}
