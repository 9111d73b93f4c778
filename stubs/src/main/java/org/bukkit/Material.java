// Bukkit stand-in.
package org.bukkit;

public enum Material {
	ENDER_CHEST, CHEST, STONE, DIAMOND, GOLD_INGOT
}
