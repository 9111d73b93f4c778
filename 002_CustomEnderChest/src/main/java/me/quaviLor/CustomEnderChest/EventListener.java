/*
 * Keeps each player's stored ender chest in a database section named after the player and sends
 * every way of opening an ender chest to Main.OpenEc. On first join, the section gets 54 "AIR"
 * entries plus the player's existing 27 vanilla ender chest slots. Configured commands and
 * right-clicks on ender chest blocks are cancelled and replaced by the custom view. Closing a
 * window whose title equals EcName writes its slots back. OpenEc refuses players with no section,
 * so the join handler must have run once first.
 */
package me.quaviLor.CustomEnderChest;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class EventListener implements Listener{
	
	Main pl;
    int lines;
	  EventListener(Main plugin){
	    this.pl = plugin;
	  }
	  
	  @EventHandler
	  public void onJoin(PlayerJoinEvent e){
	    Player player = e.getPlayer();
	    if(!pl.database.contains(player.getName())){
	    	pl.database.createSection(player.getName());
	    	// All 54 keys are written first, so a later read of ItemN finds either a stored stack
	    	// or the "AIR" marker.
	    	for(int i =0; i < 54; i++){
	    	    pl.database.getConfigurationSection(player.getName()).set("Item" + i, "AIR");
	    	}
	    	for(int slot =0; slot < 27; slot++){
	      	   if(player.getEnderChest().getItem(slot) != null){
	      		   ItemStack item = player.getEnderChest().getItem(slot);
	      		   pl.database.getConfigurationSection(player.getName()).set("Item" +slot, item);
	      	   }
	      	}
	       pl.save();
	    }
	  }
      
	  @EventHandler
	  public void onCommand(PlayerCommandPreprocessEvent e){
		  // Keys are read as "1", "2" and so on, and the loop stops at the first missing number,
		  // so entries must be numbered without gaps: an entry 5 after a missing 4 is never
		  // checked.
		  for(int x = 1; x < 1000; x++){
			  if(pl.getConfig().getConfigurationSection("Commands").contains(x + "")){
	          String command = pl.getConfig().getConfigurationSection("Commands").getString(x + "");
	            if((e.getMessage().equalsIgnoreCase("/"+command))){
	              pl.OpenEc(e.getPlayer());
                  e.setCancelled(true);
	          }
	        }else{
	      	  break;
	        }
		  }
	  }
	  
	  @EventHandler
	  public void onInteract(PlayerInteractEvent e){
	    if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
	      if(e.getClickedBlock().getType().equals(Material.ENDER_CHEST)){
	        e.setCancelled(true);
	        pl.OpenEc(e.getPlayer());
	        }
	      }
	    }
	    @EventHandler
	    public void OnInvClose(InventoryCloseEvent e){
	    	 Player player = (Player) e.getPlayer();
	           if (player.hasPermission("cec.rows.6")) {
	             lines = 54;
	           } else if (player.hasPermission("cec.rows.5")) {
	            lines = 45;
	         } else if (player.hasPermission("cec.rows.4")) {
	        	lines = 36;
	        } else if (player.hasPermission("cec.rows.3")) {
	        	lines = 27;
	        } else if (player.hasPermission("cec.rows.2")) {
	        	lines = 18;
	        } else {
	    	lines = 9;
	        }
	      // Only the first lines slots are written, so a player with cec.rows.3 updates Item0 to
	      // Item26, while Item27 to Item53 keep what was stored before.
	      if(e.getInventory().getName().equals(pl.EcName)){
	    	   for(int i =0; i < lines; i++){
	    		   if(e.getInventory().getItem(i) != null){
	    		   ItemStack item = e.getInventory().getItem(i);
	    		   pl.database.getConfigurationSection(player.getName()).set("Item" + i, item);
	    		   pl.save();
	    	   }else{
	    		   pl.database.getConfigurationSection(player.getName()).set("Item" + i, "AIR");
	    	   }
	    	 }
	    	   pl.save();
	      }
	    }
	  
	}
