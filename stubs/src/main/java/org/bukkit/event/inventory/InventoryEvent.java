// Stand-in for Bukkit's InventoryEvent: a player's window.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public abstract class InventoryEvent extends Event {
	protected HumanEntity who;
	private Inventory inventory;

	/**
	 * Bukkit builds this event from an InventoryView instead.
	 */
	protected InventoryEvent(HumanEntity who, Inventory inventory){
		this.who = who;
		this.inventory = inventory;
	}

	public Inventory getInventory(){
		return inventory;
	}
}
