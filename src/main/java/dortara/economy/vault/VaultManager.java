/*
 * Adapts the plugin's storage to Vault's Economy interface so money can be read and moved through
 * Vault. Only the overloads that take a plain player name reach storage. Account creation and
 * account lookups go through Sql on the configured database, while deposits, balances and
 * withdrawals go through VaultEconomy. The OfflinePlayer and per-world overloads, has, and every
 * bank method answer with fixed values or FAILURE responses. Each call builds new Conf, Sql or
 * VaultEconomy objects, so the class keeps no state beyond the plugin reference and its name.
 */
package dortara.economy.vault;

import dortara.economy.EconomyAddon;
import dortara.nothing00.functions.User;
import dortara.folders.Conf;
import dortara.folders.Sql;

import java.text.DecimalFormat;
import java.util.List;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import net.milkbowl.vault.economy.EconomyResponse.ResponseType;

import org.bukkit.OfflinePlayer;

public class VaultManager implements Economy {
	EconomyAddon plugin;
	/**
	 * getName returns this as the provider name.
	 */
	private final String name = "RPGSystem Economy";
	public VaultManager(EconomyAddon pl) {
		this.plugin = pl;
	}
	/**
	 * Each bank operation returns a FAILURE response with zero amount and zero balance.
	 */
	@Override
	public EconomyResponse bankBalance(String bankName) {
		return new EconomyResponse(0, 0, ResponseType.FAILURE, "bank not yet supported");
	}
	@Override
	public EconomyResponse bankDeposit(String bankName, double amount) {
		return new EconomyResponse(0, 0, ResponseType.FAILURE, "bank not yet supported");
	}
	@Override
	public EconomyResponse bankHas(String bankName, double amount) {
		return new EconomyResponse(0, 0, ResponseType.FAILURE, "bank not yet supported");
	}
	@Override
	public EconomyResponse bankWithdraw(String bankName, double amount) {
		return new EconomyResponse(0, 0, ResponseType.FAILURE, "bank not yet supported");
	}
	@Override
	public EconomyResponse createBank(String bankName, String playerName) {
		return new EconomyResponse(0, 0, ResponseType.FAILURE, "bank not yet supported");
	}
	@Override
	public EconomyResponse createBank(String bankName, OfflinePlayer player) {
		return new EconomyResponse(0, 0, ResponseType.FAILURE, "bank not yet supported");
	}
	@Override
	public boolean createPlayerAccount(String playerName) {
		// Writes the configured start balance for the name through Sql, then returns false in
		// every case.
		Conf config = new Conf();
		Sql sql = new Sql(config.getDBName());
		sql.createBalance(playerName, config.startBalance());
		return false;
	}
	@Override
	public boolean createPlayerAccount(OfflinePlayer player) {
		return false;
	}
	@Override
	public boolean createPlayerAccount(String playerName, String worldName) {
		return false;
	}
	@Override
	public boolean createPlayerAccount(OfflinePlayer player, String worldName) {
		return false;
	}
	@Override
	public String currencyNamePlural() {
		return null;
	}
	@Override
	public String currencyNameSingular() {
		return null;
	}
	@Override
	public EconomyResponse deleteBank(String bankName) {
		return new EconomyResponse(0, 0, ResponseType.FAILURE, "bank not yet supported");
	}
	@Override
	public EconomyResponse depositPlayer(String playerName, double amount) {
		// VaultEconomy is given the name and amount; after addMoney the response carries the
		// amount and the balance read back from VaultEconomy.
		VaultEconomy veco = new VaultEconomy(playerName, amount);
		veco.addMoney();
		return new EconomyResponse(amount, veco.getBalance(), ResponseType.SUCCESS, "bank not yet supported");
	}
	@Override
	public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
		return new EconomyResponse(amount, 0, ResponseType.FAILURE, "offline player is not supported");
	}
	@Override
	public EconomyResponse depositPlayer(String playerName, String worldName,double amount) {
		return new EconomyResponse(amount, 0, ResponseType.FAILURE, "per world economy is not supported");
	}
	@Override
	public EconomyResponse depositPlayer(OfflinePlayer player, String worldName,double amount) {
		return new EconomyResponse(amount, 0, ResponseType.FAILURE, "offline player is not supported");
	}
	@Override
	public String format(double amount) {
		// Allows up to two decimal places and forces none, so 3.456 gives "3.46" and 12.0 gives
		// "12", in line with fractionalDigits.
		return new DecimalFormat("##.##").format(amount);
	}
	@Override
	public int fractionalDigits() {
		return 2;
	}
	@Override
	public double getBalance(String playerName) {
		Conf config = new Conf();
		Sql sql = new Sql(config.getDBName());
		// A name with no stored balance reports 0 without creating a VaultEconomy.
		if(!sql.hasBalance(playerName)){
			return 0;
		}
		VaultEconomy veco = new VaultEconomy(playerName, 0);
		return veco.getBalance();
	}
	@Override
	public double getBalance(OfflinePlayer player) {
		return 0;
	}
	@Override
	public double getBalance(String playerName, String world) {
		return 0;
	}
	@Override
	public double getBalance(OfflinePlayer player, String world) {
		return 0;
	}
	@Override
	public List<String> getBanks() {
		return null;
	}
	@Override
	public String getName() {
		return name;
	}
	@Override
	public boolean has(String playerName, double amount) {
		return false;
	}
	@Override
	public boolean has(OfflinePlayer player, double amount) {
		return false;
	}
	@Override
	public boolean has(String playerName, String worldName, double amount) {
		return false;
	}
	@Override
	public boolean has(OfflinePlayer player, String worldName, double amount) {
		return false;
	}
	@Override
	public boolean hasAccount(String playerName) {
		Conf config = new Conf();
		Sql sql = new Sql(config.getDBName());
		// An account exists exactly when Sql reports a balance for the name.
		if(!sql.hasBalance(playerName)){
			return false;
		}
		return true;
	}
	@Override
	public boolean hasAccount(OfflinePlayer player) {
		return false;
	}
	@Override
	public boolean hasAccount(String playerName, String worldName) {
		return false;
	}
	@Override
	public boolean hasAccount(OfflinePlayer player, String worldName) {
		return false;
	}
	@Override
	public boolean hasBankSupport() {
		return false;
	}
	@Override
	public EconomyResponse isBankMember(String bankName, String playerName) {
		return null;
	}
	@Override
	public EconomyResponse isBankMember(String bankName, OfflinePlayer player) {
		return null;
	}
	@Override
	public EconomyResponse isBankOwner(String bankName, String playerName) {
		return null;
	}
	@Override
	public EconomyResponse isBankOwner(String bankName, OfflinePlayer player) {
		return null;
	}
	@Override
	public boolean isEnabled() {
		// Reports enabled unconditionally.
		return true;
	}
	@Override
	public EconomyResponse withdrawPlayer(String playerName, double amount) {
		User user = new User(playerName);
		// Withdrawal needs existing player data, checked through User, before any money check is
		// made.
		if(!user.exists()){
			return new EconomyResponse(amount, 0, ResponseType.FAILURE, "no player data exists");
		}
		VaultEconomy veco = new VaultEconomy(playerName, amount);
		// The new balance is worked out before removal, so 50 held with 20 withdrawn reports 30.
		// If detractable refuses, nothing is removed and the response is a FAILURE with balance 0.
		double playerMoney = veco.getAddonBalance();
		double newPlayerMoney = playerMoney - amount;
		if(!veco.detractable()){
			return new EconomyResponse(amount, 0, ResponseType.FAILURE, "player does not have enough money");
		}
		veco.removeMoney();
		return new EconomyResponse(amount, newPlayerMoney, ResponseType.SUCCESS, "transaction success");
	}
	@Override
	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
		return new EconomyResponse(amount, 0, ResponseType.FAILURE, "offline player not supported");
	}
	@Override
	public EconomyResponse withdrawPlayer(String playerName, String worldName, double amount) {
		return new EconomyResponse(amount, 0, ResponseType.FAILURE, "per world economy not supported");
	}
	@Override
	public EconomyResponse withdrawPlayer(OfflinePlayer player, String worldName, double amount) {
		return new EconomyResponse(amount, 0, ResponseType.FAILURE, "offline player not supported");
	}
}
