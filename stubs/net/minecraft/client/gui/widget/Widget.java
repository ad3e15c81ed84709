// Stand-in for Minecraft's Widget.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui {
    public int field_230690_l_;
    public int field_230691_m_;
    public int field_230688_j_;
    public int field_230689_k_;
    public boolean field_230694_p_ = true;
    private final ITextComponent message;
    private boolean hovered;

    public Widget(int x, int y, int width, int height, ITextComponent message) {
        field_230690_l_ = x;
        field_230691_m_ = y;
        field_230688_j_ = width;
        field_230689_k_ = height;
        this.message = message;
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (field_230694_p_) {
            hovered = isMouseOver(mouseX, mouseY);
            func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Draws nothing here; Minecraft's draws the button texture and message.
     */
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    public boolean func_230449_g_() {
        return hovered;
    }

    /**
     * Any mouse button counts here; Minecraft's takes only the left one and needs the widget
     * active.
     */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        return field_230694_p_ && isMouseOver(mouseX, mouseY);
    }

    public boolean func_231042_a_(char c, int modifiers) {
        return false;
    }

    public ITextComponent func_230458_i_() {
        return message;
    }

    private boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_;
    }
}
