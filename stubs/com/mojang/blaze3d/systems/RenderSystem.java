// Stand-in for Mojang's RenderSystem (blaze3d): there is no GL state to change.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableDepthTest() {
    }
}
