/*
 * Two key bindings in one category, which Main registers at client setup.
 */
package com.bratalio.funtime;

import net.minecraft.client.settings.KeyBinding;

public class Keys
{
    // GLFW key codes: 71 is G, 72 is H
    public static final KeyBinding OPEN_GUI = new KeyBinding("key.funtime.open_gui", 71, "key.categories.funtime");
    public static final KeyBinding SPEC = new KeyBinding("key.funtime.spec", 72, "key.categories.funtime");
}
