package taco.eviladmin.help;

import org.bukkit.entity.Player;

import taco.eviladmin.EvilAdmin;

public class HelpCommand {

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
			
			
			
		} else if(cmd.equalsIgnoreCase("explode")) {
			
			
		} else if(cmd.equalsIgnoreCase("harm")) {
			
			
		} else if(cmd.equalsIgnoreCase("ignite")) {
			
			
		} else if(cmd.equalsIgnoreCase("mobspawn")) {
			
			
		} else if(cmd.equalsIgnoreCase("shock")) {
			
			
		} else if(cmd.equalsIgnoreCase("take")) {
			
			
		}
		
	}
}
