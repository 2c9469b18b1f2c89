// Stand-in for the game's render matrix stack; nothing here uses its contents.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
