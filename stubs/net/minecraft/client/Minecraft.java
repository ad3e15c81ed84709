// Stand-in for Minecraft's client: one player, a 1920x1017 window at GUI scale 2, the open screen.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static Minecraft instance;
    public Screen field_71462_r;
    public final ClientPlayerEntity field_71439_g;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final MainWindow window = new MainWindow(1920, 1017, 2);
    private final TextureManager textureManager = new TextureManager();

    public Minecraft(String username) {
        field_71439_g = new ClientPlayerEntity(username);
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /**
     * Null just clears the screen here; Minecraft shows the main menu when no world is loaded.
     */
    public void func_147108_a(Screen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.func_231158_b_(this, window.func_198107_o(), window.func_198087_p());
        }
    }

    public MainWindow func_228018_at_() {
        return window;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}
