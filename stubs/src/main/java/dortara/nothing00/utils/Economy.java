// Stand-in for DortaRa's Economy: a player's stored balance, changed by a money value.
package dortara.nothing00.utils;

import java.util.Map;

import dortara.folders.Conf;
import dortara.folders.Sql;

public class Economy {
	protected boolean addon = true;
	private String player;
	private double money;
	private Sql sql = new Sql(new Conf().getDBName());

	public Economy(String player){
		this(player, 0);
	}

	public Economy(String player, double money){
		this.player = player;
		this.money = money;
	}

	public void setMoneyValue(double money){
		this.money = money;
	}

	public double getBalance(){
		Double balance = sql.getBalances().get(player);
		return balance == null ? 0 : balance;
	}

	public boolean detractable(){
		return getBalance() >= money;
	}

	public void addMoney(){
		sql.setBalance(player, getBalance() + money);
	}

	public void removeMoney(){
		sql.setBalance(player, getBalance() - money);
	}

	public void setMoney(){
		sql.setBalance(player, money);
	}

	@Override
	public String toString(){
		return String.valueOf(getBalance());
	}

	public static String topToString(int n){
		String top = "";
		int rank = 0;
		for(Map.Entry<String, Double> entry : new Sql(new Conf().getDBName()).getBalances().entrySet()){
			if(rank++ == n)
				break;
			top += "\n" + rank + ". " + entry.getKey() + ": " + entry.getValue();
		}
		return top.trim();
	}
}
