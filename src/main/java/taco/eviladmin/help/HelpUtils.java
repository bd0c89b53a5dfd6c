/*
 * Holds a preformatted header, command line and description, and sends them as one four-message
 * block. Both setters must be called before help, since name and desc start as null.
 */
package taco.eviladmin.help;

import org.bukkit.entity.Player;

import taco.eviladmin.EvilAdmin;

public class HelpUtils {

	EvilAdmin plugin;
	
	public String header;
	private String name = null;
	private String desc = null;
	
	public HelpUtils(EvilAdmin plugin) {
		this.plugin = plugin;
		this.header = plugin.cu.format("%7-------------%1[%3EvilAdmin %6Help%1]%7-------------", false);
	}
	
	public void setCommandName(String str) {
		
		this.name = plugin.cu.format("%1/evil %b" + str, false);
		
	}
	
	public void setCommandDescription(String str) {
		
		this.desc = plugin.cu.format("%3" + str, false);
		
	}
	
	public void help(Player player) {
		
		//header
		plugin.sendMessage(header, player, false);
		
		//command
		plugin.sendMessage(name, player, false);
		
		// This empty message separates the command line from its description.
		plugin.sendMessage("", player, false);
		
		//description
		plugin.sendMessage(desc, player, false);
		
	}
}
