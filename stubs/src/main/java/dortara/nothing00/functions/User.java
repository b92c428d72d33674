// Stand-in for DortaRa's User: a player with an account row.
package dortara.nothing00.functions;

import java.util.ArrayList;
import java.util.List;

import dortara.folders.Conf;
import dortara.folders.Sql;

public class User {
	private String name;

	public User(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public boolean exists(){
		return new Sql(new Conf().getDBName()).hasBalance(name);
	}

	public static List<String> getUserList(){
		return new ArrayList<String>(new Sql(new Conf().getDBName()).getBalances().keySet());
	}
}
