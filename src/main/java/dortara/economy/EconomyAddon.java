/*
 * Plugin entry point. On enable it stores itself in the static plugin field and registers the join
 * and inventory listeners. It disables itself and stops if the DortaRa or Vault plugin is absent,
 * or if the config turns economy off. Otherwise it hooks the economy through VaultHook and, when
 * the config enables the menus, binds the money and balancetop commands through Executor. The
 * static helpers look plugins up by name through the plugin field, so they rely on onEnable having
 * run.
 */
package dortara.economy;

import dortara.economy.vault.VaultHook;
import dortara.economy.vault.VaultManager;
import dortara.folders.Conf;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class EconomyAddon extends JavaPlugin {

	
	public static EconomyAddon plugin;
    public static VaultManager vault;
    private VaultHook vaultHook;
    
    @Override
    public void onEnable(){
    	// Set first because thereIsDortaRa and thereIsVault read this static field.
    	plugin = this;
    	
    	Bukkit.getPluginManager().registerEvents(new AccountEvent(), this);
    	Bukkit.getPluginManager().registerEvents(new GuiEvent(), this);
    	
    	if(!thereIsDortaRa()){
    		System.out.println("[Economy ERROR] This addon need to install DortaRa plugin! Please download it!");
    		plugin.getServer().getPluginManager().disablePlugin(this);
    		return;
    	}
    	
    	if(!thereIsVault()){
    		System.out.println("[Economy ERROR] This addon need Vault plugin to use Economy!");
    		plugin.getServer().getPluginManager().disablePlugin(this);
    		return;
    	}
    	
    	vault = new VaultManager(plugin);
    	
    	Conf config = new Conf();
    	
    	if(config.economyDisabled()){
    		plugin.getServer().getPluginManager().disablePlugin(this);
    		return;
    	}
    	
    	vaultHook = new VaultHook();
    	vaultHook.onHook();
    	
    	if(config.useEcoGui()){
	    	String[] cmds = {"money","balancetop"};
	        Executor ex = new Executor(cmds);
	        ex.setExecutors();
    	}
    }
    
    @Override
    public void onDisable(){
    	// vaultHook stays null when onEnable returned early, so unhooking only happens after a
    	// completed hook.
    	if(vaultHook != null)
    		vaultHook.offHook();
    	System.out.println("[DortaRa] Economy system disabled!");
    }
    
    public static EconomyAddon getAddon(){
    	return plugin;
    }
    
    public static boolean thereIsDortaRa(){
    	if (plugin.getServer().getPluginManager().getPlugin("DortaRa") != null)
    		return true;
    	return false;
    }
    
    public static boolean thereIsVault(){
    	if (plugin.getServer().getPluginManager().getPlugin("Vault") != null)
    		return true;
    	return false;
    }
    
    /**
     * Unlike thereIsDortaRa, this looks up the plugin directly and reports whether it is currently
     * enabled.
     */
    public static boolean DortaRaActive(){
    	return plugin.getServer().getPluginManager().getPlugin("DortaRa").isEnabled();
    }
    
    public static boolean VaultActive(){
    	return plugin.getServer().getPluginManager().getPlugin("Vault").isEnabled();
    }
	
}
