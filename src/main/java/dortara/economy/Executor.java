/*
 * Sets a new Commands instance as the executor for each given command name, looking up each
 * command on the addon.
 */
package dortara.economy;

public class Executor {

	private String[] cmds;

	public Executor(String[] cmds){
		this.cmds = cmds;
	}

	public void setExecutors(){
		for(String cmd : cmds){
			EconomyAddon.getAddon().getCommand(cmd).setExecutor(new Commands());
		}
	}

}
