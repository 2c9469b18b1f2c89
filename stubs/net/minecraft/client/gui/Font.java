// Stand-in for the game's font; text is drawn as lines of output.
package net.minecraft.client.gui;

public class Font {
}
