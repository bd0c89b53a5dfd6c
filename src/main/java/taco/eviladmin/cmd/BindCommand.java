/*
 * Checks a bind request, then turns the arguments into a command string and hands it to
 * bindListener.bind. The sender must be on the admin list, hold a bind permission, and hold an
 * item rather than a block. Only help, explode, shock, and mobspawn with a mob name and an
 * optional count are accepted.
 */
package taco.eviladmin.cmd;

import org.bukkit.entity.Player;

import taco.eviladmin.EvilAdmin;

public class BindCommand
{
	EvilAdmin plugin;
	
	/**
	 * Both fields are filled in by testCommand. A new instance is made per request, so the
	 * starting values count: a four-argument request that is not mobspawn leaves validCommand
	 * false.
	 */
	private String command = null;
	
	private boolean validCommand = false;
	
	public BindCommand(EvilAdmin instance)
	{
		plugin = instance;
	}
	public void bindItemToCommand(Player player, String[] args)
	{
		if(plugin.isEvilAdmin(player.getName()) && (player.hasPermission("EvilAdmin.command.bind") || player.hasPermission("EvilAdmin.command.*")))
		{
			if(player.getItemInHand() == null)
			{
				plugin.sendMessage("%cYou are not holding anything", player, true);
			}
			else if(player.getItemInHand().getTypeId() < 256)
			{
				plugin.sendMessage("%cYou must be holding an item, not a block", player, true);
			}
			else
			{
				testCommand(args);
				
				if(!validCommand) plugin.sendMessage("%cThat is not a valid command. See \"/evil ? bind\"", player, true);
				else plugin.bindListener.bind(player, command);
			}
		}
		else if(!player.hasPermission("EvilAdmin.command.bind") && !player.hasPermission("EvilAdmin.command.*"))
		{
			plugin.cu.noPerm(player);
		}
		else if(!plugin.isEvilAdmin(player.getName()))
		{
			plugin.cu.notEvilAdmin(player);
		}
	}
	private void testCommand(String[] args)
	{
		if(args.length == 2)
		{
			if(args[1].equalsIgnoreCase("help"))
			{
				command = "help";
				
				validCommand = true;
			}
			else if(args[1].equalsIgnoreCase("explode"))
			{
				command = "explode";
				
				validCommand = true;
			}
			else if(args[1].equalsIgnoreCase("shock"))
			{
				command = "shock";
				
				validCommand = true;
			}
			else
			{
				validCommand = false;
			}
		}
		else if(args.length == 3)
		{
			if(args[1].equalsIgnoreCase("mobspawn") || args[1].equalsIgnoreCase("mspawn"))
			{
				// The mob name and count are stored as text here and not checked, so "bind mspawn
				// zombie 3" stores "mobspawn zombie 3".
				command = "mobspawn " + args[2];
				
				validCommand = true;
			}
			else
			{
				validCommand = false;
			}
		}
		else if(args.length == 4)
		{
			if(args[1].equalsIgnoreCase("mobspawn") || args[1].equalsIgnoreCase("mspawn"))
			{
				command = "mobspawn " + args[2] + " " + args[3];
				
				validCommand = true;
			}
		}
	}
}
