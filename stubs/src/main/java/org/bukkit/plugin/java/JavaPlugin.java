// Stand-in for Bukkit's JavaPlugin: a plugin's name, data folder, commands and enabled state.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	/**
	 * These are public so StandInServer can set them; Bukkit sets them itself when it loads a
	 * plugin.
	 */
	public String name;
	public File dataFolder;
	public Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private boolean enabled;

	public void onEnable(){
	}

	public void onDisable(){
	}

	public String getName(){
		return name;
	}

	public File getDataFolder(){
		return dataFolder;
	}

	public boolean isEnabled(){
		return enabled;
	}

	public Server getServer(){
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name){
		return commands.get(name);
	}

	public void setEnabled(boolean enabled){
		if(this.enabled == enabled)
			return;
		this.enabled = enabled;
		if(enabled)
			onEnable();
		else
			onDisable();
	}
}
