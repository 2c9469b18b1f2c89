// Stand-in for the game's button: a label, bounds, an active flag and an action.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
	public interface OnPress {
		void onPress(Button button);
	}

	public final Component label;
	public boolean f_93623_ = true;
	private final OnPress onPress;
	private int x, y, width, height;

	private Button(Component label, OnPress onPress) {
		this.label = label;
		this.onPress = onPress;
	}

	public static Builder m_253074_(Component label, OnPress onPress) {
		return new Builder(new Button(label, onPress));
	}

	public void press() {
		if (f_93623_) onPress.onPress(this);
	}

	/**
	 * The game's buttons give no such text; tests compare label, bounds and active flag through
	 * it.
	 */
	@Override
	public String toString() {
		return "button \"" + label.text() + "\" at " + x + "," + y + " size " + width + "x" + height + (f_93623_ ? " active" : " inactive");
	}

	public record Builder(Button button) {
		public Builder m_252987_(int x, int y, int width, int height) {
			button.x = x;
			button.y = y;
			button.width = width;
			button.height = height;
			return this;
		}

		public Button m_253136_() {
			return button;
		}
	}
}
