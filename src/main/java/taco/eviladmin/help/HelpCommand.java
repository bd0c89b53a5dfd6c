/*
 * Sends one player a help screen, entirely as a side effect of construction. The requested command
 * name is matched case-insensitively. "general" sends the shared header and one usage line per
 * command. Each other known name loads a name and description into a HelpUtils and asks it to send
 * the block. An unrecognised name sends nothing.
 */
package taco.eviladmin.help;

import org.bukkit.entity.Player;

import taco.eviladmin.EvilAdmin;

public class HelpCommand {

	/**
	 * A new instance is made on each construction, so a name or description from one help request
	 * never carries into another.
	 */
	private HelpUtils hu;
	
	/**
	 * Creates the evil admin help screen
	 * 
	 * @param player - the player using the command
	 * @param cmd - the command they want help with.
	 * @param plugin - the plugin instance.
	 * 
	 */
	public HelpCommand(Player player, String cmd, EvilAdmin plugin) {
	
		// Must come before the branches, because both the general screen and the per-command
		// screens read the header from this object.
		hu = new HelpUtils(plugin);
		
		if(cmd.equalsIgnoreCase("general")) {
			
			plugin.sendMessage(hu.header, player, false);
			
			plugin.sendMessage("%1/evil %b? %7 - %3display this message", player, false);
			plugin.sendMessage("%1/evil %bexplode [player] %7 - %3make an explosion", player, false);
			plugin.sendMessage("%1/evil %bharm <player> %7 - %3harm a player", player, false);
			plugin.sendMessage("%1/evil %bignite <player> %7 - %3ignite a player", player, false);
			plugin.sendMessage("%1/evil %bmobspawn <mob> [amount] %7 - %3spawn mobs", player, false);
			plugin.sendMessage("%1/evil %bshock [player] %7 - %3cause lightning to strike", player, false);
			plugin.sendMessage("%1/evil %btake <player> <item> [amount] %7 - %3steal some shiny", player, false);
			
		} else if(cmd.equalsIgnoreCase("bind")) {
			// Both setters must run before help(), which sends whatever name and description are
			// held at that moment; for example "bind" shows "/evil bind <help|explode|...>"
			// followed by its description.
			hu.setCommandName("bind <help|explode|shock|mobspawn <mob> [amount]>");
			hu.setCommandDescription("bind the item in your hand to a command");
			hu.help(player);
			
		} else if(cmd.equalsIgnoreCase("explode")) {
			hu.setCommandName("explode [player]");
			hu.setCommandDescription("make an explosion at the block you look at, or at a player");
			hu.help(player);
			
		} else if(cmd.equalsIgnoreCase("harm")) {
			hu.setCommandName("harm <player> <damage 0-20>");
			hu.setCommandDescription("lower a player's health");
			hu.help(player);
			
		} else if(cmd.equalsIgnoreCase("ignite")) {
			hu.setCommandName("ignite <player>");
			hu.setCommandDescription("set a player on fire");
			hu.help(player);
			
		} else if(cmd.equalsIgnoreCase("mobspawn")) {
			hu.setCommandName("mobspawn <mob> [amount]");
			hu.setCommandDescription("spawn mobs at the block you look at");
			hu.help(player);
			
		} else if(cmd.equalsIgnoreCase("shock")) {
			hu.setCommandName("shock [player]");
			hu.setCommandDescription("strike the block you look at, or a player, with lightning");
			hu.help(player);
			
		} else if(cmd.equalsIgnoreCase("take")) {
			hu.setCommandName("take <player> <item name or id> <amount>");
			hu.setCommandDescription("take items from a player");
			hu.help(player);
			
		}
		
	}
}
