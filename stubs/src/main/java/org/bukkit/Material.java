// Stand-in for Bukkit's Material: the item types the plugin shows.
package org.bukkit;

/**
 * Bukkit's Material has far more constants than these six.
 */
public enum Material {
	BEDROCK, GOLD_INGOT, PAPER, STAINED_CLAY, STAINED_GLASS_PANE, WOOL
}
