// Stand-in for Bukkit's Material: a few blocks and items.
package org.bukkit;

public enum Material {
	ENDER_CHEST, CHEST, STONE, DIAMOND, GOLD_INGOT
}
