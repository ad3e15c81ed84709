// Stand-in for Forge's ServerLifecycleHooks.
package net.minecraftforge.fml.server;

public class ServerLifecycleHooks {
    public static void handleExit(int code) {
        System.exit(code);
    }
}
