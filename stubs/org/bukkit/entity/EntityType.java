// Stand-in for Bukkit's EntityType: the creatures EvilAdmin's /evil mobspawn names.
package org.bukkit.entity;

public enum EntityType
{
	BLAZE, CAVE_SPIDER, CREEPER, ENDERMAN, ENDER_DRAGON, GHAST, GIANT, MAGMA_CUBE, PIG_ZOMBIE, SILVERFISH, SKELETON, SPIDER, ZOMBIE
}
