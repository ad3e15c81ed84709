// Stand-in for Minecraft's ClientPlayerEntity: a chat line it sends is printed as "chat: LINE".
package net.minecraft.client.entity.player;

import net.minecraft.util.text.ITextComponent;

public class ClientPlayerEntity {
    private final String name;

    public ClientPlayerEntity(String name) {
        this.name = name;
    }

    public void func_71165_d(String message) {
        System.out.println("chat: " + message);
    }

    public ITextComponent func_200200_C_() {
        return () -> name;
    }
}
