/*
 * Keeps a per-player custom ender chest in stored slots "Item0" to "Item53", read and written
 * through the static PlayerFile.config after a PlayerFile.load for that player's name. Enabling
 * the plugin registers the listeners and the OpenEc command executor. A first join seeds all 54
 * slots with "AIR" and copies the vanilla ender chest into them. OpenEc shows as many slots as the
 * player's cec.rows permission allows, and OnInvClose writes those slots back when an inventory
 * with the EcName title closes.
 */
package me.quaviLor.CustomEnderChest;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Slot count for the player being handled; OpenEc and OnInvClose each set it from permissions
	 * in every branch before reading it.
	 */
	int lines;
	PlayerFile pf = new PlayerFile(this);
	/**
	 * Title of the custom chest, with "&" turned into "§" (for example "&5Chest" becomes
	 * "§5Chest"); OnInvClose matches on this exact title.
	 */
	String EcName = getConfig().getString("Enderchest_Name").replaceAll("&", "§");
	@Override
	public void onEnable() {
		getServer().getLogger().info("Plugin Enabled!");
		getServer().getPluginManager().registerEvents(new EcOpenEvent(this), this);
		getServer().getPluginManager().registerEvents(new OpenSbElse(this), this);
		getServer().getPluginManager().registerEvents(this, this);
		getCommand("OpenEc").setExecutor(new OpenSbElse(this));
		saveDefaultConfig();
	}

	@Override
	public void onDisable() {
		getServer().getLogger().info("Plugin Disabled!");
		saveDefaultConfig();
	}
	
	/**
	 * Maps a viewer to the name of the player whose stored chest they opened through OpenSbElse;
	 * that class adds and removes the entries.
	 */
	HashMap<Player, String> targets = new HashMap<Player, String>();
	/**
	 * Sends the credit line for the "CustomEnderChest" label, and returns false for every label.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (label.equalsIgnoreCase("CustomEnderChest")){
			sender.sendMessage(ChatColor.AQUA + "CustomEnderChest plugin by" + ChatColor.GOLD + " ExampleDev! v1.5");
		}
		return false;
		
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		PlayerFile.create(e.getPlayer());
		PlayerFile.load(e.getPlayer().getName());
		if(!PlayerFile.config.contains("Item0")){
			// All 54 slots start as "AIR", only while the file holds no slots yet, so a rejoin
			// keeps what is stored.
			for (int i = 0; i < 54; i++){
				PlayerFile.config.set("Item" + i, "AIR");	
			}
			// Copies the 27 vanilla ender chest slots, on the first join only.
			for (int p = 0; p < 27; p++){
				if(e.getPlayer().getEnderChest().getItem(p) != null){
					ItemStack item = e.getPlayer().getEnderChest().getItem(p);
					PlayerFile.config.set("Item" + p, item);
				}
			}
			PlayerFile.save();
		}
	}


	/**
	 * Loads first so the config reads below come from this player's file; the size follows the
	 * highest cec.rows permission held, e.g. rows.6 gives 54, rows.3 gives 27 and none gives 9.
	 */
	public void OpenEc(Player player){
		PlayerFile.load(player.getName());
		if(player.hasPermission("cec.rows.6")){
			lines = 54;
		}else if(player.hasPermission("cec.rows.5")){
		    lines = 45;
		}else if(player.hasPermission("cec.rows.4")){
		    lines = 36;
		}else if(player.hasPermission("cec.rows.3")){
		    lines = 27;
		}else if(player.hasPermission("cec.rows.2")){
		    lines = 18;
		}else{
		    lines = 9;
		}
		
		Inventory inv = Bukkit.createInventory(null, lines, EcName);
		player.openInventory(inv);
		// Only the first lines stored slots are shown, e.g. Item0 to Item17 for 18.
		for (int i = 0; i < lines; i++){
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
		PlayerFile.load(player.getName());
		if(player.hasPermission("cec.rows.6")){
			lines = 54;
		}else if(player.hasPermission("cec.rows.5")){
		    lines = 45;
		}else if(player.hasPermission("cec.rows.4")){
		    lines = 36;
		}else if(player.hasPermission("cec.rows.3")){
		    lines = 27;
		}else if(player.hasPermission("cec.rows.2")){
		    lines = 18;
		}else{
		    lines = 9;
		}
		// Closes of other inventories, such as the vanilla ender chest, return without writing.
		if (e.getInventory().getName().equals(EcName)){
			// Only the first lines slots are written, so stored slots above a lost rows permission
			// keep their items.
			for (int i = 0; i < lines; i++){
				if(e.getInventory().getItem(i) != null){
					ItemStack item = e.getInventory().getItem(i);
					PlayerFile.config.set("Item" + i, item);
					PlayerFile.save();
				}else{
					PlayerFile.config.set("Item" + i, "AIR");
					PlayerFile.save();
				}
			}
		}else{
			return;
		}
	}

}
