/*
 * Runs the plugin lifecycle, owns the YAML database and shows or saves stored chests. onEnable
 * registers the listeners and the OpenEc command executor, then makes sure database.yml exists and
 * writes it. OpenEc builds a player's own chest, sized by their row permission, from their
 * section. onInvClose saves an edit of another player's chest, using the targets map filled by
 * OpenSbElse to know whose section to write.
 */
package me.quaviLor.CustomEnderChest;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
extends JavaPlugin
implements Listener
{
public void onEnable()
{
  getServer().getLogger().info("Plugin Enabled!");
  getServer().getPluginManager().registerEvents(new EventListener(this), this);
  getServer().getPluginManager().registerEvents(new EcOpenEvent(this), this);
  getServer().getPluginManager().registerEvents(new OpenSbElse(this), this);
  getServer().getPluginManager().registerEvents(new DisableCrafting(this), this);
  getServer().getPluginManager().registerEvents(this, this);
  getCommand("OpenEc").setExecutor(new OpenSbElse(this));
  saveDefaultConfig();
  createfile();
  save();
}

public void onDisable()
{
  getServer().getLogger().info("Plugin Disabled!");
  saveDefaultConfig();
  save();
}

int lines;

/**
 * Colour codes written with & in the config become the section sign used by chat formatting;
 * EventListener compares window titles against this exact string to decide whether to save.
 */
String EcName = this.getConfig().getString("Enderchest_Name").replaceAll("&","\u00a7");

// Viewer -> name of the player whose ender chest they are editing
HashMap<Player, String> targets = new HashMap<Player, String>();
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	if(label.equalsIgnoreCase("CustomEnderChest")){
		sender.sendMessage(ChatColor.AQUA + "CustomEnderChest plugin by"+ ChatColor.GOLD + " SampleAuthor! v1.4");
	}
	return false;
}

public void OpenEc(Player player)
{
  if(this.database.contains(player.getName())){
	// Permissions are checked from highest to lowest, so the largest granted size wins; with none,
	// the chest has one row of 9 slots.
	if(player.hasPermission("cec.rows.6")){
		this.lines = 54;	
	}else if(player.hasPermission("cec.rows.5")){
		this.lines = 45;
	}else if(player.hasPermission("cec.rows.4")){
		this.lines = 36;
	}else if(player.hasPermission("cec.rows.3")){
		this.lines = 27;
	}else if(player.hasPermission("cec.rows.2")){
		this.lines = 18;
	}else{
		this.lines = 9;
	}
	
    Inventory inv = Bukkit.createInventory(null, this.lines, EcName);
    player.openInventory(inv);
    // Only slots within the chosen size are loaded, so items stored in higher slots stay in the
    // database but are not shown.
    for(int i = 0; i < lines; i++)
    {
      if(this.database.getConfigurationSection(player.getName()).get("Item" + i) != "AIR")
      {
        ItemStack item = this.database.getConfigurationSection(player.getName()).getItemStack("Item" + i);
        inv.setItem(i, item);
        player.updateInventory();
      }
    }
  }else{
	  player.sendMessage(ChatColor.RED + "Error: Could not load your enderchest! Reconnect in order to make you a new one.");
  }
}

File yml = new File("plugins/CustomEnderChest/database.yml");
public FileConfiguration database = YamlConfiguration.loadConfiguration(this.yml);

/**
 * Creates an empty file when none exists; the database object was already loaded from this path
 * when the plugin object was built.
 */
public void createfile(){
  if (!this.yml.exists()) {
    try
    {
      this.yml.createNewFile();
    }
    catch (IOException e) {}
  }
}

public void save(){
  try
  {
    this.database.save(this.yml);
  }
  catch (IOException e) { getServer().getLogger().severe("Could not save " + this.yml + ": " + e); }
}

@EventHandler
public void onInvClose(InventoryCloseEvent e)
{
  Player player = (Player)e.getPlayer();
    // The entry is removed on the first close, so a later close of some other window by the same
    // viewer does not write into the target's section. All 54 slots are written, with empty ones
    // as "AIR".
    if(this.targets.containsKey(player)){
     String target = this.targets.remove(player);
     for(int i =0; i < 54; i++) {
       if(e.getInventory().getItem(i) != null){
          ItemStack item = e.getInventory().getItem(i);
          this.database.getConfigurationSection(target).set("Item" + i, item);
          save();
      }else{
          this.database.getConfigurationSection(target).set("Item" + i, "AIR");
          save();
          }
     }
  }
  return;
}
}
