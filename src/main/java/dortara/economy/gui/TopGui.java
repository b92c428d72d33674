/*
 * Builds a nine-slot balance-top menu for one player. Gold-ingot buttons labeled Top 5, Top 10 and
 * Top 20 sit at slots 2, 4 and 6, the rest is filled, and the menu is opened. Click handling can
 * identify the window by its title and the button by item equality.
 */
package dortara.economy.gui;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TopGui extends Gui{
	private Player p;
	private ItemStack top5, top10, top20;
	public TopGui(Player p){
		super(9, "§1Balance Top");
		this.p = p;
		this.top5 = super.getButton(Material.GOLD_INGOT, (short)0, "§eTop 5", 1);
		this.top10 = super.getButton(Material.GOLD_INGOT, (short)0, "§eTop 10", 1);
		this.top20 = super.getButton(Material.GOLD_INGOT, (short)0, "§eTop 20", 1);
	}
	public void openGui(){
		super.addButton(top5, 2);
		super.addButton(top10, 4);
		super.addButton(top20, 6);
		super.fillGui();
		p.openInventory(super.getInventory());
	}
	public boolean isTopInventory(Inventory inv){
		// Any inventory with the same title matches, including one from another player's TopGui.
		return super.getInventory().getTitle().equals(inv.getTitle());
	}
	public boolean isTop5(ItemStack item){
		// A copy with the same material, amount, data and name counts as this button.
		return item.equals(top5);
	}
	public boolean isTop10(ItemStack item){
		return item.equals(top10);
	}
	public boolean isTop20(ItemStack item){
		return item.equals(top20);
	}
}
