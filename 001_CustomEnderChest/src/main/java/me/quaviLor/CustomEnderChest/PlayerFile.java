/*
 * Stores each player's chest as a YAML file named after the player, through one static file and
 * config pair shared by all callers. create only makes a file that is missing; save writes to
 * whatever the latest load chose, so load must run first.
 */
package me.quaviLor.CustomEnderChest;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * One file a player in plugins/CustomEnderChest/Database; config holds the file last loaded.
 */
public class PlayerFile {
	
	Main pl;
	static File file;
	static FileConfiguration config;
	
	PlayerFile(Main plugin) {
		this.pl = plugin;
	}
	
	public static void create(Player player) {
		File f = new File("plugins/CustomEnderChest/Database/" + player.getName() + ".yml");
		if(!f.exists()){
			try {
				f.getParentFile().mkdirs();
				f.createNewFile();
			} catch (IOException e) {}
		}
	}
	
	public static void load(String name) {
		file = new File("plugins/CustomEnderChest/Database/" + name + ".yml");
		// A missing or unreadable file loads as an empty configuration.
		config = YamlConfiguration.loadConfiguration(file);
	}
	
	public static void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			Bukkit.getServer().getLogger().severe("Could not save " + file + ": " + e);
		}
	}
}
