/*
 * Drives the Download choice on the dependency warning. The first press deactivates every button,
 * so later clicks are dropped and the warning screen stays. The screen then counts down by ticks,
 * opens the download page once and stops the client.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class DownloadTest {
	@Test
	void downloadCountsDownThenOpensThePageAndStops() throws Exception {
		Minecraft mc = Main.start("game");
		mc.runTasks();
		mc.screen.click("Download");
		// Button.press ignores a button whose flag is off, so the Download and Ignore clicks below
		// do nothing.
		assertTrue(mc.screen.widgets.stream().noneMatch(b -> b.f_93623_));
		mc.screen.click("Download");
		mc.screen.click("Ignore");
		assertInstanceOf(MenuChanger.ExplosiveUtilsWarningScreen.class, mc.screen);
		// Each 20 ticks lower the shown number, checked before the tick: t = 0 to 19 shows 3, 20
		// to 39 shows 2, and 40 to 58 shows 1 (t = 45 gives 3 - 45 / 20 = 1).
		for (int t = 0; t < 59; t++) {
			assertTrue(mc.screen.render().contains("Opening download page in " + (3 - t / 20)));
			mc.screen.m_86600_();
		}
		// The sixtieth tick opens the page, with each & written as ^& for cmd.
		assertEquals("cmd /c start  https://mods.example/explolib/files/all?page=1^&pageSize=20^&showAlphaFiles=show",
				TitleScreenTest.opened(mc.screen::m_86600_));
		assertFalse(mc.running);
		// A tick after the stop must not open the page again; the wait gives a launched process
		// time to write the log.
		Files.delete(Path.of("opened.log"));
		mc.screen.m_86600_();
		Thread.sleep(300);
		assertFalse(Files.exists(Path.of("opened.log")));
	}
}
