/*
 * Plugin entry point. On enable it loads the config, writing defaults for ignite ticks and explode
 * force when config.yml is missing, makes sure the admin list file exists, and registers the
 * "evil" command executor and the bind listener. The admin list is a plain text file with one name
 * per line: isEvilAdmin scans it on every call and addEvilAdmin appends to it. The command classes
 * reach the shared helpers cu, fc and bindListener through this instance.
 */
package taco.eviladmin;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class EvilAdmin extends JavaPlugin
{
	/**
	 * Set in loadConfig during onEnable, so it is null until the plugin is enabled. IgniteCommand
	 * reads its values from here.
	 */
	public FileConfiguration fc;
	
	/**
	 * A relative path, so it resolves against the server's working directory rather than
	 * getDataFolder().
	 */
	private File eviladmins =  new File("plugins/EvilAdmin/EvilAdmins.txt");
	
	public ChatUtils cu = new ChatUtils();
	
	/**
	 * One shared instance. It is registered for events in onEnable, and BindCommand calls it
	 * through this field.
	 */
	public BindListener bindListener = new BindListener();
    
	public void onDisable()
    {
    	info("Disabled");
    }
	public void onEnable()
	{
		EvilAdminCommand executor = new EvilAdminCommand(this);
		
		// The config must be loaded before any command can read fc. addDataFolder also writes the
		// "enabled" log line, so it runs last.
		this.loadConfig();
		this.addDataFolder();
		
		this.getCommand("evil").setExecutor(executor);
		this.getServer().getPluginManager().registerEvents(bindListener, this);
	}
	
	public void sendMessage(String message, Player player, boolean addHeader)
	{
		String msg = cu.format(message, addHeader);
		
		player.sendMessage(msg);
	}
	
	/**
	 * The player is only used to reach the server. The text goes to everyone, without the header.
	 */
	public void broadcastMessage(String message, Player player)
	{
		String msg = cu.format(message, false);
		
		player.getServer().broadcastMessage(msg);
	}
	
	/**
	 * On an IOException the stack trace is printed and the player gets no reply.
	 */
	public void addEvilAdmin(Player player)
	{
		try
		{
			if(isEvilAdmin(player.getName()))
			{
				sendMessage("%cYou are already an EvilAdmin", player, true);
			}
			else
			{
				// The second argument opens the file for appending, so existing names are kept.
				FileWriter fstream = new FileWriter(eviladmins, true);
	 			
				BufferedWriter out = new BufferedWriter(fstream);
	 			
				// The newline is written before the name, so each name lands on its own line even
				// if the file does not end in one. The empty first line this leaves in a new file
				// never equals a player name.
				out.newLine();
	 			
				out.write(player.getName());
	 			
				out.close();
				
				sendMessage("%aYou are now an EvilAdmin", player, true);
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public String getVersion()
	{
		return this.getDescription().getVersion();
	}

	/**
	 * Defaults are only added and saved when config.yml is absent. copyDefaults is turned on just
	 * for the saveConfig call so the defaults are written to disk, then turned off again.
	 */
	private void loadConfig()
	{
		try
		{
			fc = this.getConfig();
		
		    File cf = new File(this.getDataFolder(), "config.yml");
		
		    if(!cf.exists())
		    {
		        fc.options().header("EvilAdmin configuration options\n" +
		        		"by SampleAuthor");
		        
		        fc.addDefault("commands.ignite.ticks", 40);
		        fc.addDefault("commands.explode.force", 4);
		        
		        fc.options().copyDefaults(true);
		        this.saveConfig();
		        fc.options().copyDefaults(false);
		    }
		}
		catch(Exception e)
		{
		    e.printStackTrace();
		}
	}
	
	/**
	 * Creates the parent directories first, since createNewFile fails when the folder is missing.
	 */
	private void addDataFolder()
	{
		try
		{
			if(!eviladmins.exists())
			{
				info("Cannot find EvilAdmins.txt, creating new file...");
				
				if(eviladmins.getParentFile() != null) eviladmins.getParentFile().mkdirs();
		    	
				eviladmins.createNewFile();
		    	
		    	info("EvilAdmins.txt created");
			}
			else
			{
				info("EvilAdmins.txt found.");
			}
			info("Version " + this.getVersion() + " enabled.");
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Compares each whole line to the name, ignoring case. A missing file raises
	 * FileNotFoundException, an IOException, so the result is false. Permission paths call this
	 * once or twice per command, and each call rereads the file.
	 */
	public boolean isEvilAdmin(String name)
    {
        try
        {
            Scanner scanner = new Scanner (eviladmins);
         	
    		while(scanner.hasNextLine())
    		{
    			String line = scanner.nextLine();
    			
    			if(line.equalsIgnoreCase(name))
    			{
    				return true;
    			}
    		}
    		return false;
        }
  
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return false;
    }
	
	/**
	 * Writes to the "Minecraft" logger with the plugin tag in front.
	 */
	private void info(String message)
	{
		Logger log = Logger.getLogger("Minecraft");
		
		log.info("[EvilAdmin] " + message);
	}
}
