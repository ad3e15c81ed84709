/*
 * Draws one textured quad in GL11 immediate mode, turning pixel texture coordinates into fractions
 * of the texture size; the texture size must be nonzero.
 */
package com.bratalio.funtime;

import org.lwjgl.opengl.GL11;

public class Utils
{
    // one textured quad from (x, y) to (x + width, y + height); a flip swaps the two ends of its texture coordinates
    public static void drawTexturedModalRect(float x, float y, float width, float height, float u, float v, float uWidth, float vHeight, boolean flipX, boolean flipY, float textureWidth, float textureHeight)
    {
        // Example: u 16, uWidth 16, textureWidth 64 gives u0 0.25 and u1 0.5; flipX turns them
        // into 0.5 and 0.25.
        float u0 = u / textureWidth;
        float u1 = (u + uWidth) / textureWidth;
        float v0 = v / textureHeight;
        float v1 = (v + vHeight) / textureHeight;
        if (flipX)
        {
            float swap = u0;
            u0 = u1;
            u1 = swap;
        }
        if (flipY)
        {
            float swap = v0;
            v0 = v1;
            v1 = swap;
        }
        // Vertices run top-left, bottom-left, bottom-right, top-right, each after its texture
        // coordinate, since GL gives a vertex the coordinate that is current when it is issued.
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u0, v0);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(u0, v1);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f(u1, v1);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f(u1, v0);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
    }
}
