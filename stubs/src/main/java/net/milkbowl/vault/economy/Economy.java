// Stand-in for Vault's Economy: the methods a Vault economy provides.
package net.milkbowl.vault.economy;

import java.util.List;

import org.bukkit.OfflinePlayer;

public interface Economy {
	EconomyResponse bankBalance(String bankName);
	EconomyResponse bankDeposit(String bankName, double amount);
	EconomyResponse bankHas(String bankName, double amount);
	EconomyResponse bankWithdraw(String bankName, double amount);
	EconomyResponse createBank(String bankName, String playerName);
	EconomyResponse createBank(String bankName, OfflinePlayer player);
	boolean createPlayerAccount(String playerName);
	boolean createPlayerAccount(OfflinePlayer player);
	boolean createPlayerAccount(String playerName, String worldName);
	boolean createPlayerAccount(OfflinePlayer player, String worldName);
	String currencyNamePlural();
	String currencyNameSingular();
	EconomyResponse deleteBank(String bankName);
	EconomyResponse depositPlayer(String playerName, double amount);
	EconomyResponse depositPlayer(OfflinePlayer player, double amount);
	EconomyResponse depositPlayer(String playerName, String worldName, double amount);
	EconomyResponse depositPlayer(OfflinePlayer player, String worldName, double amount);
	String format(double amount);
	int fractionalDigits();
	double getBalance(String playerName);
	double getBalance(OfflinePlayer player);
	double getBalance(String playerName, String world);
	double getBalance(OfflinePlayer player, String world);
	List<String> getBanks();
	String getName();
	boolean has(String playerName, double amount);
	boolean has(OfflinePlayer player, double amount);
	boolean has(String playerName, String worldName, double amount);
	boolean has(OfflinePlayer player, String worldName, double amount);
	boolean hasAccount(String playerName);
	boolean hasAccount(OfflinePlayer player);
	boolean hasAccount(String playerName, String worldName);
	boolean hasAccount(OfflinePlayer player, String worldName);
	boolean hasBankSupport();
	EconomyResponse isBankMember(String bankName, String playerName);
	EconomyResponse isBankMember(String bankName, OfflinePlayer player);
	EconomyResponse isBankOwner(String bankName, String playerName);
	EconomyResponse isBankOwner(String bankName, OfflinePlayer player);
	boolean isEnabled();
	EconomyResponse withdrawPlayer(String playerName, double amount);
	EconomyResponse withdrawPlayer(OfflinePlayer player, double amount);
	EconomyResponse withdrawPlayer(String playerName, String worldName, double amount);
	EconomyResponse withdrawPlayer(OfflinePlayer player, String worldName, double amount);
}
