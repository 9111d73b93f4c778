// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	private final ItemStack[] items;
	private final String name;
	private final InventoryType type;

	public Inventory(int size, String name, InventoryType type) {
		this.items = new ItemStack[size];
		this.name = name;
		this.type = type;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public int getSize() {
		return items.length;
	}

	public String getName() {
		return name;
	}

	public InventoryType getType() {
		return type;
	}
}
