// Stand-in for the game client: the one instance, its game folder, current screen, queued tasks and stop.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public File f_91069_ = new File(".");
	public Screen screen;
	public boolean running = true;
	private final List<Runnable> tasks = new ArrayList<>();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public void m_91152_(Screen screen) {
		this.screen = screen;
		// The game's default 854 x 480 window at GUI scale 2.
		screen.init(427, 240);
	}

	public void m_6937_(Runnable task) {
		tasks.add(task);
	}

	public void runTasks() {
		List<Runnable> now = new ArrayList<>(tasks);
		tasks.clear();
		now.forEach(Runnable::run);
	}

	public void m_91395_() {
		running = false;
	}
}
