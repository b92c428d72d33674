// Stand-in for Bukkit's Bukkit: the running server and the chest inventories it makes.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static Server server;

	public static Server getServer(){
		return server;
	}

	public static void setServer(Server server){
		Bukkit.server = server;
	}

	public static PluginManager getPluginManager(){
		return server.getPluginManager();
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title){
		return new Inventory(size, title);
	}
}
