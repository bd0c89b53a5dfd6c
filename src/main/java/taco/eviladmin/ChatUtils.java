/*
 * Turns short colour codes (a percent sign plus one hex digit) into chat colour sequences, and
 * sends fixed error messages to a player. Every plugin message goes through format, which can put
 * the plugin's header tag in front.
 */
package taco.eviladmin;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ChatUtils
{	
	/**
	 * Built with addHeader false because prefix is still null while this field is being set, so
	 * asking for the header here would put the text "null" in front.
	 */
	public String prefix = format("%0[%4EvilAdmin%0]%f ", false);
	
	public void notOnline(String name, Player player)
	{
		// The name is joined in before formatting, so any colour codes typed in the name are
		// turned into colours too.
		String msg = format("%f" + name + " %cis not online", true);
		
		player.sendMessage(msg);
	}

	public void noPerm(Player player)
	{
		String msg = format("%cYou don't have permission", true);

		player.sendMessage(msg);
	}
	
	public void notEvilAdmin(Player player)
	{
		String msg = format("%cYou are not an %4EvilAdmin", true);

		player.sendMessage(msg);
	}

	/**
	 * Each code is swapped for the colour's string form. None of the codes contain regex
	 * metacharacters, so replaceAll matches them literally. For example, "%cNo %fway" becomes red
	 * + "No " + white + "way". The contains checks only skip passes that would change nothing.
	 */
	public String format(String message, boolean addHeader)
	{
		if(message.contains("%a")) message = message.replaceAll("%a", ChatColor.GREEN + "");
		
		if(message.contains("%b")) message = message.replaceAll("%b", ChatColor.AQUA + "");
		
		if(message.contains("%c")) message = message.replaceAll("%c", ChatColor.RED + "");
		
		if(message.contains("%d")) message = message.replaceAll("%d", ChatColor.LIGHT_PURPLE + "");
		
		if(message.contains("%e")) message = message.replaceAll("%e", ChatColor.YELLOW + "");
		
		if(message.contains("%f")) message = message.replaceAll("%f", ChatColor.WHITE + "");
		
		if(message.contains("%0")) message = message.replaceAll("%0", ChatColor.BLACK + "");
		
		if(message.contains("%1")) message = message.replaceAll("%1", ChatColor.DARK_BLUE + "");
		
		if(message.contains("%2")) message = message.replaceAll("%2", ChatColor.DARK_GREEN + "");
		
		if(message.contains("%3")) message = message.replaceAll("%3", ChatColor.DARK_AQUA + "");
		
		if(message.contains("%4")) message = message.replaceAll("%4", ChatColor.DARK_RED + "");
		
		if(message.contains("%5")) message = message.replaceAll("%5", ChatColor.DARK_PURPLE + "");
		
		if(message.contains("%6")) message = message.replaceAll("%6", ChatColor.GOLD + "");
		
		if(message.contains("%7")) message = message.replaceAll("%7", ChatColor.GRAY + "");
		
		if(message.contains("%8")) message = message.replaceAll("%8", ChatColor.DARK_GRAY + "");
		
		if(message.contains("%9")) message = message.replaceAll("%9", ChatColor.BLUE + "");
		
		// The header is added after the codes are replaced, because prefix was already formatted
		// when the field was set.
		if(addHeader) message = prefix + message;
		
		return message;
	}
	
	/**
	 * Returns true only for text that parses as an int, including a leading sign. Empty text,
	 * null, decimals and values beyond the int range all give false.
	 */
	public boolean isNum(String s)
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
