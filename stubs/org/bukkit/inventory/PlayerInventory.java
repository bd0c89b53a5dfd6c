// Stand-in for Bukkit's PlayerInventory: how many of each material a player has.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;

public class PlayerInventory
{
	private final Map<Material, Integer> items = new TreeMap<Material, Integer>();

	/**
	 * Unlike Bukkit, there are no slots or limits and no leftovers are returned.
	 */
	public void addItem(ItemStack stack)
	{
		if(stack.getAmount() > 0) items.put(stack.getType(), count(stack.getType()) + stack.getAmount());
	}

	// Takes up to the stack's amount; hands back, under key 0, what was not held.
	public HashMap<Integer, ItemStack> removeItem(ItemStack stack)
	{
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		int held = count(stack.getType());

		if(held > stack.getAmount()) items.put(stack.getType(), held - stack.getAmount());
		else items.remove(stack.getType());
		if(held < stack.getAmount()) left.put(0, new ItemStack(stack.getType(), stack.getAmount() - held));
		return left;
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
