/*
 * A text field whose render step draws only an icon texture over the widget's own bounds when it
 * is visible. The texture path is decoded once at class load.
 */
package com.bratalio.funtime.gui;

import com.bratalio.funtime.Utils;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class Fields extends TextFieldWidget {
    private static ResourceLocation IconTexture = new ResourceLocation(decodeXor("", ""));

    public Fields(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
        super(font, x, y, width, height, title);
    }

    // Base64-decodes the string and XORs it with the repeated key
    private static String decodeXor(String encoded, String key) {
        // The Base64 bytes are read as UTF-8 text first, so the XOR works on UTF-16 chars rather
        // than raw bytes.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keys = key.toCharArray();
        int j = 00000;
        for (char c : encoded.toCharArray()) {
            // The key repeats. With a two-character key, chars 0, 1 and 2 use key chars 0, 1 and
            // 0.
            sb.append((char) (c ^ keys[j % keys.length]));
            j++;
        }
        return String.valueOf(sb);
    }

    public void func_230431_b_(MatrixStack matrixStack, int p_230431_2_, int p_230431_3_, float p_230431_4_)
    {
        if (func_146176_q())
        {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(IconTexture);
            // This passes the widget position and size, then 0, 0, 8, 8 and 8, 8, to
            // Utils.drawTexturedModalRect.
            Utils.drawTexturedModalRect(field_230690_l_, field_230691_m_, field_230688_j_, field_230689_k_, 0, 0, 8, 8, false, false, 8, 8);
        }
    }
}
