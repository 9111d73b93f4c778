/*
 * Feeds console lines to Server.run and checks the printed text and database.yml, the single file
 * holding one section per player. Each test wipes the plugins folder and enables the plugin
 * afresh, and run clears captured output first, so each assertion sees only the output of its own
 * lines.
 */
package me.quaviLor.CustomEnderChest;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.Comparator;

import org.bukkit.*;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.*;

/**
 * What version 1.4 does, played through the stand-in server as its console does.
 */
public class CustomEnderChestTest {

	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server = new Server();

	@Before
	public void start() throws Exception {
		if (new File("plugins").exists()) {
			// Reverse order removes each file before its folder, since File.delete leaves a
			// non-empty folder in place.
			Files.walk(Paths.get("plugins")).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.load(getClass().getClassLoader());
	}

	String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	ConfigurationSection stored(String name) {
		// Reads the file from disk, so only saved data counts; a player without a section gives
		// null.
		return YamlConfiguration.loadConfiguration(new File("plugins/CustomEnderChest/database.yml")).getConfigurationSection(name);
	}

	@Test
	public void enableWritesConfigAndDatabase() {
		assertTrue(new File("plugins/CustomEnderChest/config.yml").exists());
		assertTrue(new File("plugins/CustomEnderChest/database.yml").exists());
	}

	@Test
	public void firstJoinSeedsSectionLaterJoinChangesNothing() {
		// Only the first join may seed Alex's section: STONE put into vanilla slot 4 before the
		// second join must not reach the file.
		run("ender Alex 3 DIAMOND 5", "join Alex", "ender Alex 4 STONE 1", "join Alex");
		assertEquals(Material.DIAMOND, stored("Alex").getItemStack("Item3").getType());
		assertEquals("AIR", stored("Alex").get("Item4"));
		assertEquals("AIR", stored("Alex").get("Item53"));
	}

	@Test
	public void clickOpensOwnChestSizedByHighestRowsPermission() {
		assertEquals("Alex sees §5Ender Chest (36) 20=DIAMOND x2\n", run("ender Alex 20 DIAMOND 2", "join Alex",
				"perm Alex cec.rows.2", "perm Alex cec.rows.4", "click Alex ENDER_CHEST", "show Alex"));
		assertEquals("Bob sees §5Ender Chest (9)\n", run("ender Bob 20 DIAMOND 2", "join Bob", "click Bob ENDER_CHEST", "show Bob"));
		// Cid never joined, so no section exists; the test expects this error and no window.
		assertEquals("[Cid] §cError: Could not load your enderchest! Reconnect in order to make you a new one.\n",
				run("click Cid ENDER_CHEST"));
	}

	@Test
	public void aliasOpensChestForWholeMessageOnly() {
		run("join Alex");
		// Server.chat prints Unknown command only when no plugin registers the first word, so "/ec
		// extra" must pass through unhandled while "/enderchest" alone opens the 9-slot chest.
		assertEquals("[Alex] Unknown command\nAlex sees nothing\n", run("chat Alex /ec extra", "show Alex"));
		assertEquals("Alex sees §5Ender Chest (9)\n", run("chat Alex /enderchest", "show Alex"));
		assertEquals("[Alex] §bCustomEnderChest plugin by§6 SampleAuthor! v1.4\n", run("chat Alex /CustomEnderChest"));
	}

	@Test
	public void closeSavesShownSlotsAndKeepsTheRest() {
		run("ender Alex 20 DIAMOND 1", "join Alex", "click Alex ENDER_CHEST", "put Alex 0 STONE 3", "close Alex");
		assertEquals(Material.STONE, stored("Alex").getItemStack("Item0").getType());
		assertEquals(Material.DIAMOND, stored("Alex").getItemStack("Item20").getType());
		run("click Alex ENDER_CHEST", "put Alex 0", "close Alex");
		assertEquals("AIR", stored("Alex").get("Item0"));
	}

	@Test
	public void openEcChecksAndEditsTargetChest() {
		run("ender Bob 20 DIAMOND 1", "join Bob", "join Alex");
		// Expected in turn: no permission, no argument, an unknown name, then Bob's 54-slot chest.
		assertEquals("[Alex] §cYou don't have permission to do this.\n[Alex] §cWrong Arguments. Usage: /OpenEc <player>\n"
				+ "[Alex] §cPlayer Cid not found!\nAlex sees §lEnderChest §rBob (54) 20=DIAMOND x1\n",
				run("chat Alex /OpenEc Bob", "perm Alex cac.editsb.use", "chat Alex /OpenEc", "chat Alex /OpenEc Cid",
						"chat Alex /OpenEc Bob", "show Alex"));
		// Alex still has Bob's window open, so this put and close save into Bob's section.
		run("put Alex 50 GOLD_INGOT 2", "close Alex");
		assertEquals(Material.GOLD_INGOT, stored("Bob").getItemStack("Item50").getType());
	}

	@Test
	public void vanillaEnderChestWindowOpensOwnChest() {
		run("join Alex");
		// getPlayer gives back the same Player object that run created for Alex.
		Player alex = server.getPlayer("Alex");
		// Opening the vanilla chest directly fires InventoryOpenEvent; the coloured title expected
		// next shows the plugin replaced that window.
		alex.openInventory(alex.getEnderChest());
		assertEquals("§5Ender Chest", alex.getOpenInventory().getName());
	}

	@Test
	public void craftingEnderChestIsCancelled() {
		// Each craft line fires a recipe whose result is the named item; only the ENDER_CHEST one
		// should be cancelled.
		assertEquals("Alex may not craft ENDER_CHEST\nAlex crafted CHEST\n", run("craft Alex ENDER_CHEST", "craft Alex CHEST"));
	}
}
