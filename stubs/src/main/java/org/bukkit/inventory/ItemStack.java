// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private final int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public Map<String, Object> serialize() {
		// Bukkit's serialize leaves out an amount of 1 and has no "==" key, which its YAML writer
		// adds.
		return new TreeMap<>(Map.of("==", "org.bukkit.inventory.ItemStack", "type", type.name(), "amount", amount));
	}

	public static ItemStack deserialize(Map<?, ?> map) {
		return new ItemStack(Material.valueOf((String) map.get("type")), (Integer) map.get("amount"));
	}

	public String toString() {
		return type + " x" + amount;
	}
}
