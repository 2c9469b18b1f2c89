/*
 * Adds six buttons to the title screen each time it is initialized, three near the left edge and
 * three near the right, in rows 25 pixels apart. Four buttons open fixed web addresses through
 * cmd's start command. One opens the game's mods folder in explorer.exe, creating the folder first
 * if it is absent. The last one shows a small screen of names whose Back button returns to a new
 * title screen.
 */
package lib.explosive.net;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "explolib", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AddButtons {

	private static final String HOMEPAGE = "https://mods.example/explolib";
	private static final String PROJECTS = "https://mods.example/members/sample_dev/projects";
	private static final String REDDIT = "https://forum.example/community/";
	private static final String YOUTUBE = "https://videos.example/@sample_dev";

	@SubscribeEvent
	public static void init(ScreenEvent.Init.Post event) {
		// The handler receives the init of every screen, so any screen that is not the title
		// screen is skipped.
		if (!(event.getScreen() instanceof TitleScreen)) {
			return;
		}

		Screen screen = event.getScreen();
		int w = screen.f_96543_;
		int h = screen.f_96544_;

		// With h = 240, centerY is 100, so each column's rows sit at 100, 125 and 150.
		int centerY = h / 2 - 20;

		// Left side buttons
		event.addListener(Button.m_253074_(
				Component.m_237113_("Homepage"),
				b -> openURL(HOMEPAGE)
		).m_252987_(5, centerY, 100, 20).m_253136_());

		event.addListener(Button.m_253074_(
				Component.m_237113_("Mods Folder"),
				b -> openModsFolder()
		).m_252987_(5, centerY + 25, 100, 20).m_253136_());

		event.addListener(Button.m_253074_(
				Component.m_237113_("sample_dev"),
				b -> openURL(PROJECTS)
		).m_252987_(5, centerY + 50, 100, 20).m_253136_());

		// Right side buttons
		event.addListener(Button.m_253074_(
				Component.m_237113_("Reddit"),
				b -> openURL(REDDIT)
		).m_252987_(w - 105, centerY, 100, 20).m_253136_());

		// The right column starts at w - 105, so 100-pixel buttons keep the same 5-pixel margin as
		// the left column; with w = 427 they start at 322.
		event.addListener(Button.m_253074_(
				Component.m_237113_("Youtube"),
				b -> openURL(YOUTUBE)
		).m_252987_(w - 105, centerY + 25, 100, 20).m_253136_());

		event.addListener(Button.m_253074_(
				Component.m_237113_("Authors"),
				b -> showAuthors()
		).m_252987_(w - 105, centerY + 50, 100, 20).m_253136_());
	}

	private static void openURL(String url) {
		try {
			// The empty argument fills start's window-title slot, so the address is not taken as
			// the title.
			Runtime.getRuntime().exec(new String[]{"cmd", "/c", "start", "", url});
		} catch (Exception e) {
			// A failure is only printed, and the click does nothing visible.
			e.printStackTrace();
		}
	}

	private static void openModsFolder() {
		try {
			File modsFolder = new File(Minecraft.m_91087_().f_91069_, "mods");
			// The folder is created here so explorer.exe has a directory to open.
			if (!modsFolder.exists()) modsFolder.mkdirs();
			Runtime.getRuntime().exec(new String[]{"explorer.exe", modsFolder.getAbsolutePath()});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void showAuthors() {
		Minecraft.m_91087_().m_91152_(new AuthorsScreen());
	}

	private static class AuthorsScreen extends Screen {
		protected AuthorsScreen() {
			super(Component.m_237113_("ExploLib Authors"));
		}

		@Override
		protected void m_7856_() {
			this.m_142416_(Button.m_253074_(
					Component.m_237113_("Back"),
					b -> Minecraft.m_91087_().m_91152_(new TitleScreen())
			).m_252987_(this.f_96543_ / 2 - 50, this.f_96544_ / 2 + 30, 100, 20).m_253136_());
		}

		@Override
		public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
			// The background is drawn first, and super draws the buttons last, on top of the text.
			this.m_7333_(poseStack);
			m_93208_(poseStack, this.f_96547_, "Owner: sample_dev - Authors: alpha_dev, beta_dev",
					this.f_96543_ / 2, this.f_96544_ / 2 - 10, 0xFFFFFF);
			super.m_86412_(poseStack, mouseX, mouseY, partialTicks);
		}
	}
}
