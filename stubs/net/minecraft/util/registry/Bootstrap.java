// Stand-in for Minecraft's Bootstrap.
package net.minecraft.util.registry;

public class Bootstrap {
    public static void func_179870_a(String message) {
        System.out.println(message);
    }
}
