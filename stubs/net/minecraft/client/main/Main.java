// Stand-in for Minecraft's entry point: starts the mod given by its class name for the player given
// by --username, then reads one action a line from standard input (press K, click X Y, type TEXT,
// move X Y) and runs one frame after each. It prints each chat line the player sends, each screen
// that opens or rebuilds with its widgets, and what a move's frame drew.
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.lwjgl.opengl.GL11;

public class Main {
    private static Minecraft minecraft;
    private static int mouseX;
    private static int mouseY;
    private static Screen shown;
    private static List<Widget> shownWidgets = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        String username = "Player";
        String modClass = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--username")) {
                username = args[++i];
            } else {
                modClass = args[i];
            }
        }
        start(username, Class.forName(modClass));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            act(line);
        }
    }

    public static void start(String username, Class<?> modClass) throws ReflectiveOperationException {
        minecraft = new Minecraft(username);
        MinecraftForge.EVENT_BUS = new EventBus();
        ClientRegistry.keys.clear();
        shown = null;
        FMLJavaModLoadingContext.load(modClass).post(new FMLClientSetupEvent());
    }

    public static void act(String line) {
        String[] words = line.trim().split(" ", 2);
        Screen screen = minecraft.field_71462_r;
        switch (words[0]) {
            case "press":
                setKeys(words[1].toUpperCase().charAt(0), true);
                frame();
                // All bound keys are released after this one frame, so a press never lasts across
                // frames as a held key does in Minecraft.
                setKeys(-1, false);
                break;
            case "click":
                String[] xy = words[1].split(" ");
                if (screen != null) {
                    screen.func_231044_a_(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]), 0);
                }
                frame();
                break;
            case "type":
                for (char c : words[1].toCharArray()) {
                    if (screen != null) {
                        screen.func_231042_a_(c, 0);
                    }
                }
                frame();
                break;
            case "move":
                String[] to = words[1].split(" ");
                mouseX = Integer.parseInt(to[0]);
                mouseY = Integer.parseInt(to[1]);
                frame();
                for (String drawn : GL11.frame) {
                    System.out.println("drawn: " + drawn);
                }
                break;
            default:
                System.out.println("unknown action: " + line);
        }
    }

    private static void setKeys(int keyCode, boolean pressed) {
        for (KeyBinding key : ClientRegistry.keys) {
            if (key.keyCode == keyCode || !pressed) {
                key.func_225593_a_(pressed);
            }
        }
    }

    // Forge posts the overlay event several times a frame; then the open screen ticks and renders.
    private static void frame() {
        GL11.frame.clear();
        for (int i = 0; i < 3; i++) {
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post());
        }
        Screen screen = minecraft.field_71462_r;
        if (screen == null) {
            return;
        }
        screen.func_231023_e_();
        screen.func_230430_a_(new MatrixStack(), mouseX, mouseY, 0);
        // Minecraft prints nothing here. This host prints a screen when it opens or its widget
        // list changes, and since widgets compare by identity, every rebuild prints again.
        if (screen != shown || !screen.field_230710_m_.equals(shownWidgets)) {
            shown = screen;
            shownWidgets = new ArrayList<>(screen.field_230710_m_);
            System.out.println("screen: " + screen.getClass().getSimpleName());
            for (int i = 0; i < shownWidgets.size(); i++) {
                Widget widget = shownWidgets.get(i);
                System.out.println("  " + i + " " + widget.getClass().getSimpleName() + " " + widget.field_230690_l_ + " " + widget.field_230691_m_
                    + " " + widget.field_230688_j_ + " " + widget.field_230689_k_ + " " + widget.func_230458_i_().getString());
            }
        }
    }
}
