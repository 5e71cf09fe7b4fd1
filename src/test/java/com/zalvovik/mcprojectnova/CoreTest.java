/*
 * Runs the plug-in end to end on the stub server: each run sets or removes the config file, feeds
 * console lines as standard input and checks the captured output for expected texts in order,
 * across config, permissions, spawn, chat ranks and join, quit and death messages.
 */
package com.zalvovik.mcprojectnova;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class CoreTest {

	/**
	 * Must equal plugins/<name> from plugin.yml, the folder the loader gives the plug-in.
	 */
	static final Path CONFIG = Path.of("plugins/ProjectNova/config.yml");

	// the console's output without colour codes
	static String run(String config, String... lines) throws Exception {
		Files.deleteIfExists(CONFIG);
		if (config != null) {
			Files.createDirectories(CONFIG.getParent());
			Files.writeString(CONFIG, config);
		}
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Server.main(null);
		System.setOut(out);
		// Strips each § and the character after it, ChatColor's codes, leaving plain text.
		return printed.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	/**
	 * Checks that each part starts after the start of the previous one; for "ab" with parts "a",
	 * "b", from becomes 1 then 2.
	 */
	static String assertPrinted(String printed, String... parts) {
		int from = 0;
		for (String part : parts) {
			// A missing part gives -1, so from drops to 0 and the assertion fails.
			from = printed.indexOf(part, from) + 1;
			assertTrue(from > 0, part);
		}
		return printed;
	}

	@Test
	void startWritesTheConfigOnlyOnceAndStops() throws Exception {
		assertPrinted(run(null), "Core starting up!", "Core powering down!");
		assertTrue(Files.readString(CONFIG).contains("Disable_Chat: false"));
		assertPrinted(run("Server_Name: Nova", "join A"), "Welcome to Nova!");
	}

	@Test
	void commandsActOnlyWithTheirPermission() throws Exception {
		String commands = " /fly, /day, /heal, /setspawn, /spawn, /night, /weather, /gm,";
		// Turns " /fly," into "A /fly," and "console /fly,", so both senders try every command; A
		// holds no rights.
		String printed = run(null, ("join A,kill A,tp A 1 2 3," + commands.replace(" ", "A ") + commands.replace(" ", "console ") + "status A").split(","));
		// Eight refusals split the text into nine pieces; a console line that threw would be
		// echoed with its own text.
		assertTrue(printed.split("You dont have permission").length == 9 && !printed.contains("console /"));
		assertPrinted(printed, "health=0.0 food=20 flying=false allowFlight=false gamemode=SURVIVAL location=Location[x=1.0, y=2.0, z=3.0] time=6000 storm=false");
		// An op toggles each state and back; the later disable message shows /f reaches the fly
		// command.
		assertPrinted(run(null, "join A op,kill A,A /night,A /weather,A /gm,A /fly,status A,A /day,A /weather,A /gm,A /f,A /heal,status A"
				.split(",")), "creative mode!", "You are now flying!", "flying=true allowFlight=true gamemode=CREATIVE", "time=13000 storm=true",
				"survival mode!", "Flying has been disabled!", "health=20.0 food=20 flying=false allowFlight=false gamemode=SURVIVAL", "time=0 storm=false");
	}

	@Test
	void spawnSendsToTheSpawnThatSetSpawnSets() throws Exception {
		assertPrinted(run(null, "join A op,tp A 1 7 -5,A /setspawn,join B PNS.spawn,tp B 0 0 0,B /spawn,status B".split(",")),
				"The spawn has been set to your location!", "You have been sent to spawn!", "location=Location[x=1.0, y=7.0, z=-5.0]");
	}

	@Test
	void chatPrefixesGoByOpThenRank() throws Exception {
		// Each player also holds the rank below, so the highest must win; O's lone % must come
		// through unchanged.
		assertPrinted(run(null, ("join O op _owner,join W _owner _admin,join D _admin _mod,join M _mod _helper,join H _helper _holy,"
				+ "join L _holy _elite,join E _elite _trusted,join T _trusted,join N,O 1%,W a,D a,M a,H a,L a,E a,T a,N a")
				.replace("_", "PNS.chat.").split(",")), "[Operator] 1%", "[Owner]W: a", "[Administrator]D", "[Moderator]M", "[Helper]H",
				"[Holy-Donor]L", "[Elite-Donor]E", "[Trusted]T", "<N> a");
	}

	@Test
	void chatJoinQuitAndDeathFollowTheConfig() throws Exception {
		assertFalse(assertPrinted(run(null, "join A,join B,kill A B,kill B,quit A,join A".split(",")), "Welcome to ProjectNova!",
				"[PNS-Death] A has been killed by B!", "B has been killed!", "A has quit the game! See ya later!", "Welcome back!").matches("(?s).*(A left|A died).*"));
		assertFalse(assertPrinted(run("Disable_Chat: true\nDisable_Player_Join: true\nDisable_Player_Quit: true\nDisable_Death_Message_ByPlayer: true",
				"join A op,join B,A a,kill A B,quit A".split(",")), "A has joined, but the message is disabled", "<A> a",
				"A has been killed!", "A has left, but").matches("(?s).*(killed by|-Join|-Quit).*"));
		assertFalse(assertPrinted(run("Disable_Death_Message_ByAnything: true", "join A", "kill A"),
				"A has been killed, but the message is disabled").contains("-Death]"));
	}
}
