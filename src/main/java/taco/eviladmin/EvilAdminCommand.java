/*
 * Routes /evil subcommands from players to the command classes. It picks by argument count first,
 * then by the first argument, ignoring case. A new handler object is made for every call. Numeric
 * arguments are checked with cu.isNum before Integer.parseInt, so no NumberFormatException reaches
 * Bukkit.
 */
package taco.eviladmin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import taco.eviladmin.cmd.BindCommand;
import taco.eviladmin.cmd.HarmCommand;
import taco.eviladmin.cmd.IgniteCommand;
import taco.eviladmin.cmd.MobspawnCommand;
import taco.eviladmin.cmd.ShockCommand;
import taco.eviladmin.cmd.TakeCommand;
import taco.eviladmin.help.HelpCommand;

public class EvilAdminCommand implements CommandExecutor
{
	EvilAdmin plugin;
	public EvilAdminCommand(EvilAdmin instance)
	{
		plugin = instance;
	}
	/**
	 * Always returns true, so Bukkit never prints the usage text. Senders that are not players get
	 * no action and no reply.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
		if(sender instanceof Player)
		{
			Player player = (Player)sender;
    		
    		getCommand(player, args);
		}
		return true;
    }
	/**
	 * Input that matches no branch does nothing and sends no message. The bind check comes before
	 * the count branches so it covers 2 to 4 arguments; for example, {"bind","mobspawn","zombie"}
	 * goes to BindCommand, not to the three-argument branch.
	 */
	private void getCommand(Player player, String[] args)
	{
		if(args.length == 0)
		{
			plugin.sendMessage("%4EvilAdmin%b version " + plugin.getVersion() +
							   " by %eSampleAuthor", player, true);
		}
		else if(args.length >= 2 && args.length <= 4 && args[0].equalsIgnoreCase("bind"))
		{
			BindCommand bind = new BindCommand(plugin);
			bind.bindItemToCommand(player, args);
		}
		else if(args.length == 1)
		{
			if(args[0].equalsIgnoreCase("me"))
			{
				plugin.addEvilAdmin(player);
			}
			else if(args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("?"))
			{
				new HelpCommand(player, "general", plugin);
			}
		    else if(args[0].equalsIgnoreCase("explode"))
		    {
		    	// With no target name, explode and shock act on the block the player is looking
		    	// at.
		    	IgniteCommand explode = new IgniteCommand(plugin);
		    	explode.explodeTarget(player);
		    }
		    else if(args[0].equalsIgnoreCase("shock"))
		    {
		    	ShockCommand shock = new ShockCommand(plugin);
		    	shock.thunderStrike(player);
		    }
		}
		else if(args.length == 2)
		{
			if(args[0].equalsIgnoreCase("shock"))
		    {
				ShockCommand shock = new ShockCommand(plugin);
				shock.shockPlayer(player, args[1]);
		    }
		    else if(args[0].equalsIgnoreCase("explode"))
		    {
		    	IgniteCommand explode = new IgniteCommand(plugin);
		    	explode.explodeplayer(player, args[1]);
		    }
		    else if(args[0].equalsIgnoreCase("ignite"))
		    {
		    	IgniteCommand ignite = new IgniteCommand(plugin);
		    	ignite.ignitePlayer(player, args[1]);
		    }
			else if(args[0].equalsIgnoreCase("mobspawn") || args[0].equalsIgnoreCase("mspawn"))
			{
				MobspawnCommand mSpawn = new MobspawnCommand(plugin);
				// Spawns one mob when no count is given.
				mSpawn.spawnMob(player, args[1], 1);
			}
			else if(args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("?"))
			{
				new HelpCommand(player, args[1], plugin);
			}
		}
		else if(args.length == 3)
		{
			if(args[0].equalsIgnoreCase("harm"))
			{
				HarmCommand harm = new HarmCommand(plugin);
				harm.harmPlayer(player, args[1], args[2]);
			}
			else if(args[0].equalsIgnoreCase("mobspawn") || args[0].equalsIgnoreCase("mspawn"))
			{
				// A negative or zero count passes this check; spawnMob's loop then spawns nothing.
				if(plugin.cu.isNum(args[2]))
				{
					MobspawnCommand mSpawn = new MobspawnCommand(plugin);
					mSpawn.spawnMob(player, args[1], Integer.parseInt(args[2]));
				}
				else
				{
					plugin.sendMessage("%cThat is not a number", player, true);
				}
			}
		}
		else if(args.length == 4)
		{
			// Whether args[2] parses as a number picks the takeItems overload: "take x 264 5"
			// passes the int 264, while "take x diamond 5" passes the text "diamond" as it is.
			// args[3] must be a number either way.
			if(args[0].equalsIgnoreCase("take"))
			{
				if(plugin.cu.isNum(args[2]))
				{
					if(plugin.cu.isNum(args[3]))
					{
						TakeCommand take = new TakeCommand(plugin);
						
						take.takeItems(player, args[1],
								   		Integer.parseInt(args[2]),
								   		Integer.parseInt(args[3]));
					}
					else
					{
						plugin.sendMessage("%f" + args[3] + " %cis not a number", player, true);
					}
				}
				else if(plugin.cu.isNum(args[3]))
				{
					TakeCommand take = new TakeCommand(plugin);
					
					take.takeItems(player, args[1], args[2], Integer.parseInt(args[3]));
				}
				else
				{
					plugin.sendMessage("%f" + args[3] + " %cis not a number", player, true);
				}
			}
	    }
	}
}
