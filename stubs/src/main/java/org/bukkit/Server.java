// Stand-in for Bukkit's Server: its plugin and services managers.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

/**
 * Bukkit's Server has many more methods; only the two managers exist here.
 */
public interface Server {
	PluginManager getPluginManager();

	ServicesManager getServicesManager();
}
