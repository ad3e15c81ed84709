// Stand-in for Minecraft's KeyBinding: a press counts once, when the key goes down.
package net.minecraft.client.settings;

public class KeyBinding {
    public final int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    /**
     * Counts a press here; Minecraft's only sets the flag.
     */
    public void func_225593_a_(boolean pressed) {
        if (pressed && !this.pressed) {
            pressTime++;
        }
        this.pressed = pressed;
    }
}
