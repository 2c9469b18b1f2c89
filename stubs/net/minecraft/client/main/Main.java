// Stand-in for the game's launcher: loads explolib, opens the title screen, then takes "click LABEL" and "tick" lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import lib.explosive.net.AddButtons;
import lib.explosive.net.ExploLib;
import lib.explosive.net.MenuChanger;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;

public class Main {
	/**
	 * The game's loader finds subscriber classes itself; this start registers just AddButtons and
	 * MenuChanger by hand.
	 */
	public static Minecraft start(String gameDir, String... otherMods) {
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91069_ = new File(gameDir);
		ModList.get().loaded.add("explolib");
		ModList.get().loaded.addAll(List.of(otherMods));
		new ExploLib();
		MinecraftForge.register(AddButtons.class);
		MinecraftForge.register(MenuChanger.class);
		mc.m_91152_(new TitleScreen());
		return mc;
	}

	public static void main(String[] args) throws Exception {
		Minecraft mc = start(args[0], Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		while (mc.running) {
			mc.runTasks();
			System.out.println(mc.screen.render());
			String line = in.readLine();
			if (line == null) break;
			if (line.startsWith("click ")) mc.screen.click(line.substring(6));
			else if (line.equals("tick")) mc.screen.m_86600_();
		}
	}
}
