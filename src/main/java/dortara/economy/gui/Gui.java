/*
 * Wraps one chest inventory created with a given size and title. Buttons are item stacks with a
 * set display name, placed by slot, and every slot still empty can then be filled with a
 * blank-named pane. Subclasses add their buttons first, then fill, then show the inventory.
 */
package dortara.economy.gui;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Gui {
	public static HashMap<String, EconomyGui> hashGui = new HashMap<String, EconomyGui>();
	public static HashMap<String, TopGui> topGui = new HashMap<String, TopGui>();
	private Inventory inv;
	public Gui(int size, String title){
		this.inv = Bukkit.createInventory(null, size, title);
	}
	public ItemStack getButton(Material material, short data, String displayName, int amount){
		ItemStack item = new ItemStack(material, amount, data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		item.setItemMeta(meta);
		return item;
	}
	public void addButton(ItemStack item, int slot){
		inv.setItem(slot, item);
	}
	/**
	 * Only null slots get the filler, so call this after placing buttons; a button added
	 * afterwards overwrites the pane.
	 */
	public void fillGui(){
		ItemStack filler = getButton(Material.STAINED_GLASS_PANE, (short)15, " ", 1);
		for(int i = 0; i < inv.getSize(); i++){
			if(inv.getItem(i) == null)
				inv.setItem(i, filler);
		}
	}
	public Inventory getInventory(){
		return inv;
	}
}
