/*
 * On each player join, creates an economy account under the player's name through the shared Vault
 * manager, unless one already exists.
 */
package dortara.economy;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class AccountEvent implements Listener {

	@EventHandler(priority=EventPriority.LOWEST)
	public void onJoin(PlayerJoinEvent e){
		if(EconomyAddon.vault.hasAccount(e.getPlayer().getName()))
			return;
		EconomyAddon.vault.createPlayerAccount(e.getPlayer().getName());
	}
	
}
