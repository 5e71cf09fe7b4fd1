/*
 * Replaces the chat format with a rank prefix chosen from the sender's op status or chat
 * permissions, unless Disable_Chat is set in the plugin config. The player's name and message are
 * built straight into the format string.
 */
package com.zalvovik.mcprojectnova.listerers;

import com.zalvovik.mcprojectnova.Core;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener{

	HashMap<String, Boolean> map = new HashMap<String, Boolean>();
	
	/**
	 * Held so the config can be read on every message rather than once at startup.
	 */
	public Core plugin;
	
	public Chat(Core p) {//fetching the plugin constructor and storing it in the variable
		this.plugin = p;
	}
	
	@EventHandler
	public void chatPrefixes (AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		String message = e.getMessage().replace("%", "%%");//the message is part of the format string, so '%' has to be escaped
		if (e.getPlayer() instanceof Player) {//check if the event was caused by a player
			if (!this.plugin.getConfig().getBoolean("Disable_Chat")) {
				// The checks run in order and the first match wins, so an op who also holds
				// PNS.chat.owner still gets the Operator tag.
				if (p.isOp()) {
					// The Operator format leaves out the player's name. For "50% off", the escaped
					// text is "50%% off", which the formatter prints as "50% off".
					e.setFormat(ChatColor.GRAY + "[" + ChatColor.YELLOW + "Operator"
							+ ChatColor.GRAY + "] " + ChatColor.YELLOW + message);//setting the format as
					//[Operator] (Message)
				} else if (p.hasPermission("PNS.chat.owner")) {
					e.setFormat(ChatColor.GRAY + "[" + ChatColor.DARK_RED + "Owner" + ChatColor.GRAY
							+ "]" + ChatColor.WHITE + p.getDisplayName() + ": " + message);
				} else if (p.hasPermission("PNS.chat.admin")) {
					e.setFormat(ChatColor.GRAY + "[" + ChatColor.DARK_PURPLE + "Administrator" + ChatColor.GRAY
							+ "]" + ChatColor.WHITE + p.getDisplayName() + ": " + message);
				} else if (p.hasPermission("PNS.chat.mod")) {
					e.setFormat(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "Moderator" + ChatColor.GRAY
							+ "]" + ChatColor.WHITE + p.getDisplayName() + ": " + message);
				} else if (p.hasPermission("PNS.chat.helper")) {
					e.setFormat(ChatColor.GRAY + "[" + ChatColor.AQUA + "Helper" + ChatColor.GRAY 
							+ "]" + ChatColor.WHITE + p.getDisplayName() + ": " + message);
				} else if (p.hasPermission("PNS.chat.holy")) {
					e.setFormat(ChatColor.GRAY + "[" + ChatColor.GOLD + "Holy-Donor" + ChatColor.GRAY 
							+ "]" + ChatColor.WHITE + p.getDisplayName() + ": " + message);
				}  else if (p.hasPermission("PNS.chat.elite")) {
					e.setFormat(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "Elite-Donor" + ChatColor.GRAY 
							+ "]" + ChatColor.WHITE + p.getDisplayName() + ": " + message);
				} else if (p.hasPermission("PNS.chat.trusted")) {
					// A player who matches none of these ranks keeps the server's default chat
					// format.
					e.setFormat(ChatColor.GRAY + "[" + ChatColor.GREEN + "Trusted" + ChatColor.GRAY
							+ "]" + ChatColor.WHITE + p.getDisplayName() + ": " + message);
				}
			}
		}
	}
	
}
