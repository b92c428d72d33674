/*
 * Registers the Vault Economy held in EconomyAddon.vault with the Bukkit services manager at
 * normal priority, and removes it in offHook.
 */
package dortara.economy.vault;

import dortara.economy.EconomyAddon;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.ServicePriority;

public class VaultHook {
	private EconomyAddon addon = EconomyAddon.getAddon();
	private Economy veco;
	public void onHook(){
		veco = EconomyAddon.vault;
		addon.getServer().getServicesManager().register(Economy.class, veco, addon, ServicePriority.Normal);
	}
	public void offHook(){
		// Removes whatever EconomyAddon.vault holds now, not the saved veco reference.
		addon.getServer().getServicesManager().unregister(Economy.class, EconomyAddon.vault);
	}
}
