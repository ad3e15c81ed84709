// Stand-in for LWJGL's GL11, which needs the game window's GL context: it keeps what one frame drew
// (each quad's corners with their texture coordinates, and each blit and string) in frame.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public class GL11 {
    public static final int GL_QUADS = 7;
    public static final List<String> frame = new ArrayList<>();
    private static final StringBuilder quad = new StringBuilder();
    private static String texCoord = "";

    /**
     * These matrix calls do nothing here, so frame keeps unscaled coordinates; LWJGL's push, pop
     * and scale the current matrix.
     */
    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glBegin(int mode) {
        quad.setLength(0);
        quad.append("quad");
    }

    public static void glTexCoord2f(float s, float t) {
        texCoord = s + "," + t;
    }

    public static void glVertex2f(float x, float y) {
        quad.append(' ').append(x).append(',').append(y).append('/').append(texCoord);
    }

    public static void glEnd() {
        frame.add(quad.toString());
    }
}
