/*
 * Maps a player's name plus the type of item in hand to a command, and whenever that player
 * interacts holding that item type, runs it as the player prefixed with "evil".
 */
package taco.eviladmin;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class BindListener implements Listener
{
	private HashMap<String, String> commands = new HashMap<String, String>();
	
	public void bind(Player player, String command)
	{
		commands.put(key(player), command);
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		Player player = event.getPlayer();
		
		// The null check must come first, because key reads the held item's type.
		if(player.getItemInHand() != null && commands.containsKey(key(player)))
		{
			player.performCommand("evil " + commands.get(key(player)));
		}
	}
	
	private String key(Player player)
	{
		return player.getName() + ":" + player.getItemInHand().getType();
	}
}
