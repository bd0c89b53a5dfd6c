package taco.eviladmin.cmd;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import taco.eviladmin.EvilAdmin;

/**
 * Moves an item stack from an online player's inventory to the sender. The sender must be an evil
 * admin and hold the take or wildcard permission.
 */
public class TakeCommand {

	EvilAdmin plugin;
	
	public TakeCommand(EvilAdmin instance) {
		this.plugin = instance;
	}
	
	/**
	 * The material name is upper-cased before lookup, so any case is accepted. An unknown material
	 * is reported before the target is checked.
	 */
	public void takeItems(Player player, String playername, String material, int amount) {
		
		Player target = player.getServer().getPlayer(playername);
		
		//if they are an admin and have permissions for the command execute the code
		if(plugin.isEvilAdmin(player.getName()) && (player.hasPermission("EvilAdmin.command.take") || player.hasPermission("EvilAdmin.command.*"))) {
		
			//if 'material' isn't a valid material
			if(!(Material.getMaterial(material.toUpperCase()) instanceof Material)) {
				
				plugin.sendMessage("%f" + material + " %cis not a material", player, true);
			
			//if the player isn't online
			} else if(!(target instanceof Player)) {
				
				plugin.cu.notOnline(playername, player);
			//if player is trying to steal from themselves
			} else if(target.getName() == player.getName()) {
		
				plugin.sendMessage("%cYou cannot take from yourself", player, true);
				
			} else {
				
				ItemStack items = new ItemStack(Material.getMaterial(material.toUpperCase()), amount);
				this.steal(items, player, target);
					
			}
			
		//elseif they lack permissions
		} else if(!player.hasPermission("EvilAdmin.command.take") && !player.hasPermission("EvilAdmin.command.*")) {
			
			// A sender lacking both permissions gets only this message, even if they are also not
			// an evil admin.
			plugin.cu.noPerm(player);
		//the only other possible case is they have permissions, but aren't adminned
		} else if(!plugin.isEvilAdmin(player.getName())) {
			plugin.cu.notEvilAdmin(player);
		}
	}
	
	/**
	 * This runs the same checks as the name version, but looks the material up by its numeric id.
	 */
	public void takeItems(Player player, String playername, int material, int amount) {
		
		Player target = player.getServer().getPlayer(playername);
		
		//if they are an admin and have permissions for the command execute the code
		if(plugin.isEvilAdmin(player.getName()) && (player.hasPermission("EvilAdmin.command.take") || player.hasPermission("EvilAdmin.command.*"))) {
		
			//if 'material' isn't a valid material
			if(!(Material.getMaterial(material) instanceof Material)) {
				
				plugin.sendMessage("%f" + material + " %cis not a material id", player, true);
			
			//if the player isn't online
			} else if(!(target instanceof Player)) {
				
				plugin.cu.notOnline(playername, player);
			//if player is trying to steal from themselves
			} else if(target.getName() == player.getName()) {
		
				plugin.sendMessage("%cYou cannot take from yourself", player, true);
				
			} else {
					
				ItemStack items = new ItemStack(Material.getMaterial(material), amount);
				this.steal(items, player, target);
					
			}
			
		//elseif they lack permissions
		} else if(!player.hasPermission("EvilAdmin.command.take") && !player.hasPermission("EvilAdmin.command.*")) {
			
			plugin.cu.noPerm(player);
		//the only other possible case is they have permissions, but aren't adminned
		} else if(!plugin.isEvilAdmin(player.getName())) {
			plugin.cu.notEvilAdmin(player);
		}
	}
	
	//helper method for taking items

	private void steal(ItemStack items, Player player, Player target) {
		
		//only what the target holds is stolen: removeItem hands back the rest
		for(ItemStack left : target.getInventory().removeItem(items).values()) {
			// This is the requested amount minus what was not found. Asking for 64 when the target
			// holds 10 leaves 54 over, so 10 are moved.
			items = new ItemStack(items.getType(), items.getAmount() - left.getAmount());
		}
		plugin.sendMessage("%4" + player.getName() + " %3Stole %d" + items.getAmount() + " " + items.getType() + " %3from you!", target, true);
		player.getInventory().addItem(items);
		plugin.sendMessage("%3 You stole %d" + items.getType() + " " + items.getAmount() + " %3 from %f " + target.getName(), player, true);
		
	}
}
