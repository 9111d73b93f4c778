// Bukkit stand-in.
package org.bukkit.configuration;

import java.util.*;

import org.bukkit.inventory.ItemStack;

public class ConfigurationSection {
	private final Map<String, Object> map = new LinkedHashMap<>();

	/**
	 * A path is one flat key here; Bukkit splits it on '.' into nested sections.
	 */
	public Object get(String path) {
		return map.get(path);
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public ItemStack getItemStack(String path) {
		return get(path) instanceof ItemStack ? (ItemStack) get(path) : null;
	}

	/**
	 * A null value is stored and contains stays true; Bukkit removes the key instead.
	 */
	public void set(String path, Object value) {
		map.put(path, value);
	}

	public boolean contains(String path) {
		return map.containsKey(path);
	}

	public ConfigurationSection createSection(String path) {
		set(path, new ConfigurationSection());
		return getConfigurationSection(path);
	}

	public ConfigurationSection getConfigurationSection(String path) {
		return isConfigurationSection(path) ? (ConfigurationSection) get(path) : null;
	}

	public boolean isConfigurationSection(String path) {
		return get(path) instanceof ConfigurationSection;
	}

	protected Map<String, Object> toMap() {
		Map<String, Object> plain = new LinkedHashMap<>();
		map.forEach((key, value) -> plain.put(key, value instanceof ConfigurationSection ? ((ConfigurationSection) value).toMap()
				: value instanceof ItemStack ? ((ItemStack) value).serialize() : value));
		return plain;
	}

	/** A map with "==" is an item, any other a section. */
	protected void fill(Map<?, ?> plain) {
		plain.forEach((key, value) -> {
			if (value instanceof Map && !((Map<?, ?>) value).containsKey("==")) {
				createSection(key.toString()).fill((Map<?, ?>) value);
			} else {
				set(key.toString(), value instanceof Map ? ItemStack.deserialize((Map<?, ?>) value) : value);
			}
		});
	}
}
