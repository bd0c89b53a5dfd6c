// Stand-in for Bukkit's Player: an online player of the stand-in server; what it receives is printed.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender
{
	private final String name;
	private final Server server;
	private final boolean op;
	private final Set<String> permissions = new HashSet<String>();
	private final Location location;
	private final PlayerInventory inventory = new PlayerInventory();
	private int health = 20;
	private int fireTicks = 0;
	private ItemStack itemInHand = null;

	public Player(String name, boolean op, Location location, Server server)
	{
		this.name = name;
		this.op = op;
		this.location = location;
		this.server = server;
	}

	public String getName()
	{
		return name;
	}

	public Server getServer()
	{
		return server;
	}

	public Location getLocation()
	{
		return location;
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	public int getHealth()
	{
		return health;
	}

	/**
	 * Any value is accepted, unlike Bukkit, which throws for health below zero or above the
	 * maximum.
	 */
	public void setHealth(int health)
	{
		this.health = health;
	}

	public int getFireTicks()
	{
		return fireTicks;
	}

	public void setFireTicks(int ticks)
	{
		fireTicks = ticks;
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	public ItemStack getItemInHand()
	{
		return itemInHand;
	}

	public void setItemInHand(ItemStack item)
	{
		itemInHand = item;
	}

	public boolean performCommand(String command)
	{
		return server.dispatchCommand(this, command);
	}

	/** An op holds every node; another player only those granted. */
	public boolean hasPermission(String node)
	{
		return op || permissions.contains(node);
	}

	public void addPermission(String node)
	{
		permissions.add(node);
	}

	/** The ground block five blocks ahead of the player. */
	public Block getTargetBlock(Set<Byte> transparent, int maxDistance)
	{
		return new Block(new Location(getWorld(), location.getBlockX() + 5, location.getBlockY() - 1, location.getBlockZ()));
	}

	public void sendMessage(String message)
	{
		server.out.println(name + " <- " + message.replaceAll("\u00A7.", ""));
	}
}
