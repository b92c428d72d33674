// Stand-in for DortaRa's MainPermissions: asks the sender's permissions.
package dortara.nothing00;

import org.bukkit.command.CommandSender;

public class MainPermissions {
	private CommandSender sender;

	public MainPermissions(CommandSender sender){
		this.sender = sender;
	}

	public boolean hasPermission(String node){
		return sender.hasPermission(node);
	}
}
