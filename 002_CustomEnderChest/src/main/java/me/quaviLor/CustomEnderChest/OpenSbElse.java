/*
 * Lets a player holding cac.editsb.use open any known player's stored chest by name as a full
 * 54-slot window. The command checks the sender type, the permission, a single argument and that
 * the database has a section for that name. openEc then fills the window and records viewer and
 * target in Main.targets, so Main.onInvClose writes the edit back to that player's section.
 */
package me.quaviLor.CustomEnderChest;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class OpenSbElse implements Listener, CommandExecutor{
	
	Main pl;
	  OpenSbElse(Main plugin){
	    this.pl = plugin;
	  }
   public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	   if(!(sender instanceof Player)){
		   sender.sendMessage(ChatColor.RED + "Only players can do this.");
		   return true;
	   }
	   Player player = (Player)sender;
	     if(label.equalsIgnoreCase("OpenEc")){
	    	 if(player.hasPermission("cac.editsb.use")){
	    		 if(args.length ==1){
	    			 if(pl.database.isConfigurationSection(args[0])){
	          String target = args[0];
	          openEc(player, target);
	    			 }else{
	    			player.sendMessage(ChatColor.RED + "Player " + args[0] + " not found!");
	    			 }
	    		 }else{
	    	player.sendMessage(ChatColor.RED + "Wrong Arguments. Usage: /OpenEc <player>");
	    		 }
	         }else{
	    	 player.sendMessage(ChatColor.RED + "You don't have permission to do this.");
	         }
	        }
	   // Returning true on every path stops the server from also printing the command's usage
	   // text.
	   return true;
	      }
   
   public void openEc(Player player, String target)
   {
     Inventory inv = Bukkit.createInventory(null, 54, ChatColor.BOLD + "EnderChest" + " " + ChatColor.RESET + target);
     player.openInventory(inv);
     // The mapping is stored before the items are placed; it is what tells the close handler whose
     // data this window holds.
     this.pl.targets.put(player, target);
     for(int i = 0; i < 54; i++)
     {
       if(this.pl.database.getConfigurationSection(target).get("Item" + i) != "AIR")
       {
         ItemStack item = this.pl.database.getConfigurationSection(target).getItemStack("Item" + i);
         inv.setItem(i, item);
         player.updateInventory();
       }
   }
   }
}
