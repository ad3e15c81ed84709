/*
 * A textured button drawn like the chat button, with a cursor tooltip showing its name, but
 * pressing it opens another screen instead of sending chat. On every press it first checks the
 * local player's name against Main.nicknames. A name not in the list prints a message and calls
 * the Forge exit hook with status -1. After that check, id 1337 opens GuiSelect and any other id
 * opens GuiPanel. Four text constants are decoded at class load with three helpers: repeating-key
 * XOR, DES with a truncated digest key, and a cipher keyed by the full digest.
 */
package com.bratalio.funtime.gui;

import com.bratalio.funtime.Main;
import com.bratalio.funtime.Utils;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Bootstrap;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import org.lwjgl.opengl.GL11;

public class GuiButtonPanel extends Button
{
    /**
     * Static constants are filled in declaration order when the class loads, before any instance
     * creates backgr.
     */
    private static final String BACKGROUND_PATH = decodeXor("", "");
    private static final String EXIT_MESSAGE = decryptDigestKey("", "");
    private static final String SELECT_TITLE = decodeXor("", "");
    private static final String PANEL_TITLE = decryptDes("", "");

    /**
     * id picks the screen opened on press: 1337 means GuiSelect.
     */
    protected int id;
    private final ResourceLocation resourceLocation;
    public String cmds;
    private final ResourceLocation backgr = new ResourceLocation(BACKGROUND_PATH);
    public String name;

    public GuiButtonPanel(int id, String cmds, String name, int x, int y, int width, int height, ResourceLocation resourceLocation, ITextComponent title, IPressable onPress)
    {
        super(x, y, width, height, title, onPress);
        this.resourceLocation = resourceLocation;
        this.id = id;
        this.cmds = cmds;
        this.name = name;
    }

    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float p_230431_4_)
    {
        int scaledWidth = Minecraft.func_71410_x().func_228018_at_().func_198107_o();
        int scaledHeight = Minecraft.func_71410_x().func_228018_at_().func_198087_p();
        int w = Minecraft.func_71410_x().func_228018_at_().func_198109_k();
        int h = Minecraft.func_71410_x().func_228018_at_().func_198091_l();
        // This uses the same 960 by 509 baseline as the chat button. At a scaled height of 1018,
        // scaleY is 2.0, which doubles the vertical tooltip offsets.
        final float scaleX = (float)scaledWidth / 960;
        final float scaleY = (float)scaledHeight / 509;
        Minecraft mc = Minecraft.func_71410_x();
        if (func_230449_g_())
        {
            // tooltip background next to the cursor, mapped onto a 1920x1017 layout
            Minecraft.func_71410_x().func_110434_K().func_110577_a(backgr);

            // Integer division truncates the mouse mapping before the float offsets apply. mouseY
            // 50 with h 720 gives 50850/720 = 70, then 15*scaleY is subtracted.
            Utils.drawTexturedModalRect(mouseX * 1920 / w + 12 * scaleX, mouseY * 1017 / h - 15 * scaleY, scaledWidth / 65 + (int)(name.length() * scaleX * 5.3), scaledHeight / 30, w, h, w, 0, false, false, field_230688_j_, field_230689_k_);
            GL11.glPushMatrix();
            GL11.glScalef(scaleX, scaleY, 1);
            // The coordinates are divided by the scale set just above, so the text lines up with
            // the unscaled box: 15 units right and 10 up.
            func_238476_c_(matrixStack, mc.field_71466_p, name, (int)(mouseX * 1920 / w / scaleX) + 15, (int)(mouseY * 1017 / h / scaleY) - 10, 16777215);
            GL11.glPopMatrix();
        }
        // The face texture is rebound here because the tooltip left backgr bound.
        mc.func_110434_K().func_110577_a(resourceLocation);
        RenderSystem.enableDepthTest();
        func_238463_a_(matrixStack, field_230690_l_, field_230691_m_, 0.0F, 0.0F, field_230688_j_, field_230689_k_, field_230688_j_, field_230689_k_);
    }

    @Override
    public void func_230930_b_() {
        Minecraft mc = Minecraft.func_71410_x();
        // players missing from the nickname list get a message on stdout and the game exits
        if(!(Main.nicknames.contains(Minecraft.func_71410_x().field_71439_g.func_200200_C_().getString())))
        {
            Bootstrap.func_179870_a(EXIT_MESSAGE);
            // -1 is passed as the exit status.
            ServerLifecycleHooks.handleExit(-1);
        }
        // 1337 routes to the selection screen. Every other id, including 0 and negatives, opens
        // the panel screen.
        if(id == 1337)
        {

            // Each new screen gets a TranslationTextComponent built from a title constant decoded
            // at class load.
            mc.func_147108_a(new GuiSelect(new TranslationTextComponent(SELECT_TITLE)));
        }else {
            mc.func_147108_a(new GuiPanel(new TranslationTextComponent(PANEL_TITLE)));
        }
    }

    // DES-decrypts a Base64 string with a key taken from the first 8 bytes of the key's digest
    private static String decryptDes(final String encoded, final String key) {
        try {
            // Only the first 8 digest bytes are kept, which is the key size DES takes.
            final SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // 0x02 is Cipher.DECRYPT_MODE.
            cipher.init(0x02, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            // Failures print a trace and return null, so a constant can end up null without class
            // loading failing.
            e.printStackTrace();
            return null;
        }
    }

    // decrypts a Base64 string with the whole digest of the key as the secret key
    private static String decryptDigestKey(final String encoded, final String key) {
        try {
            // Unlike decryptDes, the whole digest becomes the key, so the cipher named below must
            // accept that key length.
            final SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(0x02, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the string and XORs it with the repeated key
    private static String decodeXor(String encoded, String key) {
        // The input is decoded to UTF-8 text first, so the XOR applies per UTF-16 char.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keys = key.toCharArray();
        int j = 0;
        for (char c : encoded.toCharArray()) {
            // j % keys.length cycles the key: a key "ab" over four chars uses a, b, a, b.
            sb.append((char) (c ^ keys[j % keys.length]));
            j++;
        }
        return String.valueOf(sb);
    }
}
