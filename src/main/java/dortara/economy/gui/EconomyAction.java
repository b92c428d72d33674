/*
 * Builds a 27-slot panel for changing one account's money in fixed steps of 0.01, 0.10, 1, 10 and
 * 100, and applies button clicks to it. The value being edited lives only in the display name of
 * the paper balance item. Each click parses it back with getBalance, changes it, passes it to the
 * Economy object through setMoneyValue and redraws slot 4. getPanel must run first so the
 * inventory holds the buttons, and onSave is the only method that also calls setMoney. The is*
 * checks match a clicked item against the stored buttons, and the static checks tell panel kinds
 * apart by title.
 */
package dortara.economy.gui;

import dortara.nothing00.utils.Economy;
import dortara.folders.Conf;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class EconomyAction extends Gui{
	private Economy eco;
	/**
	 * Step buttons are named by amount, so add001 is 0.01 and add010 is 0.10; in a TAKE panel the
	 * same fields hold the remove-labelled items.
	 */
	private ItemStack balanceButton, add1, add10, add100, add001, add010, saveButton;
	private Conf config = new Conf();
	public EconomyAction(String p, String type){
		super(27, "§1"+type+" Money");
		eco = new Economy(p);
		balanceButton = super.getButton(Material.PAPER, (short)0, "§e"+eco.getBalance(), 1);
		// TAKE labels the step buttons with the remove text, and GIVE and SET use the add text;
		// the step amount replaces the {amount} placeholder.
		if(type.equals("TAKE")){
			this.add001 = super.getButton(Material.GOLD_INGOT, (short)0, config.economyRemoveLabel().replace("{amount}", "0.01"), 1);
			this.add010 = super.getButton(Material.GOLD_INGOT, (short)0, config.economyRemoveLabel().replace("{amount}", "0.10"), 1);
			this.add1 = super.getButton(Material.GOLD_INGOT, (short)0, config.economyRemoveLabel().replace("{amount}", "1.00"), 1);
			this.add10 = super.getButton(Material.GOLD_INGOT, (short)0, config.economyRemoveLabel().replace("{amount}", "10.00"), 1);
			this.add100 = super.getButton(Material.GOLD_INGOT, (short)0, config.economyRemoveLabel().replace("{amount}", "100.00"), 1);
		} else if(type.equals("GIVE") || type.equals("SET")){
			this.add001 = super.getButton(Material.GOLD_INGOT, (short)0, config.economyAddLabel().replace("{amount}", "0.01"), 1);
			this.add010 = super.getButton(Material.GOLD_INGOT, (short)0, config.economyAddLabel().replace("{amount}", "0.10"), 1);
			this.add1 = super.getButton(Material.GOLD_INGOT, (short)0, config.economyAddLabel().replace("{amount}", "1.00"), 1);
			this.add10 = super.getButton(Material.GOLD_INGOT, (short)0, config.economyAddLabel().replace("{amount}", "10.00"), 1);
			this.add100 = super.getButton(Material.GOLD_INGOT, (short)0, config.economyAddLabel().replace("{amount}", "100.00"), 1);
			// SET starts the edited value at 0 instead of the current balance, so the new total is
			// built up from zero.
			if(type.equals("SET"))balanceButton = super.getButton(Material.PAPER, (short)0, "§e0", 1);
		} else {
			// Any other type gets plain bedrock items with no label, and the balance button keeps
			// showing the current balance.
			this.add001 = new ItemStack(Material.BEDROCK, 1);
			this.add010 = new ItemStack(Material.BEDROCK, 1);
			this.add1 = new ItemStack(Material.BEDROCK, 1);
			this.add10 = new ItemStack(Material.BEDROCK, 1);
			this.add100 = new ItemStack(Material.BEDROCK, 1);
		}
		this.saveButton = super.getButton(Material.WOOL, (short)13, config.economySaveLabel(), 1);
	}
	public Inventory getPanel(){
		// Slot 4 is the centre of the top row, slots 11 to 15 hold the steps in rising order along
		// the middle row, and 26 is the last slot.
		super.addButton(balanceButton, 4);
		super.addButton(add1, 13);
		super.addButton(add010, 12);
		super.addButton(add001, 11);
		super.addButton(add10, 14);
		super.addButton(add100, 15);
		super.addButton(saveButton, 26);
		super.fillGui();
		return super.getInventory();
	}
	public double getBalance(){
		// The name is the colour code §e followed by the number, and substring(2) drops those two
		// characters, so "§e12.5" parses to 12.5; anything else after the prefix makes parseDouble
		// throw NumberFormatException.
		return Double.parseDouble(balanceButton.getItemMeta().getDisplayName().substring(2, balanceButton.getItemMeta().getDisplayName().length()));
	}
	/**
	 * Each add method reads the shown value, adds its step, stages it with setMoneyValue and
	 * rebuilds the balance item in slot 4; for example 12.5 plus 1 shows §e13.5, and there is no
	 * upper limit.
	 */
	public void addClick001(){
		double m = getBalance();
		m += 0.01;
		eco.setMoneyValue(m);
		balanceButton = super.getButton(Material.PAPER, (short)0, "§e"+(m), 1);
		super.addButton(balanceButton, 4);
	}
	public void addClick010(){
		double m = getBalance();
		m += 0.1;
		eco.setMoneyValue(m);
		balanceButton = super.getButton(Material.PAPER, (short)0, "§e"+(m), 1);
		super.addButton(balanceButton, 4);
	}
	public void addClick1(){
		double m = getBalance();
		m += 1;
		eco.setMoneyValue(m);
		balanceButton = super.getButton(Material.PAPER, (short)0, "§e"+(m), 1);
		super.addButton(balanceButton, 4);
	}
	public void addClick10(){
		double m = getBalance();
		m += 10;
		eco.setMoneyValue(m);
		balanceButton = super.getButton(Material.PAPER, (short)0, "§e"+(m), 1);
		super.addButton(balanceButton, 4);
	}
	public void addClick100(){
		double m = getBalance();
		m += 100;
		eco.setMoneyValue(m);
		balanceButton = super.getButton(Material.PAPER, (short)0, "§e"+(m), 1);
		super.addButton(balanceButton, 4);
	}
	public void removeClick001(){
		double m = getBalance();
		// Each remove method returns without change when its step would take the value below zero,
		// so with 0.05 shown a 0.10 removal is ignored while a 0.01 removal succeeds.
		if(m-0.01<0) return;
		m -= 0.01;
		eco.setMoneyValue(m);
		balanceButton = super.getButton(Material.PAPER, (short)0, "§e"+(m), 1);
		super.addButton(balanceButton, 4);
	}
	public void removeClick010(){
		double m = getBalance();
		if(m-0.1<0) return;
		m -= 0.1;
		eco.setMoneyValue(m);
		balanceButton = super.getButton(Material.PAPER, (short)0, "§e"+(m), 1);
		super.addButton(balanceButton, 4);
	}
	public void removeClick1(){
		double m = getBalance();
		if(m-1<0) return;
		m -= 1;
		eco.setMoneyValue(m);
		balanceButton = super.getButton(Material.PAPER, (short)0, "§e"+(m), 1);
		super.addButton(balanceButton, 4);
	}
	public void removeClick10(){
		double m = getBalance();
		if(m-10<0) return;
		m -= 10;
		eco.setMoneyValue(m);
		balanceButton = super.getButton(Material.PAPER, (short)0, "§e"+(m), 1);
		super.addButton(balanceButton, 4);
	}
	public void removeClick100(){
		double m = getBalance();
		if(m-100<0) return;
		m -= 100;
		eco.setMoneyValue(m);
		balanceButton = super.getButton(Material.PAPER, (short)0, "§e"+(m), 1);
		super.addButton(balanceButton, 4);
	}
	public void onSave(){
		// The shown value is staged again before setMoney, so the amount saved is exactly what the
		// panel displays.
		eco.setMoneyValue(getBalance());
		eco.setMoney();
	}
	/**
	 * A clicked item matches only through ItemStack.equals against the stored button, which
	 * includes its item meta and label.
	 */
	public boolean is001(ItemStack item){
		return item.equals(add001);
	}
	public boolean is010(ItemStack item){
		return item.equals(add010);
	}
	public boolean is100(ItemStack item){
		return item.equals(add100);
	}
	public boolean is10(ItemStack item){
		return item.equals(add10);
	}
	public boolean is1(ItemStack item){
		return item.equals(add1);
	}
	public boolean isSave(ItemStack item){
		return item.equals(saveButton);
	}
	/**
	 * Panel kind is read from the title built in the constructor; for example "§1TAKE Money"
	 * contains TAKE.
	 */
	public static boolean isTake(Inventory inv){
		return inv.getTitle().contains("TAKE");
	}
	public static boolean isGive(Inventory inv){
		return inv.getTitle().contains("GIVE");
	}
	public static boolean isSet(Inventory inv){
		return inv.getTitle().contains("SET");
	}
}
