package com.torlefen.Spawn;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Types lines into the stand-in server, run on the built classes.
class MainTest {

	static final Path CONFIG = Path.of("plugins/Spawn/config.yml");

	static String run(String typed) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(typed.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		StandInServer.main(new String[] { "target/classes" });
		System.setOut(out);
		// Drops the load line so that the result holds only command output.
		return printed.toString("UTF-8").replace("[Spawn] Plugin loaded!\n", "");
	}

	@BeforeEach
	void clean() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	@Test
	void loadingKeepsDefaultsAndEditedMessages() throws Exception {
		run("");
		assertTrue(Files.readString(CONFIG).contains("Tp_spawn: '&aTeleported to spawn.'"));
		// Keeps only one message, so the bundled defaults must still fill the other keys; bob is
		// not an operator, so he gets the edited text with &4 turned into §4.
		Files.writeString(CONFIG, "messages:\n  No_permissions: '&4Nope'\n");
		assertEquals("bob: §4Nope\n", run("bob /spawn"));
	}

	@Test
	void spawnAndSpawnBack() throws Exception {
		assertEquals("""
		alice -> world 10.0 70.0 -5.0 90.5 12.25
		alice: §aSpawn set.
		alice -> nether 1.0 2.0 3.0 0.0 0.0
		alice -> world 10.0 70.0 -5.0 90.5 12.25
		alice: §aTeleported to spawn.
		alice -> nether 1.0 2.0 3.0 0.0 0.0
		alice: §aTeleported back.
		alice: §cUse /spawn first.
		""", run("""
		console /op alice
		alice /tp 10 70 -5 90.5 12.25
		alice /setspawn
		alice /tp 1 2 3 0 0 nether
		alice /spawn
		alice /spawnback
		alice /spawnback
		"""));
		// A fresh run forgets operators, so alice is made one again, and her spawn comes back from
		// the config.yml that the first run saved.
		assertTrue(run("console /op alice\nalice /spawn").startsWith("alice -> world 10.0 70.0 -5.0 90.5 12.25"));
	}

	@Test
	void refusals() throws Exception {
		assertEquals("""
		console: §cPlayers only.
		bob: §cNo permission.
		alice: §cUse /spawn first.
		""", run("console /setspawn\nbob /spawn\nconsole /op alice\nalice /spawnback"));
	}
}
