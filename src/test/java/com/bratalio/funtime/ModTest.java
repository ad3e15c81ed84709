/*
 * Each test starts the host through its main or act, feeds it actions, and checks the captured
 * chat lines, GuiPanel's lists, HomBot's nickname or the host's GL11 frame. Static state is reset
 * before each test because it outlives a run. printed and run swap System.out and System.in and
 * restore them in finally blocks. One test runs the host in its own JVM, since the panel button it
 * presses ends the process.
 */
package com.bratalio.funtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratalio.funtime.gui.GuiPanel;
import com.bratalio.funtime.gui.GuiSelect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

// Runs the mod in the stand-in host (stubs/) as a player would: actions in, printed lines out.
class ModTest
{
    /**
     * Logs in as Steve; the last argument names the mod class the host loads.
     */
    private static final String[] ARGS = {"--username", "Steve", Main.class.getName()};
    /**
     * Clicks the Label field at 15,15 to focus it and types, clicks the Chat line field at 125,15
     * and types, then clicks Add at 335,15. Done twice, this leaves rows Hi (/say hi) and Bye
     * (/say bye).
     */
    private static final String ADD_TWO_ROWS = "press G\nclick 15 15\ntype Hi\nclick 125 15\ntype /say hi\nclick 335 15\n"
        + "click 15 15\ntype Bye\nclick 125 15\ntype /say bye\nclick 335 15\n";

    /**
     * Like Runnable, but may throw checked exceptions, so the host's main can run inside it.
     */
    interface Steps
    {
        void run() throws Exception;
    }

    /**
     * The lists and the nickname are static and would otherwise carry rows and names from one test
     * into the next.
     */
    @BeforeEach
    void clear()
    {
        GuiPanel.names.clear();
        GuiPanel.pricina.clear();
        HomBot.NickNameSpec = "";
    }

    private static String printed(Steps steps) throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush, so each println is in the buffer before it is read.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try
        {
            steps.run();
        }
        finally
        {
            // Restored in finally so a failing step does not leave later tests printing into this
            // buffer.
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    private static String run(String actions) throws Exception
    {
        InputStream in = System.in;
        // The host reads lines until end of stream, so main returns once these actions run out.
        System.setIn(new ByteArrayInputStream(actions.getBytes(StandardCharsets.UTF_8)));
        try
        {
            return printed(() -> net.minecraft.client.main.Main.main(ARGS));
        }
        finally
        {
            System.setIn(in);
        }
    }

    private static List<String> chat(String printed)
    {
        List<String> lines = new ArrayList<>();
        // Keeps lines starting with chat: and cuts off that 6-character prefix, leaving the sent
        // text.
        for (String line : printed.split("\n"))
        {
            if (line.startsWith("chat: "))
            {
                lines.add(line.substring(6));
            }
        }
        return lines;
    }

    /**
     * The first frame after G opens the panel and prints its screen header before anything else.
     */
    @Test
    void openKeyOpensPanel() throws Exception
    {
        assertTrue(run("press G\n").startsWith("screen: GuiPanel\n"));
        // func_71410_x gives the client the host built, which stays after main returns.
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiPanel);
    }

    @Test
    void spectateKeySendsOneLinePerPress() throws Exception
    {
        HomBot.NickNameSpec = "Alex";
        // One press of H is one frame of three overlay events; the count shows the spectate line
        // goes out once, not once per event.
        List<String> sent = chat(run("press H\n"));
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).contains("Alex"));

        // Held through two frames of three overlay events each, the key still yields one line,
        // because a press counts only on the way down.
        String held = printed(() -> {
            Keys.SPEC.func_225593_a_(true);
            for (int frame = 0; frame < 2; frame++)
            {
                for (int i = 0; i < 3; i++)
                {
                    MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post());
                }
            }
            Keys.SPEC.func_225593_a_(false);
        });
        assertEquals(1, chat(held).size());
    }

    @Test
    void addedRowsSendTheirOwnLines() throws Exception
    {
        // Row 1 spans y 62–81, so 15,65 hits Bye's send button; adding rows sends no chat.
        List<String> sent = chat(run(ADD_TWO_ROWS + "click 15 65\n"));
        assertEquals(Arrays.asList("Hi", "Bye"), GuiPanel.names);
        assertEquals(Arrays.asList("/say hi", "/say bye"), GuiPanel.pricina);
        assertEquals(Arrays.asList("/say bye"), sent);
    }

    @Test
    void removedRowLeavesBothListsAndRowsAreRebuilt() throws Exception
    {
        // 40,45 removes row 0 (Hi). The next frame's tick rebuilds and moves Bye to row 0, so
        // 15,45 sends /say bye and the second 40,45 removes it.
        List<String> sent = chat(run(ADD_TWO_ROWS + "click 40 45\nclick 15 45\nclick 40 45\n"));
        assertEquals(Arrays.asList("/say bye"), sent);
        assertEquals(Arrays.asList(), GuiPanel.names);
        assertEquals(Arrays.asList(), GuiPanel.pricina);
    }

    @Test
    void typingInSelectSetsNickname() throws Exception
    {
        // An empty run starts the host so the client exists, then returns at once.
        run("");
        HomBot.NickNameSpec = "Al";
        // Opening GuiSelect runs its init, which fills the field with Al.
        Minecraft.func_71410_x().func_147108_a(new GuiSelect(new TranslationTextComponent("select")));
        printed(() -> {
            // The click focuses the field, which spans x 10–209, so the typed characters reach it.
            net.minecraft.client.main.Main.act("click 15 15");
            net.minecraft.client.main.Main.act("type ex");
        });
        assertEquals("Alex", HomBot.NickNameSpec);
    }

    @Test
    void panelButtonEndsTheGameForPlayersNotListed() throws Exception
    {
        // Runs in a child JVM, because the button under test ends the process, which would also
        // end this test run.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        List<String> command = new ArrayList<>(Arrays.asList(java, "-cp", "target/classes", "net.minecraft.client.main.Main"));
        command.addAll(Arrays.asList(ARGS));
        Process game = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (OutputStream in = game.getOutputStream())
        {
            // Closing the stream ends the host's input after these three actions.
            in.write("press G\nclick 365 15\npress G\n".getBytes(StandardCharsets.UTF_8));
        }
        // \A never matches after the start, so next() returns all output up to the end of the
        // stream.
        String printed = new Scanner(game.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // End of input would let main return with status 0, so 255 shows that the click ended the
        // game.
        assertEquals(255, game.waitFor());
        // Exactly one screen header, the panel's, so the second G opened nothing.
        assertEquals(1, printed.split("screen: ").length - 1);
        assertFalse(printed.contains("screen: GuiSelect"));
    }

    @Test
    void hoveredButtonDrawsTooltip() throws Exception
    {
        // Adds row Hi with an empty chat line, then hovers its send button at x 10–29, y 40–59.
        run("press G\nclick 15 15\ntype Hi\nclick 335 15\nmove 15 45\n");
        float top = 45 - 15 * (508 / 509f);
        // The tooltip quad runs top-left, bottom-left, bottom-right, top-right as Utils emits it,
        // from x 27 to 51 and 16 high.
        assertTrue(GL11.frame.contains("quad 27.0," + top + "/96.0,50.85 27.0," + (top + 16) + "/96.0,50.85 51.0," + (top + 16) + "/192.0,50.85 51.0," + top + "/192.0,50.85"));
        assertTrue(GL11.frame.contains("string Hi at 30,35"));

        // Moving off every widget leaves two quads and no string, so the tooltip goes away with
        // the hover.
        printed(() -> net.minecraft.client.main.Main.act("move 500 300"));
        assertEquals(2, GL11.frame.stream().filter(drawn -> drawn.startsWith("quad")).count());
        assertFalse(GL11.frame.stream().anyMatch(drawn -> drawn.startsWith("string")));
    }

    @Test
    void visibleFieldDrawsItsIcon() throws Exception
    {
        // Field 0's box, 10,10 to 110,30, with the whole texture from 0 to 1.
        String icon = "quad 10.0,10.0/0.0,0.0 10.0,30.0/0.0,1.0 110.0,30.0/1.0,1.0 110.0,10.0/1.0,0.0";
        run("press G\nmove 0 0\n");
        assertTrue(GL11.frame.contains(icon));

        // Widget 0 is the Label field, the first one init adds.
        Widget field = Minecraft.func_71410_x().field_71462_r.field_230710_m_.get(0);
        // An invisible widget skips rendering, so its icon is not drawn on the next frame.
        field.field_230694_p_ = false;
        printed(() -> net.minecraft.client.main.Main.act("move 0 0"));
        assertFalse(GL11.frame.contains(icon));
    }
}
