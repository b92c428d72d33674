// Stand-in for a player on the stand-in server: prints what it is sent and the window it sees.
package standin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class StandInPlayer implements Player {
	private String name;
	private Set<String> permissions = new HashSet<String>();
	private Inventory open;

	public StandInPlayer(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String node){
		return permissions.contains(node);
	}

	public void grant(String node){
		permissions.add(node);
	}

	public InventoryView openInventory(Inventory inventory){
		closeInventory();
		open = inventory;
		System.out.println(name + " sees " + open);
		// Returns null, where Bukkit returns the view of the opened window.
		return null;
	}

	public void closeInventory(){
		if(open == null)
			return;
		Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, open));
		open = null;
	}

	/**
	 * Does nothing; on a real server this resends the player's inventory to the client.
	 */
	public void updateInventory(){
	}

	public void click(int slot){
		if(open == null){
			System.out.println(name + " has no window open");
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(this, open, open.getItem(slot));
		Bukkit.getPluginManager().callEvent(event);
		System.out.println(event.isCancelled() ? "click cancelled" : "click not cancelled");
		if(open != null)
			System.out.println(name + " sees " + open);
	}
}
