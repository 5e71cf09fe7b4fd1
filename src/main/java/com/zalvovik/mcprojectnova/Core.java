/*
 * Runs the plugin's startup and shutdown. On enable it registers the chat and player listeners,
 * passing this plugin so they can read its configuration on each event. It then binds eight
 * command names to their executors and writes the bundled config.yml out if none exists yet. On
 * disable it only prints a console notice before handing back to the base class.
 */
package com.zalvovik.mcprojectnova;

import com.zalvovik.mcprojectnova.commands.DayCommand;
import com.zalvovik.mcprojectnova.commands.Downfall;
import com.zalvovik.mcprojectnova.commands.FlyCommand;
import com.zalvovik.mcprojectnova.commands.Gamemode;
import com.zalvovik.mcprojectnova.commands.HealCommand;
import com.zalvovik.mcprojectnova.commands.Night;
import com.zalvovik.mcprojectnova.commands.SetSpawn;
import com.zalvovik.mcprojectnova.commands.Spawn;
import com.zalvovik.mcprojectnova.listerers.Chat;
import com.zalvovik.mcprojectnova.listerers.PlayerListener;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener{

	@Override
	public void onDisable() {//when the server is shutting down
		ConsoleCommandSender console = Bukkit.getConsoleSender();
		console.sendMessage(ChatColor.AQUA + "[ProjectNova] " + ChatColor.RED + "Core powering down!");
		super.onDisable();
	}

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new Chat(this), this);//starts listener for chat
		getServer().getPluginManager().registerEvents(new PlayerListener(this), this);//starts the listener for player interaction
		ConsoleCommandSender console = Bukkit.getConsoleSender();
		console.sendMessage(ChatColor.AQUA + "[ProjectNova] " + ChatColor.GOLD + "Core starting up!");
		// Each name must be declared in the plugin's descriptor, since getCommand returns null for
		// an undeclared name and setExecutor would then fail on null.
		getCommand("Fly").setExecutor(new FlyCommand());
		getCommand("day").setExecutor(new DayCommand());
		getCommand("heal").setExecutor(new HealCommand());
		getCommand("setspawn").setExecutor(new SetSpawn());
		getCommand("spawn").setExecutor(new Spawn());
		getCommand("night").setExecutor(new Night());
		getCommand("weather").setExecutor(new Downfall());
		getCommand("gm").setExecutor(new Gamemode());
		// The existence check uses a path relative to the server's working directory, so it
		// presumes the server runs from its root folder.
		if (!new File("plugins/ProjectNova/config.yml").exists()) {//setup config file if one doesn't exist
			// Passing false means an existing file is never overwritten, even if the check above
			// missed it.
			saveResource("config.yml", false);
		}
		super.onEnable();
	}
	
}
