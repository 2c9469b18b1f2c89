/*
 * Checks the buttons added beside the title screen when the dependency is present. It checks their
 * labels and layout, and that other screens get none. It also checks that each link button hands
 * its own address to cmd, that Mods Folder creates and opens the mods folder, and that Authors
 * leads to a credits screen whose Back button restores the title screen.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.Test;

class TitleScreenTest {
	/**
	 * Started once for the whole class with explosive_utils listed as loaded, so the queued check
	 * shows no warning over the title screen.
	 */
	static final Minecraft mc = Main.start("game", "explosive_utils");

	/** Runs the action and returns what cmd or explorer.exe logged for it. */
	static String opened(Runnable action) throws Exception {
		// The old log is removed first, so a stale result from an earlier action is never read.
		Path log = Path.of("opened.log");
		Files.deleteIfExists(log);
		action.run();
		// Polls every 25 ms for at most 200 tries, about five seconds, until the log exists and is
		// not empty, because the open happens in another process. If it never appears, readString
		// throws rather than returning an empty string.
		for (int i = 0; i < 200 && !(Files.exists(log) && Files.size(log) > 0); i++) Thread.sleep(25);
		return Files.readString(log).trim();
	}

	static void assertSideButtons(Screen screen) {
		// 322 is 427 - 100 - 5, so the right column keeps the same 5 margin from the right edge of
		// the 427 x 240 stub window. Rows sit 25 apart from y 100.
		assertEquals(List.of(
				"button \"Homepage\" at 5,100 size 100x20 active",
				"button \"Mods Folder\" at 5,125 size 100x20 active",
				"button \"sample_dev\" at 5,150 size 100x20 active",
				"button \"Reddit\" at 322,100 size 100x20 active",
				"button \"Youtube\" at 322,125 size 100x20 active",
				"button \"Authors\" at 322,150 size 100x20 active"),
				screen.widgets.stream().map(Object::toString).toList());
	}

	@Test
	void titleScreenAloneGetsTheSixSideButtons() {
		mc.m_91152_(new TitleScreen());
		assertSideButtons(mc.screen);
		// A plain anonymous screen, so only a title screen is given the buttons.
		mc.m_91152_(new Screen(Component.m_237113_("Other")) {});
		assertTrue(mc.screen.widgets.isEmpty());
	}

	@Test
	void noWarningWhenTheDependencyIsLoaded() {
		mc.runTasks();
		assertInstanceOf(TitleScreen.class, mc.screen);
	}

	@Test
	void linkButtonsHandTheirOwnUrlToCmd() throws Exception {
		mc.m_91152_(new TitleScreen());
		for (String[] link : new String[][] {
				{"Homepage", "https://mods.example/explolib"},
				{"sample_dev", "https://mods.example/members/sample_dev/projects"},
				{"Reddit", "https://forum.example/community/"},
				{"Youtube", "https://videos.example/@sample_dev"}})
			assertEquals("cmd /c start  " + link[1], opened(() -> mc.screen.click(link[0])));
	}

	@Test
	void modsFolderIsMadeAndOpened() throws Exception {
		mc.m_91152_(new TitleScreen());
		Path mods = Path.of("game", "mods").toAbsolutePath();
		// deleteIfExists removes only an empty folder and throws if the folder holds files.
		Files.deleteIfExists(mods);
		// The second pass checks that a folder that already exists is opened again without error.
		for (int i = 0; i < 2; i++) {
			assertEquals("explorer.exe " + mods, opened(() -> mc.screen.click("Mods Folder")));
			assertTrue(Files.isDirectory(mods));
		}
	}

	@Test
	void authorsScreenAndBack() {
		mc.m_91152_(new TitleScreen());
		mc.screen.click("Authors");
		assertTrue(mc.screen.render().contains("text \"Owner: sample_dev - Authors: alpha_dev, beta_dev\""));
		mc.screen.click("Back");
		assertInstanceOf(TitleScreen.class, mc.screen);
		assertSideButtons(mc.screen);
	}
}
