// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final boolean op, playedBefore;
	private final Set<String> permissions;
	private final World world;
	private Location location;
	private double health = 20;
	private int foodLevel = 20;
	private boolean flying, allowFlight;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Player killer;

	public Player(String name, boolean op, Set<String> permissions, boolean playedBefore, World world) {
		this.name = name;
		this.op = op;
		this.permissions = permissions;
		this.playedBefore = playedBefore;
		this.world = world;
		location = world.getSpawnLocation();
	}

	public Player getPlayer() {
		return this;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		// Lower-cases the name and lets op pass every check; in Bukkit an op still fails a
		// permission declared with default false.
		return op || permissions.contains(permission.toLowerCase());
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	@Override
	public void sendMessage(String message) {
		// Printed with a [to name] tag; Bukkit sends it to the client.
		System.out.println("[to " + name + "] " + message);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setFlying(boolean flying) {
		// No check here; Bukkit throws if flight isn't allowed.
		this.flying = flying;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	@Override
	public String toString() {
		return "health=" + health + " food=" + foodLevel + " flying=" + flying + " allowFlight=" + allowFlight
				+ " gamemode=" + gameMode + " location=" + location + " " + world;
	}
}
