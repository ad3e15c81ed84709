// Stand-in for Minecraft's ResourceLocation: keeps the location as it is given.
package net.minecraft.util;

public class ResourceLocation {
    private final String location;

    /**
     * Unchecked here; Minecraft's rejects invalid characters.
     */
    public ResourceLocation(String location) {
        this.location = location;
    }

    public ResourceLocation(String namespace, String path) {
        this(namespace + ":" + path);
    }
}
