// Stand-in for Bukkit's ItemStack: equal by material, data, amount and display name.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private int amount;
	private short damage;
	private String displayName;

	public ItemStack(Material type, int amount){
		this(type, amount, (short)0);
	}

	public ItemStack(Material type, int amount, short damage){
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	/**
	 * Only the display name survives a meta round trip here; Bukkit's meta also keeps lore,
	 * enchantments and other data.
	 */
	public ItemMeta getItemMeta(){
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta){
		displayName = meta.getDisplayName();
		return true;
	}

	@Override
	public boolean equals(Object o){
		if(!(o instanceof ItemStack))
			return false;
		ItemStack item = (ItemStack) o;
		return type == item.type && amount == item.amount && damage == item.damage && Objects.equals(displayName, item.displayName);
	}

	@Override
	public int hashCode(){
		return Objects.hash(type, amount, damage, displayName);
	}

	@Override
	public String toString(){
		return type + " " + damage + " " + displayName;
	}
}
