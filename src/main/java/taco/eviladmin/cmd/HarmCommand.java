/*
 * Lowers an online player's health by a number from 0 to 20 and broadcasts a kill message if
 * health reaches zero. The damage text is checked before permission, so a bad number is reported
 * even to senders who lack rights.
 */
package taco.eviladmin.cmd;

import org.bukkit.entity.Player;

import taco.eviladmin.EvilAdmin;

public class HarmCommand
{
	EvilAdmin plugin;
	
	public HarmCommand(EvilAdmin instance)
	{
		plugin = instance;
	}
	public void harmPlayer(Player player, String targetName, String damage)
	{
		int health;
		
		Player target = player.getServer().getPlayer(targetName);
		
		if(testNum(player, damage))
		{
			if(plugin.isEvilAdmin(player.getName()) && (player.hasPermission("EvilAdmin.command.harm") || player.hasPermission("EvilAdmin.command.*")))
			{
				// The target's health minus the damage, clamped at 0. For example, 20 - 7 gives
				// 13, and 5 - 20 gives -15, which becomes 0. A null target counts as 0 here and is
				// then reported as not online.
				health = (target == null ? 0 : target.getHealth()) - Integer.parseInt(damage);

				if(health < 0)
				{
					health = 0;
				}
				if (target == null)
				{
					plugin.cu.notOnline(targetName, player);
				}
				else if(target.getName().equalsIgnoreCase(player.getName()))
				{
					plugin.sendMessage("%aYou must be crazy, but whatever...", player, true);
					
					target.setHealth(health);
					
					// The kill message only goes out when the health read back after setting is 0.
					if(target.getHealth() == 0)
					{
						plugin.broadcastMessage("%e" + player.getName() + " killed themself", player);
					}
				}
				else
				{
					target.setHealth(health);
					
					if(target.getHealth() == 0)
					{
						plugin.broadcastMessage("%e" + player.getName() + " killed " + target.getName(), player);
					}
				}
			}
			else if(!player.hasPermission("EvilAdmin.command.harm") && !player.hasPermission("EvilAdmin.command.*"))
			{
				plugin.cu.noPerm(player);
			}
			else if(!plugin.isEvilAdmin(player.getName()))
			{
				plugin.cu.notEvilAdmin(player);
			}
		}
	}
	private boolean testNum(Player player, String damage)
	{		
		if(isNum(damage))
		{
			// Both bounds are inclusive. For example, 0 or 20 passes, while 21 or -1 is rejected
			// with the range message.
			if(Integer.parseInt(damage) <= 20 && Integer.parseInt(damage) >= 0)
			{
				return true;
			}
			else
			{
				plugin.sendMessage("%cThat's not a valid number. Damage need to be between 0 and 20", player, true);
				
				return false;
			}
		}
		else
		{
			plugin.sendMessage("%cThat's not a number", player, true);
			
			return false;
		}
	}
	private boolean isNum(String s)
	{
		try
		{
			Integer.parseInt(s);
			
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
}
