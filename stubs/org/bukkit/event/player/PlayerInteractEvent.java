// Stand-in for Bukkit's PlayerInteractEvent: a player used (interacted with) the item in hand.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEvent
{
	private final Player player;

	public PlayerInteractEvent(Player player)
	{
		this.player = player;
	}

	public Player getPlayer()
	{
		return player;
	}
}
