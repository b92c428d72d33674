// Stand-in for DortaRa's Messages: the messages in plugins/DortaRa/config.properties.
package dortara.folders;

public class Messages extends Conf {
	public String getMessage(String key){
		return get(key, key.equals("No-Perm") ? "§cYou don't have permission!" : "§cThat player doesn't exist!");
	}
}
