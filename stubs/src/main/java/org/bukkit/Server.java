// Stand-in Minecraft server.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();

	public Server() {
		Bukkit.server = this;
	}

	public Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Unlike Bukkit, which gives null when no online player matches, this creates and keeps a
	 * Player for any name, so commands work for players who never joined.
	 */
	public Player getPlayer(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	public void load(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
		plugins.add(plugin);
		plugin.onEnable();
	}

	public boolean run(String line) {
		String[] arg = line.trim().split(" +");
		Player player = arg.length > 1 ? getPlayer(arg[1]) : null;
		Inventory open = player == null ? null : player.getOpenInventory();
		switch (arg[0]) {
		case "stop":
			return false;
		case "join":
			pluginManager.callEvent(new PlayerJoinEvent(player));
			break;
		case "perm":
			player.permissions.add(arg[2]);
			break;
		case "ender":
			player.getEnderChest().setItem(Integer.parseInt(arg[2]), item(arg, 3));
			break;
		case "chat":
			chat(player, line.trim().split(" +", 3)[2]);
			break;
		case "click":
			PlayerInteractEvent click = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(Material.valueOf(arg[2])));
			pluginManager.callEvent(click);
			if (!click.isCancelled() && click.getClickedBlock().getType() == Material.ENDER_CHEST) {
				player.openInventory(player.getEnderChest());
			}
			break;
		case "put":
			open.setItem(Integer.parseInt(arg[2]), arg.length > 3 ? item(arg, 3) : null);
			break;
		case "show":
			String shown = arg[1] + " sees " + (open == null ? "nothing" : open.getName() + " (" + open.getSize() + ")");
			for (int i = 0; open != null && i < open.getSize(); i++) {
				shown += open.getItem(i) == null ? "" : " " + i + "=" + open.getItem(i);
			}
			System.out.println(shown);
			break;
		case "close":
			player.closeInventory();
			break;
		case "craft":
			CraftItemEvent craft = new CraftItemEvent(() -> item(arg, 2));
			pluginManager.callEvent(craft);
			System.out.println(arg[1] + (craft.isCancelled() ? " may not craft " : " crafted ") + arg[2]);
			break;
		default:
			System.out.println("Unknown action: " + line);
		}
		return true;
	}

	private static ItemStack item(String[] arg, int at) {
		return new ItemStack(Material.valueOf(arg[at]), arg.length > at + 1 ? Integer.parseInt(arg[at + 1]) : 1);
	}

	private void chat(Player player, String message) {
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			return;
		}
		String[] word = message.substring(1).split(" +");
		for (JavaPlugin plugin : plugins) {
			if (plugin.getCommand(word[0]) != null) {
				plugin.getCommand(word[0]).execute(player, word[0], Arrays.copyOfRange(word, 1, word.length));
				return;
			}
		}
		player.sendMessage("Unknown command");
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				if (!server.run(line)) {
					break;
				}
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		server.plugins.forEach(JavaPlugin::onDisable);
	}
}
