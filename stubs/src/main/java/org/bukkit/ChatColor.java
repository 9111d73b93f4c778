// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GOLD('6'), RED('c'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
