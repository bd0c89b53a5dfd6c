// Stand-in for Bukkit's PlayerInventory: how many of each material a player has.
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;

public class PlayerInventory
{
	private final Map<Material, Integer> items = new TreeMap<Material, Integer>();

	public void addItem(ItemStack stack)
	{
		items.put(stack.getType(), count(stack.getType()) + stack.getAmount());
	}

	public void remove(ItemStack stack)
	{
		int left = count(stack.getType()) - stack.getAmount();

		if(left > 0) items.put(stack.getType(), left);
		else items.remove(stack.getType());
	}

	private int count(Material type)
	{
		Integer count = items.get(type);

		return count == null ? 0 : count;
	}

	public String toString()
	{
		return items.toString();
	}
}
