/*
 * Switches a player with PNS.gm between creative and survival under the label gm and tells them
 * the new mode; others get a refusal, and non-player senders get nothing.
 */
package com.zalvovik.mcprojectnova.commands;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (!(sender instanceof Player p)) {
			return false;
		}
		if (p.hasPermission("PNS.gm")) {
			if (commandLabel.equalsIgnoreCase("gm")) {//declaring labeled command
				// Any mode other than creative, adventure or spectator included, goes to creative,
				// so two runs from adventure end in survival.
				if (p.getGameMode() == GameMode.CREATIVE) {//survival from creative, else creative
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage(ChatColor.DARK_AQUA + "You are now in survival mode!");
				} else {
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage(ChatColor.DARK_AQUA + "You are now in creative mode!");
				}
			}
		} else {
			p.sendMessage(ChatColor.DARK_RED + "You dont have permission for this command! Contact a staff member to confirm this!");
		}
		return false;
	}

}
