/*
 * Runs balance operations for one account name and one fixed amount, built on VaultManager with
 * the running addon instance. The bulk methods loop over every name from User.getUserList() and
 * apply the same single-account operation through a new instance for each name.
 */
package dortara.economy;

import dortara.economy.vault.VaultManager;
import dortara.nothing00.functions.User;

public class EconomyAPI extends VaultManager {

	private String p;
	private double money;
	
	public EconomyAPI(String p, double money) {
		super(EconomyAddon.getAddon());
		this.p = p;
		this.money = money;
	}
	
	
	public void addMoney(){
		super.depositPlayer(p, money);
	}
	
	public void removeMoney(){
		super.withdrawPlayer(p, money);
	}
	
	/**
	 * Sets the balance by withdrawing the whole current balance and then depositing the amount;
	 * with balance 40 and amount 15, it withdraws 40 and then deposits 15.
	 */
	public void setMoney(){
		super.withdrawPlayer(p, super.getBalance(p));
		super.depositPlayer(p, money);
	}
	
	public double getBalance(){
		return super.getBalance(p);
	}
	
	public void addAll(){
		for(String user : User.getUserList()){
			EconomyAPI eco = new EconomyAPI(user , this.money);
			eco.addMoney();
		}
	}
	
	public void takeAll(){
		for(String user : User.getUserList()){
			EconomyAPI eco = new EconomyAPI(user , this.money);
			eco.removeMoney();
		}
	}
	
	public void setAll(){
		for(String user : User.getUserList()){
			EconomyAPI eco = new EconomyAPI(user, this.money);
			eco.setMoney();
		}
	}
	
}
