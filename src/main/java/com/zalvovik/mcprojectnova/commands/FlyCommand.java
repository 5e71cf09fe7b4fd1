package com.zalvovik.mcprojectnova.commands;

import java.util.HashSet;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

	/**
	 * Names are kept only in memory for this executor instance, so the set empties on every
	 * restart.
	 */
	HashSet<String> flying = new HashSet<String>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (!(sender instanceof Player p)) {
			return false;
		}
		if (p.hasPermission("PNS.fly")) {
			// The label is the alias the player typed, so "f" works only if plugin.yml lists it as
			// an alias.
			if (commandLabel.equalsIgnoreCase("fly") || commandLabel.equalsIgnoreCase("f")) {//declaring labeled commands
				// The set decides which way the toggle goes, not the player's current flight
				// state.
				if (flying.contains(p.getName())) {//Checking whether the set contains the player's name to see if they're flying
					flying.remove(p.getName());//Removing the player's name from the set, therefore telling the game that their flying is disabled.
					p.sendMessage(ChatColor.DARK_AQUA + "Flying has been disabled!");
					p.setAllowFlight(false);
					p.setFlying(false);
				} else {
					flying.add(p.getName());
					p.sendMessage(ChatColor.DARK_AQUA + "You are now flying!");
					p.setAllowFlight(true);
					p.setFlying(true);
				}
			}
		}else {
			p.sendMessage(ChatColor.DARK_RED + "You dont have permission for this command! Contact a staff member to confirm this!");
		}


		return false;
	}

}
