/*
 * Lets a player with PNS.weather toggle rain in their own world; players without it get a refusal,
 * and non-player senders are turned away silently.
 */
package com.zalvovik.mcprojectnova.commands;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Downfall implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (!(sender instanceof Player p)) {
			return false;
		}
		if (p.hasPermission("PNS.weather")) {
			// Only this label, in any case, acts; under any other label a permitted player sees no
			// change and no message.
			if (commandLabel.equalsIgnoreCase("weather")) {//declaring labeled command
				World world = p.getWorld();//get the world of the player
				world.setStorm(!world.hasStorm());
			}
		} else {
			p.sendMessage(ChatColor.DARK_RED + "You dont have permission for this command! Contact a staff member to confirm this!");
		}
		return false;
	}

}
