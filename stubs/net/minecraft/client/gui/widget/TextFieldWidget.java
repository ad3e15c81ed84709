// Stand-in for Minecraft's TextFieldWidget: typed characters go to the end of its text.
package net.minecraft.client.gui.widget;

import java.util.function.Consumer;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
    private String text = "";
    private Consumer<String> responder;

    public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
        super(x, y, width, height, title);
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146180_a(String text) {
        this.text = text;
        if (responder != null) {
            responder.accept(text);
        }
    }

    public void func_212954_a(Consumer<String> responder) {
        this.responder = responder;
    }

    public boolean func_146176_q() {
        return field_230694_p_;
    }

    /**
     * Always appends; Minecraft's field inserts at its cursor, and only while it is focused and
     * editable.
     */
    public boolean func_231042_a_(char c, int modifiers) {
        func_146180_a(text + c);
        return true;
    }
}
