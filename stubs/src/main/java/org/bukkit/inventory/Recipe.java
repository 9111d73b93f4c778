// Stand-in for a Bukkit recipe.
package org.bukkit.inventory;

public interface Recipe {
	ItemStack getResult();
}
