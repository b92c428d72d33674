// Stand-in for DortaRa's Sql: the players' balances in an SQLite file under plugins/DortaRa/.
package dortara.folders;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;

public class Sql {
	private String url;

	public Sql(String dbName){
		File folder = Conf.folder();
		folder.mkdirs();
		url = "jdbc:sqlite:" + new File(folder, dbName + ".db").getPath();
		update("CREATE TABLE IF NOT EXISTS balances(name TEXT PRIMARY KEY, money REAL)");
	}

	public void createBalance(String name, double money){
		update("INSERT OR IGNORE INTO balances VALUES(?, ?)", name, money);
	}

	public void setBalance(String name, double money){
		update("INSERT OR REPLACE INTO balances VALUES(?, ?)", name, money);
	}

	public boolean hasBalance(String name){
		return getBalances().containsKey(name);
	}

	public LinkedHashMap<String, Double> getBalances(){
		LinkedHashMap<String, Double> balances = new LinkedHashMap<String, Double>();
		try(Connection c = DriverManager.getConnection(url); ResultSet rs = c.createStatement().executeQuery("SELECT name, money FROM balances ORDER BY money DESC, name")){
			while(rs.next())
				balances.put(rs.getString(1), rs.getDouble(2));
		}catch(SQLException e){
			throw new IllegalStateException(e);
		}
		return balances;
	}

	private void update(String sql, Object... args){
		try(Connection c = DriverManager.getConnection(url); PreparedStatement st = c.prepareStatement(sql)){
			for(int i = 0; i < args.length; i++)
				st.setObject(i + 1, args[i]);
			st.executeUpdate();
		}catch(SQLException e){
			throw new IllegalStateException(e);
		}
	}
}
