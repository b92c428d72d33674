/*
 * Drives the economy plugin end to end: each test feeds console lines to a StandInServer that
 * loads the plugin from target/classes inside a JUnit temporary folder, then checks the text
 * printed to standard output. Standard output goes to a buffer before each test and is restored
 * after it. run clears the buffer first, so each call returns only what its own lines printed. The
 * server is built on the first run call and kept for the rest of the test, so stored balances
 * carry over between calls. Some tests also read the plugin's static Gui maps or call EconomyAPI
 * directly against the same balances.
 */
package dortara.economy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import dortara.economy.gui.Gui;

import net.milkbowl.vault.economy.Economy;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class EconomyAddonTest {
	/**
	 * JUnit gives each test a fresh empty directory, so no test sees another test's balances or
	 * config.
	 */
	@TempDir
	File folder;
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream console = System.out;
	private StandInServer server;

	@BeforeEach
	void capture() throws Exception {
		// Autoflush sends each println straight into the buffer that run reads.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@AfterEach
	void restore(){
		System.setOut(console);
	}

	private String run(String... lines) throws Exception {
		out.reset();
		// Built lazily so a test can write plugins/DortaRa/config.properties before the
		// constructor enables the plugins.
		if(server == null)
			server = new StandInServer(folder, new File("target/classes"));
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return out.toString("UTF-8");
	}

	private double balance(String name){
		return new EconomyAPI(name, 0).getBalance();
	}

	@Test
	void enableHooksVaultAndStopUnhooksIt() throws Exception {
		// stop disables the plugin and ends the run; afterwards no Economy service may remain
		// registered.
		assertEquals("RPGSystem Economy\n[DortaRa] Economy system disabled!\n", run("vault getName", "stop"));
		assertNull(server.getServicesManager().load(Economy.class));
	}

	@Test
	void firstJoinOpensAccountOnce() throws Exception {
		// Join opens the account at the start balance of 100 and the deposit makes 105; the second
		// join must leave 105 in place.
		String output = run("join ann", "vault getBalance ann", "vault depositPlayer ann 5", "join ann", "vault getBalance ann");
		assertTrue(output.startsWith("100.0\nSUCCESS amount=5.0 balance=105.0"));
		assertTrue(output.endsWith("\n105.0\n"));
	}

	@Test
	void moneyShowsBalanceAndPermittedButtons() throws Exception {
		String output = run("perm ann main.balance", "perm ann main.eco.give", "join ann", "ann /money");
		// Slots print as index, material, data value and name; with only the give permission, slot
		// 28 holds a filler pane rather than a Take button.
		assertTrue(output.startsWith("ann sees §1ann Economy\n  0 STAINED_GLASS_PANE 15  \n"));
		assertTrue(output.contains("\n  13 PAPER 0 §e100.0\n"));
		assertTrue(output.contains("\n  27 STAINED_CLAY 13 §aGive\n  28 STAINED_GLASS_PANE 15  \n"));
		assertTrue(output.endsWith("\n  35 WOOL 14 §cClose\n"));
	}

	@Test
	void moneyOtherShowsOthersStoredBalance() throws Exception {
		String output = run("join bob", "vault depositPlayer bob 50", "perm ann main.balance", "perm ann main.balance.other", "ann /money bob");
		assertTrue(output.contains("\nann sees §1bob Economy\n"));
		assertTrue(output.contains("\n  13 PAPER 0 §e150.0\n"));
	}

	@Test
	void actionWindowsChangeAndSaveTheBalance() throws Exception {
		run("perm ann main.balance", "perm ann main.eco.give", "perm ann main.eco.take", "perm ann main.eco.set", "perm ann main.eco", "join ann");
		// In the give window the clicks on 13 and 15 together add 101 to the starting 100, and
		// slot 26 saves, giving 201.
		assertTrue(run("ann /money", "click ann 27", "click ann 13", "click ann 15", "click ann 26", "vault getBalance ann").endsWith("\n201.0\n"));
		// The set window starts by showing 0 in slot 4; clicking 14 and saving sets the balance to
		// 10.
		String set = run("ann /money", "click ann 29", "click ann 14", "click ann 26", "vault getBalance ann");
		assertTrue(set.contains("\nann sees §1SET Money\n") && set.contains("\n  4 PAPER 0 §e0\n"));
		assertTrue(set.endsWith("\n10.0\n"));
		// In the take window, the two clicks and the save bring 10 down to 9.
		assertTrue(run("ann /money", "click ann 28", "click ann 15", "click ann 13", "click ann 26", "vault getBalance ann").endsWith("\n9.0\n"));
	}

	@Test
	void closingEndsTheWindowStateAndEveryClickIsCancelled() throws Exception {
		String output = run("perm ann main.balance", "perm ann main.eco.give", "join ann", "ann /money", "click ann 0");
		// Clicking the filler pane keeps the window state; Close at slot 35 or a close event
		// removes it.
		assertTrue(Gui.hashGui.containsKey("ann"));
		output += run("click ann 35");
		assertFalse(Gui.hashGui.containsKey("ann"));
		output += run("ann /money", "click ann 27", "click ann 11");
		assertTrue(Gui.hashGui.containsKey("ann"));
		run("close ann");
		assertFalse(Gui.hashGui.containsKey("ann"));
		// The output records whether each click was cancelled, and none may go through.
		assertFalse(output.contains("not cancelled"));
	}

	@Test
	void balancetopSendsTheRankingAndCloses() throws Exception {
		String output = run("join ann", "join bob", "vault depositPlayer bob 50", "perm ann main.baltop", "ann /balancetop", "click ann 2");
		// The ranking runs from the highest balance down: bob at 150, then ann at 100.
		assertTrue(output.endsWith("\n[ann] §e1. bob: 150.0\n2. ann: 100.0\nclick cancelled\n"));
		assertFalse(Gui.topGui.containsKey("ann"));
	}

	@Test
	void refusals() throws Exception {
		// The console gets the plugin's refusal and then the usage, which StandInServer prints
		// because the command returned false.
		assertEquals("[ann] §cYou don't have permission!\n[ann] §cYou don't have permission!\nYOU MUST BE A PLAYER!\n/money [player]\n", run("ann /money", "ann /balancetop", "/money"));
		run("perm ann main.balance", "perm ann main.balance.other");
		assertEquals("[ann] §rUsage: /money [player]\n[ann] /money [player]\n[ann] §cThat player doesn't exist!\n", run("ann /money a b", "ann /money nobody"));
		// Unlike the full-permission test, ann lacks main.eco here, so the save is refused and the
		// balance stays 100.
		String output = run("perm ann main.eco.give", "join ann", "ann /money", "click ann 27", "click ann 15", "click ann 26", "vault getBalance ann");
		assertTrue(output.contains("\n[ann] §cYou don't have permission!\nclick cancelled\n"));
		assertTrue(output.endsWith("\n100.0\n"));
	}

	@Test
	void vaultAnswersFromStoredBalances() throws Exception {
		String output = run("vault hasAccount ann", "vault createPlayerAccount ann", "vault hasAccount ann", "vault depositPlayer ann 20", "vault withdrawPlayer ann 50", "vault getBalance ann", "vault format 70.456");
		// After createPlayerAccount the account exists at 100, so depositing 20 gives 120 and
		// withdrawing 50 gives 70; format rounds 70.456 to two places.
		assertEquals("false\nfalse\ntrue\nSUCCESS amount=20.0 balance=120.0 bank not yet supported\nSUCCESS amount=50.0 balance=70.0 transaction success\n70.0\n70.46\n", output);
	}

	@Test
	void vaultWithdrawRefusesUnknownPlayerAndMoreThanTheBalance() throws Exception {
		String output = run("vault withdrawPlayer nobody 1", "join ann", "vault withdrawPlayer ann 100.01", "vault getBalance ann");
		// Both withdrawals fail with balance 0.0 in the response, and ann keeps 100.
		assertEquals("FAILURE amount=1.0 balance=0.0 no player data exists\nFAILURE amount=100.01 balance=0.0 player does not have enough money\n100.0\n", output);
	}

	@Test
	void economyApiChangesOneOrEveryUser() throws Exception {
		run("join ann", "join bob");
		new EconomyAPI("ann", 5).addMoney();
		new EconomyAPI("bob", 30).removeMoney();
		assertEquals(105, balance("ann"));
		assertEquals(70, balance("bob"));
		new EconomyAPI("ann", 8).setMoney();
		new EconomyAPI(null, 10).addAll();
		assertEquals(18, balance("ann"));
		assertEquals(80, balance("bob"));
		new EconomyAPI(null, 20).takeAll();
		// takeAll is expected to leave ann at 18, since 20 is more than she has, while bob drops
		// from 80 to 60.
		assertEquals(18, balance("ann"));
		assertEquals(60, balance("bob"));
		new EconomyAPI(null, 7).setAll();
		assertEquals(7, balance("ann"));
		assertEquals(7, balance("bob"));
	}

	@Test
	void economyDisabledInConfigStopsEnabling() throws Exception {
		new File(folder, "plugins/DortaRa").mkdirs();
		// This is the DortaRa data folder that StandInServer assigns under the temporary folder,
		// where Conf looks for its settings.
		Files.write(new File(folder, "plugins/DortaRa/config.properties").toPath(), "economy-disabled=true\n".getBytes());
		assertEquals("[DortaRa] Economy system disabled!\nNo Economy is registered\n", run("vault getName"));
		assertFalse(server.getPluginManager().getPlugin("EconomyAddon").isEnabled());
	}
}
