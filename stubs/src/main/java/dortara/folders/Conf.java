// Stand-in for DortaRa's Conf: its settings, read from plugins/DortaRa/config.properties.
package dortara.folders;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

import org.bukkit.Bukkit;

public class Conf {
	private Properties config = new Properties();

	public Conf(){
		File file = new File(folder(), "config.properties");
		if(!file.exists())
			return;
		try(InputStreamReader in = new InputStreamReader(new FileInputStream(file), "UTF-8")){
			config.load(in);
		}catch(IOException e){
			throw new IllegalStateException(e);
		}
	}

	public static File folder(){
		return Bukkit.getPluginManager().getPlugin("DortaRa").getDataFolder();
	}

	protected String get(String key, String def){
		return config.getProperty(key, def);
	}

	public String getDBName(){
		return get("database", "economy");
	}

	public double startBalance(){
		return Double.parseDouble(get("start-balance", "100"));
	}

	public boolean economyDisabled(){
		return Boolean.parseBoolean(get("economy-disabled", "false"));
	}

	public boolean useEcoGui(){
		return Boolean.parseBoolean(get("economy-gui", "true"));
	}

	public String economyAddLabel(){
		return get("economy-add-label", "§a+{amount}");
	}

	public String economyRemoveLabel(){
		return get("economy-remove-label", "§c-{amount}");
	}

	public String economySaveLabel(){
		return get("economy-save-label", "§aSave");
	}

	public String economyGiveLabel(){
		return get("economy-give-label", "§aGive");
	}

	public String economyTakeLabel(){
		return get("economy-take-label", "§cTake");
	}

	public String economySetLabel(){
		return get("economy-set-label", "§bSet");
	}

	public String economyCloseLabel(){
		return get("economy-close-label", "§cClose");
	}
}
