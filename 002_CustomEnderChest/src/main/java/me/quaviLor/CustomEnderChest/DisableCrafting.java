/*
 * Cancels every craft whose recipe result has type ENDER_CHEST, leaving crafts of anything else,
 * such as CHEST in the tests, untouched.
 */
package me.quaviLor.CustomEnderChest;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

/**
 * Stops players from crafting ender chests.
 */
public class DisableCrafting implements Listener {
	
	Main pl;
	
	DisableCrafting(Main plugin) {
		this.pl = plugin;
	}
	
	@EventHandler
	public void onCraft(CraftItemEvent e) {
		if(e.getRecipe().getResult().getType() == Material.ENDER_CHEST){
			e.setCancelled(true);
		}
	}
}
