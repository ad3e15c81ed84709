// Stand-in for Minecraft's Screen: its buttons take clicks, the clicked one takes typed characters.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
    public Minecraft field_230706_i_;
    public int field_230708_k_;
    public int field_230709_l_;
    public FontRenderer field_230712_o_;
    public final List<Widget> field_230710_m_ = new ArrayList<>();
    private Widget focused;

    /**
     * The title is dropped here; Minecraft's Screen keeps it.
     */
    protected Screen(ITextComponent title) {
    }

    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        field_230706_i_ = minecraft;
        field_230712_o_ = minecraft.field_71466_p;
        field_230708_k_ = width;
        field_230709_l_ = height;
        field_230710_m_.clear();
        focused = null;
        func_231160_c_();
    }

    protected void func_231160_c_() {
    }

    protected <T extends Widget> T func_230480_a_(T button) {
        field_230710_m_.add(button);
        return button;
    }

    public void func_231023_e_() {
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget button : field_230710_m_) {
            button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (Widget widget : field_230710_m_) {
            if (widget.func_231044_a_(mouseX, mouseY, button)) {
                focused = widget;
                return true;
            }
        }
        return false;
    }

    public boolean func_231042_a_(char c, int modifiers) {
        return focused != null && focused.func_231042_a_(c, modifiers);
    }
}
