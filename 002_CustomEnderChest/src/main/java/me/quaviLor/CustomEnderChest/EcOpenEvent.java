/*
 * Cancels opening any inventory of type ENDER_CHEST and hands the opening player to the plugin's
 * OpenEc, so the vanilla window never stays open.
 */
package me.quaviLor.CustomEnderChest;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;

/**
 * Replaces the vanilla ender chest window with the player's own chest.
 */
public class EcOpenEvent implements Listener {
	
	Main pl;
	
	EcOpenEvent(Main plugin) {
		this.pl = plugin;
	}
	
	@EventHandler
	public void onEcOpen(InventoryOpenEvent e) {
		if(e.getInventory().getType() == InventoryType.ENDER_CHEST){
			// Without the cancel, the vanilla window would open once the handlers return.
			e.setCancelled(true);
			pl.OpenEc((Player)e.getPlayer());
		}
	}
}
