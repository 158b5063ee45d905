/*
 * Runs the compiled plugin in target/classes through StubServer, feeding command lines as standard
 * input and capturing everything printed. Each test then checks the output text: the whole
 * transcript, or just its tail.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.plugin.java.StubServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class FastGamemodeTest {

	static final String ALREADY = "You are already in this game mode!\n", REFUSED = "You Don't Have Permission to use this command!\n",
			DISABLED = "FastGamemode Plugin Disabled!\n";

	/**
	 * Each space-separated word of perms becomes a permission of the stub player. An empty perms
	 * gives none, because split drops the trailing empty string.
	 */
	static String run(String perms, String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed));
		StubServer.main(("target/classes " + perms).split(" "));
		System.setOut(out);
		return printed.toString();
	}

	@Test
	void enablesListsChoicesShowsUsageAndDisables() throws Exception {
		// /GM x gets a false return, so the stub prints the usage with <command> replaced by the
		// typed label GM. gm without a slash is sent by the console.
		assertEquals("FastGamemode Plugin Enabled!\nUse /gm 0 For Survival Mode!\nUse /gm 1 For Creative Mode!\nUse /gm 2 For Adventure Mode!\n"
				+ "Use /gm 3 For Spectator Mode!\n/GM <0|1|2|3|s|c|a|e>\nOnly players can use this command!\n" + DISABLED, run("op", "/gm", "/GM x", "gm"));
	}

	@ParameterizedTest
	@CsvSource({"1,0,S,Survival", "0,1,C,Creative", "0,2,A,Adventure", "0,3,E,Spectator"})
	void switchesByDigitOrLetter(String from, String digit, String letter, String mode) throws Exception {
		String changed = "Changed [" + mode + "]\n";
		// For the row 1,0,S, /gm 1 reaches Creative through simplegamemode.creative, /gm 0 prints
		// Changed [Survival], and /gm S then finds Survival already set.
		assertTrue(run("simplegamemode.creative simplegamemode." + mode.toLowerCase(), "/gm " + from, "/gm " + digit, "/gm " + letter)
				.endsWith(changed + ALREADY + DISABLED));
		assertTrue(run("op", "/gm " + from, "/gm " + letter.toLowerCase()).endsWith(changed + DISABLED));
	}

	@Test
	void refusesWithoutNodeAndKeepsMode() throws Exception {
		// The stub player starts in SURVIVAL, so after three refusals /gm 0 finds the mode
		// unchanged.
		assertTrue(run("", "/gm 1", "/gm 2", "/gm 3", "/gm 0").endsWith(REFUSED + REFUSED + REFUSED + ALREADY + DISABLED));
		assertTrue(run("simplegamemode.creative", "/gm 1", "/gm 0", "/gm c").endsWith(REFUSED + ALREADY + DISABLED));
	}
}
