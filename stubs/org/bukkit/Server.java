// Stand-in for Bukkit's Server: one world, the online players, and the plug-in's commands.
package org.bukkit;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	public final PrintStream out;
	public JavaPlugin plugin;
	private final PluginManager pluginManager = new PluginManager();
	private final World world;
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();

	public Server(PrintStream out)
	{
		this.out = out;
		world = new World(out);
	}

	/** Puts a player online, ten blocks beside the one before. */
	public void addPlayer(String name, boolean op)
	{
		players.put(name.toLowerCase(), new Player(name, op, new Location(world, players.size() * 10, 64, 0), this));
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public Player getPlayer(String name)
	{
		return players.get(name.toLowerCase());
	}

	public void broadcastMessage(String message)
	{
		for(Player player : players.values())
		{
			player.sendMessage(message);
		}
	}

	/**
	 * Only this plug-in's commands are looked up here, unlike Bukkit, which dispatches through a
	 * command map holding every plug-in's and the server's own commands.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = plugin.getCommand(words[0]);

		if(command == null)
		{
			sender.sendMessage("Unknown command");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
