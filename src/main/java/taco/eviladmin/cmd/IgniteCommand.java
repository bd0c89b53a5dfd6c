/*
 * Three actions: setting an online player on fire for the configured number of ticks, exploding at
 * a player's location with the configured force, and exploding at the block the sender looks at
 * with a fixed power of 4. The permission nodes here are EvilAdmin.ignite and EvilAdmin.explode,
 * without the "command." part used elsewhere. EvilAdmin.command.* still grants both.
 */
package taco.eviladmin.cmd;

import org.bukkit.entity.Player;

import taco.eviladmin.EvilAdmin;

public class IgniteCommand
{
	EvilAdmin plugin;
	
	
	public IgniteCommand(EvilAdmin instance)
	{
		plugin = instance;
	}
	public void ignitePlayer(Player player, String targetName)
    {
		// Read from the config on every call. At 20 game ticks per second, the default of 40 burns
		// for about two seconds.
		int ticks = plugin.fc.getInt("commands.ignite.ticks");
		
		Player target = player.getServer().getPlayer(targetName);
		
		if(plugin.isEvilAdmin(player.getName()) && (player.hasPermission("EvilAdmin.ignite") || player.hasPermission("EvilAdmin.command.*")))
		{
			if(target == null)
			{
				plugin.cu.notOnline(targetName, player);
			}
			else if(target.getName().equalsIgnoreCase(player.getName()))
			{
				plugin.sendMessage("%aIgnite yourself? Ok...", player, true);
				
				target.setFireTicks(ticks);
				
				plugin.broadcastMessage("%e" + player.getName() + " just set themself on fire!", player);
			}
			else
			{
				target.setFireTicks(ticks);
				
				plugin.broadcastMessage("%e" + player.getName() + " just set %f" + target.getName() + "%e on fire!", player);
			}
		}
		else if(!player.hasPermission("EvilAdmin.ignite") && !player.hasPermission("EvilAdmin.command.*"))
		{
			plugin.cu.noPerm(player);
		}
		else if(!plugin.isEvilAdmin(player.getName()))
		{
			plugin.cu.notEvilAdmin(player);
		}
    }
    
    public void explodeplayer(Player player, String targetName)
    {
    	// The int config value is widened to the float power that createExplosion takes.
    	float force = plugin.fc.getInt("commands.explode.force");
    	
    	Player target = player.getServer().getPlayer(targetName);
    	
    	if(plugin.isEvilAdmin(player.getName()) && (player.hasPermission("EvilAdmin.explode") || player.hasPermission("EvilAdmin.command.*")))
    	{
    		if(target == null)
    		{
    			plugin.cu.notOnline(targetName, player);
    		}
    		else if(target.getName().equalsIgnoreCase(player.getName()))
    		{
    			plugin.sendMessage("%cExplode yourself? Ok...", player, true);
    			
    			// The blast is at the target's position, so nearby blocks and entities are hit
    			// too.
    			target.getWorld().createExplosion(target.getLocation(), force);
    			
    			plugin.broadcastMessage("%e" + player.getName() + " exploded themself", player);
    		}
    		else
    		{
    			target.getWorld().createExplosion(target.getLocation(), force);
    			
    			plugin.broadcastMessage("%e" + player.getName() + " exploded %f" + target.getName(), player);
    		}
    	}
    	else if(!player.hasPermission("EvilAdmin.explode") && !player.hasPermission("EvilAdmin.command.*"))
		{
			plugin.cu.noPerm(player);
		}
    	else if(!plugin.isEvilAdmin(player.getName()))
		{
			plugin.cu.notEvilAdmin(player);
		}
    }
    
    public void explodeTarget(Player player)
    {
    	if(plugin.isEvilAdmin(player.getName()) && (player.hasPermission("EvilAdmin.explode") || player.hasPermission("EvilAdmin.command.*")))
    	{
    		// A null transparency set with getTargetBlock means only air is seen through, up to
    		// 200 blocks. The power here is the fixed 4, not commands.explode.force.
    		player.getWorld().createExplosion(player.getTargetBlock(null, 200).getLocation(), 4);
    	}
    	else if(!player.hasPermission("EvilAdmin.explode") && !player.hasPermission("EvilAdmin.command.*"))
		{
			plugin.cu.noPerm(player);
		}
    	else if(!plugin.isEvilAdmin(player.getName()))
		{
			plugin.cu.notEvilAdmin(player);
		}
    }
}
