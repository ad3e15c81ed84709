/*
 * Reacts to two key bindings whenever an overlay Post event reaches it: one opens a GuiPanel, the
 * other sends a text built around HomBot.NickNameSpec through the client player. The texts it uses
 * are stored Base64-encoded and decrypted once at class load. The static block fills constants
 * before strings, and a failed decryption prints a stack trace and leaves a null entry instead of
 * stopping class loading.
 */
package com.bratalio.funtime.gui;

import com.bratalio.funtime.HomBot;
import com.bratalio.funtime.Keys;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HandlerGui {
    private static String[] strings;
    private static int[] constants;

    /**
     * Both key checks are made independently, so both actions can happen in the same call.
     */
    @SubscribeEvent
    @SuppressWarnings("deprecation")
    public void onRenderGui(RenderGameOverlayEvent.Post event) {
        if (Keys.OPEN_GUI.func_151468_f()) {
            Minecraft.func_71410_x().func_147108_a(new GuiPanel(new TranslationTextComponent(strings[constants[0]])));
        }
        if (Keys.SPEC.func_151468_f()) {
            // The text is strings[1], then HomBot.NickNameSpec as read at this moment, then
            // strings[2]. The nickname is not cached.
            Minecraft.func_71410_x().field_71439_g.func_71165_d(strings[constants[1]] + HomBot.NickNameSpec + strings[constants[2]]);
        }
    }

    static {
        // initConstants must come first, because initStrings sizes its array with constants[3] and
        // both decrypt helpers read constants[2] and constants[4].
        initConstants();
        initStrings();
    }

    private static void initStrings() {
        (strings = new String[constants[3]])[constants[0]] = decryptBlowfish("dvOJlGtPpQJXPmmaPBecOh32qtHiLJ3IPk5Y+ESCBXM=", "uUpwv");
        HandlerGui.strings[HandlerGui.constants[1]] = decryptDes("zVApsDmk/MGCVXaywVjE2g==", "sBBcB");
        HandlerGui.strings[HandlerGui.constants[2]] = decryptDes("CLgqQbjjsYE=", "krDJF");
    }

    // Decodes an embedded Base64 string with a Blowfish key derived from the MD5 of the given key.
    private static String decryptBlowfish(final String encoded, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            // constants[2] is 2, the value of Cipher.DECRYPT_MODE, so this cipher only decrypts.
            // Naming just "Blowfish" leaves mode and padding to the provider default.
            cipher.init(HandlerGui.constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initConstants() {
        (constants = new int[5])[0] = 0;
        HandlerGui.constants[1] = 1;
        HandlerGui.constants[2] = 2;
        HandlerGui.constants[3] = 3;
        HandlerGui.constants[4] = 8;
    }

    // Decodes an embedded Base64 string with a DES key taken from the first 8 bytes of the MD5 of the given key.
    private static String decryptDes(final String encoded, final String key) {
        try {
            // copyOf with constants[4] (8) keeps the first 8 of the 16 MD5 bytes, the key length
            // DES takes.
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), HandlerGui.constants[4]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(HandlerGui.constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
