// Stand-in for Minecraft's AbstractGui: what it draws goes into the stand-in GL11's frame.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import org.lwjgl.opengl.GL11;

public abstract class AbstractGui {
    public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Keeps only position and size; Minecraft's blit draws the texture region at u, v.
        GL11.frame.add("blit " + x + "," + y + " " + width + "x" + height);
    }

    public void func_238476_c_(MatrixStack matrixStack, FontRenderer font, String text, int x, int y, int color) {
        GL11.frame.add("string " + text + " at " + x + "," + y);
    }
}
