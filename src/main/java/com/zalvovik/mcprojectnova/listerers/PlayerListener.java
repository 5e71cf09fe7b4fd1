package com.zalvovik.mcprojectnova.listerers;

import com.zalvovik.mcprojectnova.Core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListener implements Listener{

	Core plugin;
	
	public PlayerListener(Core instance) {//creating the listener constructor for when the listener is called upon.
		this.plugin = instance;
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		Player p = e.getEntity().getPlayer();
		Player k = p.getKiller();
		// Null suppresses the vanilla death message, so only the broadcast below is shown.
		e.setDeathMessage(null);
		// instanceof also covers a null killer. When the by-player message is disabled, player
		// kills fall through to the generic message if that one is enabled.
		if (!this.plugin.getConfig().getBoolean("Disable_Death_Message_ByPlayer") && k instanceof Player) {//checking the death message setting in the config and whether the player was killed by a player
			// The config is read on every event, so reloaded values apply at once. A missing
			// Server_Tag prints as "null".
			Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + this.plugin.getConfig().getString("Server_Tag") + ChatColor.AQUA + "-" + ChatColor.GOLD + "Death" + ChatColor.DARK_GRAY + "] " + ChatColor.WHITE + p.getDisplayName() + ChatColor.AQUA + " has been killed by " + k.getDisplayName() + "!");//broadcast a message when player A is killed by player B
		} else if (!this.plugin.getConfig().getBoolean("Disable_Death_Message_ByAnything")) {//determining whether the message is cancelled within the config
			Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + this.plugin.getConfig().getString("Server_Tag") + ChatColor.AQUA + "-" + ChatColor.GOLD + "Death" + ChatColor.DARK_GRAY + "] " + ChatColor.WHITE + p.getDisplayName() + ChatColor.AQUA + " has been killed!");//broadcast a message when a player dies
		} else {
			System.out.println(p.getName() + " has been killed, but the message is disabled in config!");//if the message is disabled in the config
		}
		// This writes the in-memory config back to disk on every death.
		this.plugin.saveConfig();
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// The vanilla join message is always suppressed. Only the custom broadcast, if enabled,
		// announces the player.
		e.setJoinMessage(null);
		if (!this.plugin.getConfig().getBoolean("Disable_Player_Join")) {//determining whether the message is cancelled within the config
			// hasPlayedBefore is false on a player's first join, which picks the welcome message
			// with Server_Name.
			if (p.hasPlayedBefore()) {
				Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + this.plugin.getConfig().getString("Server_Tag") + ChatColor.AQUA + "-" + ChatColor.GOLD + "Join" + ChatColor.DARK_GRAY + "] " + ChatColor.WHITE + p.getDisplayName() + ChatColor.AQUA + " has joined the game! Welcome back!");
			} else {
				Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + this.plugin.getConfig().getString("Server_Tag") + ChatColor.AQUA + "-" + ChatColor.GOLD + "Join" + ChatColor.DARK_GRAY + "] " + ChatColor.WHITE + p.getDisplayName() + ChatColor.AQUA + " has joined the game! Welcome to " + ChatColor.WHITE + this.plugin.getConfig().getString("Server_Name") + ChatColor.AQUA + "!");
			}
		} else {
			System.out.println(p.getName() + " has joined, but the message is disabled in config!");//if the message is disabled in the config
		}
	}
	
	@EventHandler
	public void onPlayerLeave (PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// The vanilla quit message is always suppressed, just like the join message.
		e.setQuitMessage(null);
		if (!this.plugin.getConfig().getBoolean("Disable_Player_Quit")) {//determining whether the message is cancelled within the config
			Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + this.plugin.getConfig().getString("Server_Tag") + ChatColor.AQUA + "-" + ChatColor.GOLD + "Quit" + ChatColor.DARK_GRAY + "] " + ChatColor.WHITE + p.getDisplayName() + ChatColor.AQUA + " has quit the game! See ya later!");
		} else {
			System.out.println(p.getName() + " has left, but the message is disabled in config!");//if the message is disabled in the config
		}
	}
	
}
