// Stand-in for Bukkit's World: it renders nothing, and reports what strikes, explodes and spawns in it.
package org.bukkit;

import java.io.PrintStream;

import org.bukkit.entity.EntityType;

public class World
{
	private final PrintStream out;

	public World(PrintStream out)
	{
		this.out = out;
	}

	public void strikeLightning(Location location)
	{
		out.println("world: lightning at " + location);
	}

	public void createExplosion(Location location, float power)
	{
		out.println("world: explosion of force " + power + " at " + location);
	}

	public void spawnCreature(Location location, EntityType type)
	{
		out.println("world: " + type + " spawned at " + location);
	}
}
