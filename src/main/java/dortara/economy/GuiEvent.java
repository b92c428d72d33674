/*
 * Routes inventory clicks and closes to the per-player menu objects stored in Gui.topGui and
 * Gui.hashGui, keyed by player name. A click is checked first against the player's top-balance
 * menu, then against the main economy menu, then against the amount-editing action menu that the
 * economy menu holds. Matched clicks are cancelled so items cannot be taken, and the handler
 * returns after the first button it acts on. Closing an action menu or the top menu drops the
 * player's entry from the matching map, and the commands fill it again.
 */
package dortara.economy;

import dortara.economy.gui.EconomyAction;
import dortara.economy.gui.EconomyGui;
import dortara.economy.gui.Gui;
import dortara.economy.gui.TopGui;
import dortara.folders.Messages;
import dortara.nothing00.MainPermissions;
import dortara.nothing00.utils.Economy;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class GuiEvent implements Listener{

	@EventHandler
	public void onClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		Messages msg = new Messages();
		MainPermissions sender = new MainPermissions(p);
		// Clicks on empty slots give a null current item and are ignored before any menu check.
		if(e.getCurrentItem() == null)
			return;
		
		//Top GUI
		if(Gui.topGui.containsKey(p.getName())){
			TopGui top = Gui.topGui.get(p.getName());
			// Only clicks inside the top menu itself are handled here; clicks in the player's own
			// inventory fall through to the economy checks below.
			if(top.isTopInventory(e.getClickedInventory())){
				e.setCancelled(true);
				// Each rank button prints a top list of that length in chat, closes the menu and
				// forgets it for this player.
				if(top.isTop5(e.getCurrentItem())){
					p.sendMessage("§e" + Economy.topToString(5));
					e.setCancelled(true);
					p.closeInventory();
					Gui.topGui.remove(p.getName());
					return;
				}
				if(top.isTop10(e.getCurrentItem())){
					p.sendMessage("§e" + Economy.topToString(10));
					e.setCancelled(true);
					p.closeInventory();
					Gui.topGui.remove(p.getName());
					return;
				}
				if(top.isTop20(e.getCurrentItem())){
					p.sendMessage("§e" + Economy.topToString(20));
					e.setCancelled(true);
					p.closeInventory();
					Gui.topGui.remove(p.getName());
					return;
				}
			}	
		}
		
		
		// Everything below needs the player's stored economy menu.
		if(!Gui.hashGui.containsKey(p.getName()))
			return;
		
		EconomyGui gui = Gui.hashGui.get(p.getName());
		
		// On the main menu, the close button forgets the menu, while give, take and set each need
		// their own permission before the matching action menu opens.
		if(gui.isEconomyGui(e.getClickedInventory())){
			e.setCancelled(true);
			if(gui.onClose(e.getCurrentItem())){
				if(Gui.hashGui.containsKey(p.getName())){
					Gui.hashGui.remove(p.getName());
				}
				return;
			}
			if(gui.isGive(e.getCurrentItem())){
				e.setCancelled(true);
				if(!sender.hasPermission("main.eco.give")){
					p.sendMessage(msg.getMessage("No-Perm"));
					return;
				}
				// The inventory is resent to the client so that the cancelled click leaves no item
				// shown out of place.
				gui.openGive();
				e.setCancelled(true);
				p.updateInventory();
				return;
			}
			if(gui.isTake(e.getCurrentItem())){
				e.setCancelled(true);
				if(!sender.hasPermission("main.eco.take")){
					p.sendMessage(msg.getMessage("No-Perm"));
					return;
				}
				gui.openTake();
				e.setCancelled(true);
				p.updateInventory();
				return;
			}
			if(gui.isSet(e.getCurrentItem())){
				e.setCancelled(true);
				if(!sender.hasPermission("main.eco.set")){
					p.sendMessage(msg.getMessage("No-Perm"));
					return;
				}
				gui.openSet();
				e.setCancelled(true);
				p.updateInventory();
				return;
			}
		}
		
		
		//Economy Action GUI
		if(gui.getAction() != null){
			EconomyAction action = gui.getAction();
			// Give and set menus share one handling path, where each amount button calls its
			// addClick method to raise the pending amount.
			if(EconomyAction.isGive(e.getClickedInventory()) || EconomyAction.isSet(e.getClickedInventory()) ){
				e.setCancelled(true);
				if(action.is001(e.getCurrentItem())){
					action.addClick001();
					e.setCancelled(true);
					p.updateInventory();
					return;
				}
				if(action.is010(e.getCurrentItem())){
					action.addClick010();
					e.setCancelled(true);
					p.updateInventory();
					return;
				}
				if(action.is1(e.getCurrentItem())){
					action.addClick1();
					e.setCancelled(true);
					p.updateInventory();
					return;
				}
				if(action.is10(e.getCurrentItem())){
					action.addClick10();
					e.setCancelled(true);
					p.updateInventory();
					return;
				}
				if(action.is100(e.getCurrentItem())){
					action.addClick100();
					e.setCancelled(true);
					p.updateInventory();
					return;
				}
				// Saving also needs the general main.eco permission, on top of the permission
				// checked when the action menu was opened; after onSave the menu closes and the
				// stored economy menu is dropped.
				if(action.isSave(e.getCurrentItem())){
					if(!sender.hasPermission("main.eco")){
						p.sendMessage(msg.getMessage("No-Perm"));
						return;
					}
					action.onSave();
					p.closeInventory();
					if(Gui.hashGui.containsKey(p.getName())){
						Gui.hashGui.remove(p.getName());
					}
					return;
				}
				
			}
			
			// The take menu uses the same buttons but calls the matching removeClick methods
			// instead.
			if(EconomyAction.isTake(e.getClickedInventory())){
				e.setCancelled(true);
				if(action.is001(e.getCurrentItem())){
					action.removeClick001();
					e.setCancelled(true);
					p.updateInventory();
					return;
				}
				if(action.is010(e.getCurrentItem())){
					action.removeClick010();
					e.setCancelled(true);
					p.updateInventory();
					return;
				}
				if(action.is1(e.getCurrentItem())){
					action.removeClick1();
					e.setCancelled(true);
					p.updateInventory();
					return;
				}
				if(action.is10(e.getCurrentItem())){
					action.removeClick10();
					e.setCancelled(true);
					p.updateInventory();
					return;
				}
				if(action.is100(e.getCurrentItem())){
					action.removeClick100();
					e.setCancelled(true);
					p.updateInventory();
					return;
				}
				if(action.isSave(e.getCurrentItem())){
					if(!sender.hasPermission("main.eco")){
						p.sendMessage(msg.getMessage("No-Perm"));
						return;
					}
					action.onSave();
					p.closeInventory();
					if(Gui.hashGui.containsKey(p.getName())){
						Gui.hashGui.remove(p.getName());
					}
					return;
				}
			}
		}
		
	}
	
	@EventHandler
	public void onClose(InventoryCloseEvent e){
		// Closing a give, take or set menu drops the stored economy menu, while closing the main
		// economy menu keeps the entry.
		if(Gui.hashGui.containsKey(e.getPlayer().getName())){
			if(EconomyAction.isGive(e.getInventory()) || EconomyAction.isTake(e.getInventory()) || EconomyAction.isSet(e.getInventory())){
				Gui.hashGui.remove(e.getPlayer().getName());
				return;
			}
		}
		
		// The top-menu entry is removed only when the closed inventory is that menu, so closing
		// any other inventory leaves it in place.
		if(Gui.topGui.containsKey(e.getPlayer().getName())){
			TopGui gui = Gui.topGui.get(e.getPlayer().getName());
			if(gui.isTopInventory(e.getInventory())){
				Gui.topGui.remove(e.getPlayer().getName());
			}
		}
	}
	
}
