// Stand-in for Bukkit's Inventory: a chest window's title and slots.
package org.bukkit.inventory;

public class Inventory {
	private String title;
	private ItemStack[] items;

	public Inventory(int size, String title){
		this.title = title;
		this.items = new ItemStack[size];
	}

	public String getTitle(){
		return title;
	}

	public int getSize(){
		return items.length;
	}

	public ItemStack getItem(int index){
		return items[index];
	}

	public void setItem(int index, ItemStack item){
		items[index] = item;
	}

	/**
	 * Bukkit's Inventory has no such listing; the tests match this title and filled-slot text.
	 */
	@Override
	public String toString(){
		String text = title;
		for(int i = 0; i < items.length; i++){
			if(items[i] != null)
				text += "\n  " + i + " " + items[i];
		}
		return text;
	}
}
