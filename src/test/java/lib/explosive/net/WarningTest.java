/*
 * Checks the warning shown when the dependency is missing. It checks that the warning appears only
 * after queued tasks run, that Ignore returns to a title screen, and that a later title screen
 * queues no second warning.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class WarningTest {
	@Test
	void warningComesOnceAfterTheQueuedTaskAndIgnoreReturnsToTitle() {
		Minecraft mc = Main.start("game");
		// The warning is queued, not shown during start, so the first screen is still the title
		// screen.
		assertInstanceOf(TitleScreen.class, mc.screen);
		mc.runTasks();
		assertInstanceOf(MenuChanger.ExplosiveUtilsWarningScreen.class, mc.screen);
		assertTrue(mc.screen.render().contains("text \"Would you like to download it?\""));
		mc.screen.click("Ignore");
		assertInstanceOf(TitleScreen.class, mc.screen);
		mc.m_91152_(new TitleScreen());
		mc.runTasks();
		assertInstanceOf(TitleScreen.class, mc.screen);
	}
}
