// Bukkit stand-in.
package org.bukkit;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.*;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is ignored; Bukkit keeps it as the holder and requires a size that is a
		// multiple of 9.
		return new Inventory(size, title, InventoryType.CHEST);
	}
}
