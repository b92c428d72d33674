// Stand-in for a Bukkit server: loads one plugin jar beside DortaRa and Vault, and plays the console lines read from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLClassLoader;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	private PluginManager pluginManager = new PluginManager();
	private ServicesManager servicesManager = new ServicesManager();
	private Map<String, StandInPlayer> players = new HashMap<String, StandInPlayer>();
	private File folder;
	private JavaPlugin plugin;
	private CommandSender console = new CommandSender(){
		public void sendMessage(String message){
			System.out.println(message);
		}

		public String getName(){
			return "CONSOLE";
		}

		public boolean hasPermission(String node){
			return true;
		}
	};

	public static void main(String[] args) throws Exception {
		new StandInServer(new File("."), new File(args[0])).run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}

	public StandInServer(File folder, File jar) throws Exception {
		this.folder = folder;
		// Each new StandInServer replaces the static server, whereas Bukkit's setServer refuses a
		// second one.
		Bukkit.setServer(this);
		enable(new JavaPlugin(){}, "DortaRa");
		enable(new JavaPlugin(){}, "Vault");
		URLClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> yml;
		try(InputStream in = loader.findResource("plugin.yml").openStream()){
			yml = new Yaml().load(in);
		}
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) yml.get("commands");
		for(String name : commands.keySet()){
			Object usage = commands.get(name) == null ? null : commands.get(name).get("usage");
			plugin.commands.put(name, new PluginCommand(name, usage == null ? "" : usage.toString()));
		}
		enable(plugin, (String) yml.get("name"));
	}

	private void enable(JavaPlugin plugin, String name){
		plugin.name = name;
		plugin.dataFolder = new File(folder, "plugins/" + name);
		try{
			pluginManager.enablePlugin(plugin);
		}catch(Throwable t){
			t.printStackTrace(System.out);
		}
	}

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public ServicesManager getServicesManager(){
		return servicesManager;
	}

	public StandInPlayer player(String name){
		if(!players.containsKey(name))
			players.put(name, new StandInPlayer(name));
		return players.get(name);
	}

	public void run(BufferedReader in) throws IOException {
		String line;
		while((line = in.readLine()) != null){
			try{
				if(!line.trim().isEmpty())
					command(line.trim().split("\\s+"));
			}catch(Throwable t){
				t.printStackTrace(System.out);
			}
			if(line.trim().equals("stop"))
				return;
		}
	}

	private void command(String[] words) throws Exception {
		if(words[0].equals("stop"))
			pluginManager.disablePlugin(plugin);
		else if(words[0].equals("join"))
			pluginManager.callEvent(new PlayerJoinEvent(player(words[1])));
		else if(words[0].equals("perm"))
			player(words[1]).grant(words[2]);
		else if(words[0].equals("click"))
			player(words[1]).click(Integer.parseInt(words[2]));
		else if(words[0].equals("close"))
			player(words[1]).closeInventory();
		else if(words[0].equals("vault"))
			vault(words);
		else if(words[0].startsWith("/"))
			dispatch(console, words, 0);
		else if(words.length > 1 && words[1].startsWith("/"))
			dispatch(player(words[0]), words, 1);
		else
			System.out.println("Unknown line: " + String.join(" ", words));
	}

	private void dispatch(CommandSender sender, String[] words, int at){
		String label = words[at].substring(1);
		PluginCommand command = plugin.getCommand(label);
		// Bukkit throws a CommandException for a disabled plugin's command; here the sender just
		// gets Unknown command.
		if(command == null || command.getExecutor() == null || !plugin.isEnabled()){
			sender.sendMessage("Unknown command: /" + label);
			return;
		}
		// Bukkit replaces <command> in the usage with the label and sends each line separately;
		// this sends the usage as written.
		if(!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, at + 1, words.length)) && !command.getUsage().isEmpty())
			sender.sendMessage(command.getUsage());
	}

	private void vault(String[] words) throws Exception {
		Economy economy = servicesManager.load(Economy.class);
		if(economy == null){
			System.out.println("No Economy is registered");
			return;
		}
		Object[] args = new Object[words.length - 2];
		Class<?>[] types = new Class<?>[args.length];
		for(int i = 0; i < args.length; i++){
			try{
				args[i] = Double.parseDouble(words[i + 2]);
				types[i] = double.class;
			}catch(NumberFormatException e){
				args[i] = words[i + 2];
				types[i] = String.class;
			}
		}
		System.out.println(Economy.class.getMethod(words[1], types).invoke(economy, args));
	}
}
