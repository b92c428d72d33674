// Stand-in for Bukkit's PluginManager: the plugins by name, and their event handlers called in priority order.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private Map<String, Plugin> plugins = new HashMap<String, Plugin>();
	private List<Object[]> handlers = new ArrayList<Object[]>();

	public Plugin getPlugin(String name){
		return plugins.get(name);
	}

	public void enablePlugin(Plugin plugin){
		plugins.put(plugin.getName(), plugin);
		((JavaPlugin) plugin).setEnabled(true);
	}

	public void disablePlugin(Plugin plugin){
		((JavaPlugin) plugin).setEnabled(false);
		handlers.removeIf(handler -> handler[0] == plugin);
	}

	public void registerEvents(Listener listener, Plugin plugin){
		// Finds only public methods, while Bukkit also registers private handler methods declared
		// on the listener class.
		for(Method method : listener.getClass().getMethods()){
			if(method.isAnnotationPresent(EventHandler.class))
				handlers.add(new Object[]{plugin, listener, method});
		}
	}

	public void callEvent(Event event){
		for(EventPriority priority : EventPriority.values()){
			for(Object[] handler : handlers){
				Method method = (Method) handler[2];
				// ignoreCancelled is not checked, so handlers run even on cancelled events, unlike
				// Bukkit.
				if(method.getAnnotation(EventHandler.class).priority() != priority || !method.getParameterTypes()[0].isInstance(event))
					continue;
				try{
					method.invoke(handler[1], event);
				}catch(InvocationTargetException e){
					e.getCause().printStackTrace(System.out);
				}catch(IllegalAccessException e){
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
