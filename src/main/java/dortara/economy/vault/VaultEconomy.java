/*
 * Builds the base Economy from p and money, then disables this addon through the plugin manager if
 * DortaRa or Vault is inactive; the Addon methods pass straight through to the base class.
 */
package dortara.economy.vault;

import dortara.economy.EconomyAddon;
import dortara.nothing00.utils.Economy;

public class VaultEconomy extends Economy {
	public VaultEconomy(String p, double money) {
		super(p, money);
		super.addon = false;
		// There is no early return, so both checks always run and each missing plugin prints its
		// own error.
		if(!EconomyAddon.DortaRaActive()){
			System.out.println("[ERROR] DortaRa must be enabled!");
			EconomyAddon.getAddon().getServer().getPluginManager().disablePlugin(EconomyAddon.getAddon());
		}
		if(!EconomyAddon.VaultActive()){
			System.out.println("[ERROR] Vault must be enabled!");
			EconomyAddon.getAddon().getServer().getPluginManager().disablePlugin(EconomyAddon.getAddon());
		}
	}
	public double getAddonBalance(){
		return super.getBalance();
	}
	public void addAddonMoney(){
		super.addMoney();
	}
	public void setAddonMoney(){
		super.setMoney();
	}
}
