/*
 * Spawns a number of hostile mobs on top of the block the sender is looking at. The mob name, with
 * several aliases allowed, is first resolved to an EntityType. Permission, admin-list entry and
 * mob validity are each reported with their own message.
 */
package taco.eviladmin.cmd;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

import taco.eviladmin.EvilAdmin;

public class MobspawnCommand
{
	EvilAdmin plugin;
	
	/**
	 * Set by testMob at the start of every spawnMob call. Null means the name did not match.
	 */
	private EntityType monster = null;
	
	public MobspawnCommand(EvilAdmin instance)
	{
		plugin = instance;
	}
	public void spawnMob(Player player, String mob, int amount)
	{
		// Resolved before the permission check, so monster is ready when the spawn branch reads
		// it.
		testMob(mob);
		
		if(plugin.isEvilAdmin(player.getName()) && (player.hasPermission("EvilAdmin.mobspawn") || player.hasPermission("EvilAdmin.command.*")))
		{
			if(monster != null)
			{
				Location tb = player.getTargetBlock(null, 200).getLocation();
				
				// Uses the block's whole coordinates with Y raised by one, so the mobs stand on
				// the block. For example, a block at (10, 64, -3) gives (10, 65, -3).
				Location spawnLoc = new Location(player.getWorld(), tb.getBlockX(), tb.getBlockY()+1, tb.getBlockZ());
				
				// All the mobs spawn at the same spot. An amount of zero or less spawns none, and
				// there is no upper limit.
				for(int i = 0; i < amount; i++)
				{
					player.getWorld().spawnCreature(spawnLoc, monster);
				}
			}
			else
			{
				plugin.sendMessage("%cInvalid mob", player, true);
			}
		}
		else if(!player.hasPermission("EvilAdmin.mobspawn") && !player.hasPermission("EvilAdmin.command.*"))
		{
			plugin.cu.noPerm(player);
		}
		else if(!plugin.isEvilAdmin(player.getName()))
		{
			plugin.cu.notEvilAdmin(player);
		}
	}
	/**
	 * Matches ignore case, and several names can map to one type: "dragon", "enderdragon" and
	 * "ender_dragon" all give ENDER_DRAGON.
	 */
	private void testMob(String name)
	{
		if(name.equalsIgnoreCase("blaze")) monster = EntityType.BLAZE;

		else if(name.equalsIgnoreCase("cavespider") || name.equalsIgnoreCase("cave_spider")) monster = EntityType.CAVE_SPIDER;

		else if(name.equalsIgnoreCase("creeper")) monster = EntityType.CREEPER;

		else if(name.equalsIgnoreCase("enderman")) monster = EntityType.ENDERMAN;

		else if(name.equalsIgnoreCase("ender_dragon") || name.equalsIgnoreCase("enderdragon") || name.equalsIgnoreCase("dragon")) monster = EntityType.ENDER_DRAGON;

		else if(name.equalsIgnoreCase("ghast")) monster = EntityType.GHAST;

		else if(name.equalsIgnoreCase("giant")) monster = EntityType.GIANT;

		else if(name.equalsIgnoreCase("magmacube") || name.equalsIgnoreCase("magma_cube")) monster = EntityType.MAGMA_CUBE;

		else if(name.equalsIgnoreCase("pigzombie") || name.equalsIgnoreCase("pig_zombie") || name.equalsIgnoreCase("zombiepigman") || name.equalsIgnoreCase("zombie_pigman")) monster = EntityType.PIG_ZOMBIE;

		else if(name.equalsIgnoreCase("silverfish")) monster = EntityType.SILVERFISH;

		else if(name.equalsIgnoreCase("skeleton")) monster = EntityType.SKELETON;

		else if(name.equalsIgnoreCase("spider")) monster = EntityType.SPIDER;

		else if(name.equalsIgnoreCase("zombie")) monster = EntityType.ZOMBIE;

		else
		{
			monster = null;
		}
	}
}
