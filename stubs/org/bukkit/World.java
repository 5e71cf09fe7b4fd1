// Bukkit API stand-in.
package org.bukkit;

public class World {

	/**
	 * Fixed start time; a real world keeps its own.
	 */
	private long time = 6000;
	private boolean storm;
	private Location spawnLocation = new Location(0, 64, 0);

	public void setTime(long time) {
		this.time = time;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public Location getSpawnLocation() {
		return spawnLocation;
	}

	public void setSpawnLocation(Location location) {
		spawnLocation = location;
	}

	@Override
	public String toString() {
		return "time=" + time + " storm=" + storm + " spawn=" + spawnLocation;
	}
}
