/*
 * Handles the money and balancetop commands for players, opening inventory menus after permission
 * checks. With no argument, /money opens the sender's own balance menu. With one player name, it
 * opens that player's menu if the sender has the other-balance permission. The opened menu is
 * stored in Gui.hashGui under the sender's name so the click listener can find it, and /balancetop
 * stores its TopGui in Gui.topGui the same way. Console senders only get a printed notice.
 */
package dortara.economy;

import dortara.economy.gui.EconomyGui;
import dortara.economy.gui.Gui;
import dortara.economy.gui.TopGui;
import dortara.folders.Messages;
import dortara.nothing00.MainPermissions;
import dortara.nothing00.functions.User;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(sender instanceof Player){
			MainPermissions psender = new MainPermissions(sender);
			if(cmd.getName().equalsIgnoreCase("money")){
				Messages msg = new Messages(); 
				if(!psender.hasPermission("main.balance")){
					sender.sendMessage(msg.getMessage("No-Perm"));
					return true;
				}
				if(args.length == 0){
					EconomyGui gui = new EconomyGui((Player) sender , sender.getName());
					gui.openGui();
					if(Gui.hashGui.containsKey(sender.getName())){
						Gui.hashGui.remove(sender.getName());
					}
					Gui.hashGui.put(sender.getName(), gui);
					return true;
				}
				
				if(args.length == 1){
					if(psender.hasPermission("main.balance.other")){
						User user = new User(args[0]);
						if(user.exists()){
							EconomyGui gui = new EconomyGui((Player) sender , user.getName());
							gui.openGui();
							Gui.hashGui.put(sender.getName(), gui);
							return true;
						}else{
							sender.sendMessage(msg.getMessage("NoPlayer"));
							return true;
						}
					}else{
						sender.sendMessage(msg.getMessage("No-Perm"));
						return true;
					}
				}
				
				// Reached with two or more arguments; control then goes on to the final return
				// false.
				sender.sendMessage("§rUsage: /money [player]");
			}
			
			if(cmd.getName().equalsIgnoreCase("balancetop")){
				Messages msg = new Messages(); 
				if(psender.hasPermission("main.baltop")){
					TopGui gui = new TopGui((Player) sender);
					// The menu is registered before it opens so that click and close events for it
					// can be matched to this player.
					Gui.topGui.put(sender.getName(), gui);
					gui.openGui();
					return true;
				}else{
					sender.sendMessage(msg.getMessage("No-Perm"));
					return true;
				}
			}
		}else{
			System.out.println("YOU MUST BE A PLAYER!");
		}
		// Reached by console senders, by /money with extra arguments and by any other command
		// name; Bukkit then shows the command's usage text.
		return false;
	}

}
