// Stand-in for Bukkit's Material: a few real blocks (id under 256) and items (id 256 and up).
package org.bukkit;

public enum Material
{
	STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), TNT(46),
	DIAMOND(264), IRON_INGOT(265), STICK(280), BONE(352), BLAZE_ROD(369);

	private final int id;

	Material(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}

	public static Material getMaterial(String name)
	{
		for(Material material : values())
		{
			if(material.name().equals(name)) return material;
		}
		return null;
	}

	public static Material getMaterial(int id)
	{
		for(Material material : values())
		{
			if(material.id == id) return material;
		}
		return null;
	}
}
