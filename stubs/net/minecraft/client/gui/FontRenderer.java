// Stand-in for Minecraft's FontRenderer: strings are kept by AbstractGui, not rendered.
package net.minecraft.client.gui;

public class FontRenderer {
}
