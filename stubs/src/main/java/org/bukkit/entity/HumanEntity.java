// Stand-in for Bukkit's HumanEntity: the windows it opens and closes.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity {
	String getName();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();
}
