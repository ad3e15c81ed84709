// Stand-in for Minecraft's MainWindow: a window size and a GUI scale, no window.
package net.minecraft.client;

public class MainWindow {
    private final int width;
    private final int height;
    private final int scale;

    public MainWindow(int width, int height, int scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    public int func_198107_o() {
        // Rounds down here; Minecraft rounds a fractional scaled size up.
        return width / scale;
    }

    public int func_198087_p() {
        return height / scale;
    }

    public int func_198109_k() {
        return width;
    }

    public int func_198091_l() {
        return height;
    }
}
