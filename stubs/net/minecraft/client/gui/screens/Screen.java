// Stand-in for the game's screen: size, widgets, init, tick, and rendering as lines of text.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen {
	private static final List<String> drawn = new ArrayList<>();
	public final Component title;
	public final List<Button> widgets = new ArrayList<>();
	public int f_96543_, f_96544_;
	public final Font f_96547_ = new Font();

	protected Screen(Component title) {
		this.title = title;
	}

	/**
	 * The game's init also takes the client, and Forge posts an Init.Pre event before the screen's
	 * own setup; this stub posts only Init.Post.
	 */
	public void init(int width, int height) {
		f_96543_ = width;
		f_96544_ = height;
		widgets.clear();
		m_7856_();
		MinecraftForge.post(new ScreenEvent.Init.Post(this));
	}

	protected void m_7856_() {
	}

	public <T extends Button> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}

	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		widgets.forEach(w -> drawn.add(w.toString()));
	}

	public void m_7333_(PoseStack poseStack) {
	}

	public void m_86600_() {
	}

	public static void m_93208_(PoseStack poseStack, Font font, String text, int x, int y, int colour) {
		drawn.add("text \"" + text + "\" centred at " + x + "," + y + " colour " + Integer.toHexString(colour));
	}

	public static void m_93172_(PoseStack poseStack, int x1, int y1, int x2, int y2, int colour) {
		drawn.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " colour " + Integer.toHexString(colour));
	}

	public void click(String label) {
		widgets.stream().filter(w -> w.label.text().equals(label)).findFirst().ifPresent(Button::press);
	}

	public String render() {
		drawn.clear();
		m_86412_(new PoseStack(), 0, 0, 0);
		return "screen \"" + title.text() + "\"\n  " + String.join("\n  ", drawn);
	}
}
