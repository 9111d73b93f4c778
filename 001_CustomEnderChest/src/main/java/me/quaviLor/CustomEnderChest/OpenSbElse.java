/*
 * Lets a player holding cac.editsb.use open another player's stored chest with "/OpenEc <player>"
 * and edit it. The name is resolved to a yml file under plugins/CustomEnderChest/Database, which
 * must exist and lie inside that folder. openEc shows all 54 slots and records the viewer in
 * pl.targets. On close, that entry picks which file to write back before it is removed.
 */
package me.quaviLor.CustomEnderChest;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class OpenSbElse implements Listener, CommandExecutor {
	
	Main pl;
 
    OpenSbElse(Main plugin) {
 
        this.pl = plugin;
 
    }
	PlayerFile pf = new PlayerFile(pl);
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only players can do this.");
			return true;
		}
		Player player = (Player)sender;
		if(label.equalsIgnoreCase("OpenEc")){
			if(player.hasPermission("cac.editsb.use")){
				if(args.length == 1){
					String target = args[0];
					File base = new File("plugins/CustomEnderChest/Database/");
					File file = new File("plugins/CustomEnderChest/Database/" + target + ".yml");
					// Both checks must pass; a name such as "../config" resolves outside Database
					// and gets the same "not found" reply.
					if(isInside(base, file) && file.exists()){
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
		return true;
	}
	/**
	 * The trailing separator keeps a sibling like "DatabaseX" from passing the prefix test, and an
	 * IOException counts as outside.
	 */
	private static boolean isInside(File base, File file) {
		try {
			String basePath = base.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(basePath);
		} catch (IOException e) {
			return false;
		}
	}
	public void openEc(Player player, String target) {
		// Always 54 slots, whatever the target's rows permission, so every stored slot is
		// editable.
		Inventory inv = Bukkit.createInventory(null, 54, ChatColor.BOLD + "EnderChest" + " " + ChatColor.RESET + target);
		player.openInventory(inv);
		pl.targets.put(player, target);
		PlayerFile.load(target);
		for (int i = 0; i < 54; i++){
			if(PlayerFile.config.get("Item" + i) != "AIR"){
				ItemStack item = PlayerFile.config.getItemStack("Item" + i);
				inv.setItem(i, item);
				player.updateInventory();
			}
		}
		
		
	}
	@EventHandler
	public void OnInvClose(InventoryCloseEvent e) {
		Player player = (Player)e.getPlayer();
		// Keyed on the viewer, not the title, so any inventory this viewer closes next is saved to
		// the target's file.
		if(pl.targets.containsKey(player)){
			PlayerFile.load(pl.targets.get(player));
				for (int i = 0; i < 54; i++){
					if(e.getInventory().getItem(i) != null){
						ItemStack item = e.getInventory().getItem(i);
						PlayerFile.config.set("Item" + i, item);
						PlayerFile.save();
					}else{
						PlayerFile.config.set("Item" + i, "AIR");
						PlayerFile.save();
					}
				}
					// Removed after saving so a later close does not write over the target again.
					pl.targets.remove(player);
		}else{
			return;
		}
	}

}
