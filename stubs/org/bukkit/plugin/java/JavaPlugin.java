// Stand-in for Bukkit's JavaPlugin: a plug-in's description, data folder, config.yml and commands, as the stand-in server hands them in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	/** Called by the stand-in server once, before onEnable. */
	public void init(Server server, PluginDescriptionFile description, File dataFolder)
	{
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
		for(String name : description.getCommands())
		{
			commands.put(name.toLowerCase(), new PluginCommand());
		}
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public Server getServer()
	{
		return server;
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	public PluginCommand getCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}

	/** config.yml of the data folder, loaded when it exists. */
	public FileConfiguration getConfig()
	{
		// Unlike Bukkit, no defaults are taken from a config.yml bundled in the plug-in's jar.
		if(config == null)
		{
			config = new FileConfiguration();
			File file = new File(dataFolder, "config.yml");

			try
			{
				if(file.exists()) config.load(file);
			}
			catch(IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig()
	{
		dataFolder.mkdirs();
		try
		{
			getConfig().save(new File(dataFolder, "config.yml"));
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
