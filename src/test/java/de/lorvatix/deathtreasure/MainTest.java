/*
 * Runs the stub server's main in-process with the given permissions and compares its printed
 * trace. Every step shares plugins/DeathTreasure/config.yml and reruns after editing it, so the
 * steps depend on their order.
 */
package de.lorvatix.deathtreasure;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.*;

import org.bukkit.ExampleKt;
import org.junit.Test;

public class MainTest {

	private final Path config = Paths.get("plugins/DeathTreasure/config.yml");

	/**
	 * Swaps System.out for a buffer during the run, then restores it, so only that run's lines
	 * come back.
	 */
	private String run(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		ExampleKt.main(args);
		System.setOut(out);
		return printed.toString();
	}

	/**
	 * Replaces every match in the file and returns the text from before the edit.
	 */
	private String edit(String from, String to) throws Exception {
		String text = new String(Files.readAllBytes(config));
		Files.write(config, text.replace(from, to).getBytes());
		return text;
	}

	@Test
	public void jobsFollowTheConfig() throws Exception {
		Files.deleteIfExists(config);
		assertEquals("[DT] Plugin has been activated!\n[DT] Successfully (re)loaded the config\nCHEST at the spot, drops left: []\n"
				+ "opened: [sword, bread]\n[DT] Plugin has been deactivated!\nAIR after the stop\n", run("deathtreasure.chest"));
		String written = edit(": false", ": true");
		assertTrue(written.startsWith("# De-/Activate") && written.contains("permissions: false"));
		edit("reload: true", "reload: false");
		assertTrue(run("deathtreasure.chest").endsWith("CHEST after the stop\n"));
		assertTrue(run("deathtreasure.chest", "keepInventory").contains("AIR at"));
		assertTrue(run().contains("AIR at the spot, drops left: [sword, bread]\nopened: null"));
		assertTrue(edit("permissions: true", "permissions: maybe").contains("reload: false"));
		// The test expects a non-boolean permissions value to give no chest, even when the
		// permission is held.
		assertTrue(run("deathtreasure.chest").contains("AIR at the spot"));
	}
}
