// The stand-in server: not a Minecraft server, only the part of one that EvilAdmin needs to run.
// It loads a plug-in from its jar's plugin.yml, gives it plugins/<name> under the folder it runs in,
// enables it, then reads lines from standard input as the players' doings, prints what each player
// receives and what the world does, and disables the plug-in at the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer
{
	static final String USAGE = "lines: <player> /<command> | <player> give <material> <amount> | <player> grant <permission> | <player> show | <player> hold <material> | <player> use";

	/** Arguments: the plug-in jar (or classes folder), then the online players, "op:" before an op's name. */
	public static void main(String[] args) throws Exception
	{
		if(args.length < 2)
		{
			System.err.println("usage: java -jar EvilAdmin-server.jar <plugin jar> [op:]<player>...");
			System.exit(2);
		}
		run(args, new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	public static void run(String[] args, BufferedReader in, final PrintStream out) throws Exception
	{
		Logger log = Logger.getLogger("Minecraft");
		for(Handler handler : log.getHandlers())
		{
			log.removeHandler(handler);
		}
		log.setUseParentHandlers(false);
		log.addHandler(new Handler()
		{
			public void publish(LogRecord record)
			{
				out.println("log: " + record.getMessage());
			}

			public void flush()
			{
			}

			public void close()
			{
			}
		});

		Server server = new Server(out);
		for(int i = 1; i < args.length; i++)
		{
			if(args[i].startsWith("op:")) server.addPlayer(args[i].substring(3), true);
			else server.addPlayer(args[i], false);
		}
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.init(server, description, new File("plugins", description.getName()));
		server.plugin = plugin;
		plugin.onEnable();
		out.println(USAGE);

		for(String line = in.readLine(); line != null; line = in.readLine())
		{
			try
			{
				handle(server, line.trim().split(" +"), out);
			}
			catch(RuntimeException e)
			{
				out.println("error: " + e);
			}
		}
		plugin.onDisable();
	}

	private static void handle(Server server, String[] words, PrintStream out)
	{
		Player player = server.getPlayer(words[0]);

		if(words[0].isEmpty()) return;
		if(player == null || words.length < 2)
		{
			out.println("no such player or no doing; " + USAGE);
		}
		else if(words[1].startsWith("/"))
		{
			server.dispatchCommand(player, String.join(" ", Arrays.copyOfRange(words, 1, words.length)).substring(1));
		}
		else if(words[1].equals("give") && words.length == 4)
		{
			player.getInventory().addItem(new ItemStack(material(words[2]), Integer.parseInt(words[3])));
		}
		else if(words[1].equals("grant") && words.length == 3)
		{
			player.addPermission(words[2]);
		}
		else if(words[1].equals("hold") && words.length == 3)
		{
			player.setItemInHand(new ItemStack(material(words[2]), 1));
		}
		else if(words[1].equals("use"))
		{
			server.getPluginManager().callEvent(new PlayerInteractEvent(player));
		}
		else if(words[1].equals("show"))
		{
			out.println(player.getName() + ": health " + player.getHealth() + ", fire ticks " + player.getFireTicks() + ", inventory " + player.getInventory());
		}
		else
		{
			out.println(USAGE);
		}
	}

	private static Material material(String name)
	{
		Material material = Material.getMaterial(name.toUpperCase());

		if(material == null) throw new IllegalArgumentException("no material " + name);
		return material;
	}
}
