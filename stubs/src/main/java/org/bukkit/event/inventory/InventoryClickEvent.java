// Stand-in for Bukkit's InventoryClickEvent: a click on one slot of an open window.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent {
	private ItemStack current;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity who, Inventory clicked, ItemStack current){
		super(who, clicked);
		this.current = current;
	}

	public HumanEntity getWhoClicked(){
		return who;
	}

	/**
	 * This always returns the event's inventory; in Bukkit it may be the player's own inventory or
	 * null.
	 */
	public Inventory getClickedInventory(){
		return getInventory();
	}

	public ItemStack getCurrentItem(){
		return current;
	}

	public boolean isCancelled(){
		return cancelled;
	}

	public void setCancelled(boolean cancel){
		this.cancelled = cancel;
	}
}
