package lib.explosive.net;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Desktop;
import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

/**
 * Features:
 * - Checks for the Explosive Utils mod when the title screen first opens.
 * - Displays a warning screen for the missing dependency.
 * - Uses a countdown timer for the "Download" action.
 */
@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "explolib", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MenuChanger {

	private static final String EXPLOSIVE_UTILS_ID = "explosive_utils";
	private static final String DOWNLOAD_URL = "https://mods.example/explolib/files/all?page=1&pageSize=20&showAlphaFiles=show";
	private static final int TICKS_PER_SECOND = 20;

	/**
	 * Both flags only ever go from false to true, so the check and the warning happen at most once
	 * per run.
	 */
	private static boolean checked = false;
	private static boolean warningShown = false;
	/**
	 * -1 means no countdown has started. Values above 0 count down, and 0 means the page has been
	 * opened.
	 */
	private static int restartCountdown = -1;

	// ==========================
	// FORGE EVENTS
	// ==========================

	@SubscribeEvent
	public static void onScreenInit(ScreenEvent.Init.Post event) {
		if (!(event.getScreen() instanceof TitleScreen)) return;
		// The flag is set before the mod lookup, so returning to the title screen never checks
		// again.
		if (checked) return;
		checked = true;

		if (!ModList.get().isLoaded(EXPLOSIVE_UTILS_ID)) {
			Minecraft mc = Minecraft.m_91087_();
			// The screen switch is deferred through m_6937_ instead of being made inside this init
			// event. warningShown guards against the task running twice.
			mc.m_6937_(() -> {
				if (!warningShown) {
					warningShown = true;
					mc.m_91152_(new ExplosiveUtilsWarningScreen());
				}
			});
		}
	}

	// ==========================
	// WARNING SCREEN
	// ==========================

	public static class ExplosiveUtilsWarningScreen extends Screen {
		private Button downloadButton;
		private Button ignoreButton;

		protected ExplosiveUtilsWarningScreen() {
			super(Component.m_237113_("Explosive Utils not Installed"));
		}

		@Override
		protected void m_7856_() {
			int midX = this.f_96543_ / 2;
			int midY = this.f_96544_ / 2;

			this.downloadButton = this.m_142416_(Button.m_253074_(
					Component.m_237113_("Download"),
					button -> startRestart()
			).m_252987_(midX - 105, midY + 25, 100, 20).m_253136_());

			this.ignoreButton = this.m_142416_(Button.m_253074_(
					Component.m_237113_("Ignore"),
					button -> closeWarning()
			).m_252987_(midX + 5, midY + 25, 100, 20).m_253136_());
		}

		@Override
		public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
			this.m_7333_(poseStack);

			// While counting, the message replaces the prompt.
			if (restartCountdown > 0) {
				m_93208_(poseStack, this.f_96547_, "Game will be restarted...", this.f_96543_ / 2, this.f_96544_ / 2 - 10, 0xFFFFFF);
				m_93208_(poseStack, this.f_96547_, "Opening download page in " + (restartCountdown + TICKS_PER_SECOND - 1) / TICKS_PER_SECOND, this.f_96543_ / 2, this.f_96544_ / 2 + 10, 0xAAAAAA);
			} else {
				m_93208_(poseStack, this.f_96547_, "Explosive Utils not Installed", this.f_96543_ / 2, this.f_96544_ / 2 - 35, 0xFFFFFF);
				m_93208_(poseStack, this.f_96547_, "Would you like to download it?", this.f_96543_ / 2, this.f_96544_ / 2 - 10, 0xAAAAAA);
			}

			super.m_86412_(poseStack, mouseX, mouseY, partialTicks);
		}

		private void closeWarning() {
			Minecraft.m_91087_().m_91152_(new TitleScreen());
		}

		private void startRestart() {
			// Only the first press starts the countdown. Later presses, or a press after it has
			// reached 0, do nothing.
			if (restartCountdown != -1) return;
			restartCountdown = 3 * TICKS_PER_SECOND;
			// Both buttons are turned off so the choice cannot change while the countdown runs.
			this.downloadButton.f_93623_ = false;
			this.ignoreButton.f_93623_ = false;
		}

		@Override
		public void m_86600_() {
			super.m_86600_();
			// Counted in ticks, the value reaches 0 three seconds after the press. At 0 the page is
			// opened and m_91395_ runs exactly once, because later calls fail the > 0 test.
			if (restartCountdown > 0) {
				restartCountdown--;
				if (restartCountdown == 0) {
					openDownloadPage();
					Minecraft.m_91087_().m_91395_();
				}
			}
		}

		@Override
		public void m_7333_(PoseStack poseStack) {
			// Paints the full screen opaque black (alpha 0xFF), so nothing underneath shows
			// through.
			m_93172_(poseStack, 0, 0, this.f_96543_, this.f_96544_, 0xFF000000);
		}

		private void openDownloadPage() {
			try {
				if (Desktop.isDesktopSupported()) {
					Desktop.getDesktop().browse(new URI(DOWNLOAD_URL));
				} else {
					// This runs when Desktop is unavailable. The empty argument is the window
					// title for start, so the URL is not mistaken for it. Each & is escaped, as cmd
					// would split the command there.
					Runtime.getRuntime().exec(new String[]{"cmd", "/c", "start", "", DOWNLOAD_URL.replace("&", "^&")});
				}
			} catch (Exception e) {
				System.err.println("[ExploLib] Could not open download page.");
				e.printStackTrace();
			}
		}
	}
}
