/*
 * Strikes lightning at an online player, or at the block the sender is looking at, after checking
 * the admin list and the EvilAdmin.command.shock permission or the wildcard. Targeted strikes are
 * broadcast to the whole server.
 */
package taco.eviladmin.cmd;

import org.bukkit.Location;
import org.bukkit.entity.Player;

import taco.eviladmin.EvilAdmin;

public class ShockCommand
{
	EvilAdmin plugin;
	
	public ShockCommand(EvilAdmin instance)
	{
		plugin = instance;
	}
	public void shockPlayer(Player player, String targetName)
    {
		Player target = player.getServer().getPlayer(targetName);
		
		if(plugin.isEvilAdmin(player.getName()) && (player.hasPermission("EvilAdmin.command.shock") || player.hasPermission("EvilAdmin.command.*")))
		{
			if(target == null)
			{
				plugin.cu.notOnline(targetName, player);
			}
			else if(target.getName().equalsIgnoreCase(player.getName()))
			{
				plugin.sendMessage("%aYou want to shock yourself? Ok...", player, true);
				
				// When players shock themselves, the broadcast goes out before the strike; when
				// they shock someone else, it goes out after. Only the order of the chat line
				// differs.
				plugin.broadcastMessage("%e" + player.getName() + " struck themself with lightning", player);
						
				target.getWorld().strikeLightning(target.getLocation());
			}
			else
			{
				target.getWorld().strikeLightning(target.getLocation());
				
				plugin.broadcastMessage("%e" + player.getName() + " struck %f" + target.getName() + " %ewith lightning", player);
			}
		}
		else if(!player.hasPermission("EvilAdmin.command.shock") && !player.hasPermission("EvilAdmin.command.*"))
		{
			plugin.cu.noPerm(player);
		}
		else if(!plugin.isEvilAdmin(player.getName()))
		{
			plugin.cu.notEvilAdmin(player);
		}
    }
	public void thunderStrike(Player player)
    {
    	if(plugin.isEvilAdmin(player.getName()) && (player.hasPermission("EvilAdmin.command.shock") || player.hasPermission("EvilAdmin.command.*")))
    	{
    		Location tb = player.getTargetBlock(null, 200).getLocation();
    		
    		// The strike lands one block above the block being looked at. getY() is used instead
    		// of getBlockY(), but a block location's Y is already whole, so the result is the
    		// same.
    		player.getWorld().strikeLightning(new Location(player.getWorld(), tb.getBlockX(), tb.getY()+1, tb.getBlockZ()));
    	}
    	else if(!player.hasPermission("EvilAdmin.command.shock") && !player.hasPermission("EvilAdmin.command.*"))
		{
			plugin.cu.noPerm(player);
		}
    	else if(!plugin.isEvilAdmin(player.getName()))
		{
			plugin.cu.notEvilAdmin(player);
		}
    }
}
