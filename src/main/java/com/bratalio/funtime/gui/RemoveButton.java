/*
 * Draws a button that always shows its own texture, and shows a background box with its name next
 * to the mouse while func_230449_g_() is true. Pressing it drops the entry at its id from
 * GuiPanel.names and GuiPanel.pricina. Positions are mapped from a 1920x1017 mouse space and sizes
 * from a 960x509 reference layout to the current window. The background texture path is decrypted
 * once at class load, after constants is filled, since the string table size and the DES key
 * length are read from it.
 */
package com.bratalio.funtime.gui;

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
import net.minecraft.util.text.ITextComponent;

import org.lwjgl.opengl.GL11;

@SuppressWarnings("deprecation")
public class RemoveButton extends Button {
    private static String[] strings;
    private static int[] constants;
    public String cmds;
    public String name;
    private final ResourceLocation resourceLocation;
    private final ResourceLocation backgr;
    protected int id;

    static {
        initConstants();
        initStrings();
    }

    /**
     * The name's length sets the hover box width, texture is the icon drawn every frame, and id
     * picks the entries removed on press.
     */
    public RemoveButton(final int id, final String command, final String label, final int x, final int y, final int width, final int height, final ResourceLocation texture, final ITextComponent title, final IPressable onPress) {
        super(x, y, width, height, title, onPress);
        // Every instance builds its background location from the same decrypted strings[0].
        this.backgr = new ResourceLocation(RemoveButton.strings[RemoveButton.constants[0]]);
        this.resourceLocation = texture;
        this.id = id;
        this.cmds = command;
        this.name = label;
    }

    /**
     * The same id is removed from both collections together, so entries in names and pricina stay
     * paired.
     */
    public void func_230930_b_() {
        GuiPanel.names.remove(this.id);
        GuiPanel.pricina.remove(this.id);
    }

    @Override
    public void func_230431_b_(final MatrixStack matrixStack, final int mouseX, final int mouseY, final float partialTicks) {
        final int scaledWidth = Minecraft.func_71410_x().func_228018_at_().func_198107_o();
        final int scaledHeight = Minecraft.func_71410_x().func_228018_at_().func_198087_p();
        final int windowWidth = Minecraft.func_71410_x().func_228018_at_().func_198109_k();
        final int windowHeight = Minecraft.func_71410_x().func_228018_at_().func_198091_l();
        // Scale factors relative to a 960x509 reference layout
        final float scaleX = scaledWidth / 960.0f;
        final float scaleY = scaledHeight / 509.0f;
        final Minecraft minecraft = Minecraft.func_71410_x();
        if (func_230449_g_()) {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(this.backgr);
            // Box x is mouseX mapped by 1920/windowWidth in integer math, plus 12*scaleX. With
            // windowWidth 1920, scaledWidth 480 (scaleX 0.5) and mouseX 100, that gives 100+6=106.
            // Width is scaledWidth/65 plus the name length times scaleX*5.3, so a 10-character
            // name gives 7+26=33. Both boolean flags receive false, since constants[0] is 0.
            Utils.drawTexturedModalRect(mouseX * RemoveButton.constants[1] / windowWidth + 12.0f * scaleX, mouseY * RemoveButton.constants[2] / windowHeight - 15.0f * scaleY, scaledWidth / RemoveButton.constants[3] + (int) (this.name.length() * scaleX * 5.3), scaledHeight / RemoveButton.constants[4], windowWidth, windowHeight / RemoveButton.constants[5], windowWidth, 0.0f, RemoveButton.constants[0] != 0, RemoveButton.constants[0] != 0, this.field_230688_j_, this.field_230689_k_);
            GL11.glPushMatrix();
            // The text is drawn inside this scaled space, so its coordinates are divided by scaleX
            // and scaleY to land on the same screen spot. It sits 15 right and 10 up from there,
            // in color 0xFFFFFF.
            GL11.glScalef(scaleX, scaleY, 1.0f);
            func_238476_c_(matrixStack, minecraft.field_71466_p, this.name, (int) (mouseX * RemoveButton.constants[1] / windowWidth / scaleX) + RemoveButton.constants[6], (int) (mouseY * RemoveButton.constants[2] / windowHeight / scaleY) - RemoveButton.constants[7], RemoveButton.constants[8]);
            // Popping restores the matrix, so the icon below is drawn unscaled.
            GL11.glPopMatrix();
        }
        minecraft.func_110434_K().func_110577_a(this.resourceLocation);
        RenderSystem.enableDepthTest();
        // The icon is drawn whether hovered or not, with the whole texture stretched to the width
        // and height the superclass holds.
        func_238463_a_(matrixStack, this.field_230690_l_, this.field_230691_m_, 0.0f, 0.0f, this.field_230688_j_, this.field_230689_k_, this.field_230688_j_, this.field_230689_k_);
    }

    private static void initConstants() {
        (constants = new int[11])[0] = 0;
        RemoveButton.constants[1] = 1920;
        RemoveButton.constants[2] = 1017;
        RemoveButton.constants[3] = 65;
        RemoveButton.constants[4] = 30;
        RemoveButton.constants[5] = 1;
        RemoveButton.constants[6] = 15;
        RemoveButton.constants[7] = 10;
        RemoveButton.constants[8] = 0xFFFFFF;
        RemoveButton.constants[9] = 8;
        RemoveButton.constants[10] = 2;
    }

    /**
     * constants[5] is 1, so the table holds only the background path at index 0.
     */
    private static void initStrings() {
        (strings = new String[RemoveButton.constants[5]])[RemoveButton.constants[0]] = decryptDes("WFQtL1EKEtB9C0Q2MXGILkg6nAvU23kn77JhRHWnAsU=", "wlAfZ");
    }

    // Decodes an embedded Base64 string with a DES key taken from the first 8 bytes of the MD5 of the given key.
    private static String decryptDes(final String encoded, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), RemoveButton.constants[9]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // constants[10] is 2, Cipher.DECRYPT_MODE, and constants[9] above trims the MD5 digest
            // to the 8 bytes DES takes.
            cipher.init(RemoveButton.constants[10], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
