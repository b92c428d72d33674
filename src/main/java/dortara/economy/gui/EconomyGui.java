/*
 * Builds the 36-slot main economy panel for one account owner, shows it to player p, and opens the
 * GIVE, TAKE or SET editing panels from it. The constructor prepares the buttons. openGui places
 * them, showing give, take and set only when p has the matching permission, and then opens the
 * inventory. Opening a sub panel stores its EconomyAction in action, which stays null until one is
 * opened, so a click handler can reach it through getAction.
 */
package dortara.economy.gui;

import dortara.nothing00.MainPermissions;
import dortara.nothing00.utils.Economy;
import dortara.folders.Conf;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class EconomyGui extends Gui{
	private Player p;
	private ItemStack balanceButton, giveButton, takeButton, setButton, closeButton;
	private String owner;
	private EconomyAction action;
	private Conf config;
	public EconomyGui(Player p, String owner){
		super(36, "§1"+owner+" Economy");
		this.p = p;
		this.owner = owner;
		this.config = new Conf();
		// The balance text is the owner's Economy object turned into a string with toString.
		this.balanceButton = super.getButton(Material.PAPER, (short)0, "§e"+getEconomy(), 1);
		this.giveButton = super.getButton(Material.STAINED_CLAY, (short)13, config.economyGiveLabel(), 1);
		this.takeButton = super.getButton(Material.STAINED_CLAY, (short)14, config.economyTakeLabel(), 1);
		this.setButton = super.getButton(Material.STAINED_CLAY, (short)11, config.economySetLabel(), 1);
		this.closeButton = super.getButton(Material.WOOL, (short)14, config.economyCloseLabel(), 1);
		this.action = null;
	}
	private String getEconomy(){
		Economy eco = new Economy(owner);
		return eco.toString();
	}
	public void openGui(){
		MainPermissions sender = new MainPermissions(p);
		super.addButton(balanceButton, 13);
		// The permission-gated buttons fill slots 27 to 29 of the bottom row, while the close
		// button always goes to slot 35, the last slot.
		if(sender.hasPermission("main.eco.give"))super.addButton(giveButton, 27);
		if(sender.hasPermission("main.eco.take"))super.addButton(takeButton, 28);
		if(sender.hasPermission("main.eco.set"))super.addButton(setButton, 29);
		super.addButton(closeButton, 35);
		super.fillGui();
		p.openInventory(super.getInventory());
	}
	public boolean isEconomyGui(Inventory inv){
		// Matching uses the title alone, which is "§1" plus the owner plus " Economy".
		return super.getInventory().getTitle().equals(inv.getTitle());
	}
	public boolean onClose(ItemStack item){
		if(item.equals(closeButton)){
			p.closeInventory();
			return true;
		}
		return false;
	}
	public void openGive(){
		// The panel opens before action is set, and each call replaces any earlier action.
		EconomyAction gui = new EconomyAction(owner, "GIVE");
		p.openInventory(gui.getPanel());
		this.action = gui;
	}
	public void openTake(){
		EconomyAction gui = new EconomyAction(owner, "TAKE");
		p.openInventory(gui.getPanel());
		this.action = gui;
	}
	public void openSet(){
		EconomyAction gui = new EconomyAction(owner, "SET");
		p.openInventory(gui.getPanel());
		this.action = gui;
	}
	public boolean isGive(ItemStack item){
		return item.equals(giveButton);
	}
	public boolean isTake(ItemStack item){
		return item.equals(takeButton);
	}
	public boolean isSet(ItemStack item){
		return item.equals(setButton);
	}
	public EconomyAction getAction(){
		return this.action;
	}
}
