// Stand-in for Bukkit's ServicesManager: one provider a service.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class ServicesManager {
	private Map<Class<?>, Object> providers = new HashMap<Class<?>, Object>();

	/**
	 * Plugin and priority are ignored; Bukkit keeps every provider, ordered by priority.
	 */
	public <T> void register(Class<T> service, T provider, Plugin plugin, ServicePriority priority){
		providers.put(service, provider);
	}

	public void unregister(Class<?> service, Object provider){
		providers.remove(service, provider);
	}

	public <T> T load(Class<T> service){
		return service.cast(providers.get(service));
	}
}
