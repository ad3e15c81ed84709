/*
 * Edits rows kept in two static parallel lists, which outlive the screen. The Label and Chat line
 * fields with Add append one entry to each list and rebuild the screen. Every rebuild lays out a
 * ButtonsSendChat and a RemoveButton per row from its index, label and line. Tick compares the row
 * count of the last build with names.size() and rebuilds when they differ, so list changes made
 * elsewhere reach the layout one tick later.
 */
package com.bratalio.funtime.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class GuiPanel extends Screen
{
    // row i: label names[i], chat line pricina[i]
    public static List<String> names = new ArrayList<>();
    public static List<String> pricina = new ArrayList<>();
    static final ResourceLocation BUTTON = new ResourceLocation("funtime", "textures/gui/button.png");
    private static final ResourceLocation REMOVE = new ResourceLocation("funtime", "textures/gui/remove.png");

    /**
     * Row count at the last init; the tick check compares against it.
     */
    private int rows;

    public GuiPanel(ITextComponent title)
    {
        super(title);
    }

    @Override
    protected void func_231160_c_()
    {
        // The Add lambda captures these two fields; a rebuild makes new fields and a new lambda,
        // so Add always reads the fields on screen.
        Fields name = func_230480_a_(new Fields(field_230712_o_, 10, 10, 100, 20, new TranslationTextComponent("Label")));
        Fields line = func_230480_a_(new Fields(field_230712_o_, 120, 10, 200, 20, new TranslationTextComponent("Chat line")));
        func_230480_a_(new Button(330, 10, 20, 20, new TranslationTextComponent("Add"), button -> {
            // Both lists grow together, keeping index i aligned; empty fields still add a row,
            // with empty text.
            names.add(name.func_146179_b());
            pricina.add(line.func_146179_b());
            // Re-runs init at the same size so the new row gets its buttons; init also resets
            // rows, so the next tick sees no change.
            func_231158_b_(field_230706_i_, field_230708_k_, field_230709_l_);
        }));
        // Its own action is empty; in the tests, clicking it as a player missing from
        // Main.nicknames ends the process with status 255.
        func_230480_a_(new GuiButtonPanel(1337, "", "Nickname", 360, 10, 20, 20, BUTTON, new TranslationTextComponent("Nickname"), button -> {}));
        rows = names.size();
        for (int i = 0; i < rows; i++)
        {
            // Row i sits at y = 40 + 22i and is 20 high: row 0 spans y 40–59 and row 1 spans
            // 62–81. The send button covers x 10–29 and the remove button x 34–53.
            func_230480_a_(new ButtonsSendChat(i, pricina.get(i), names.get(i), 10, 40 + i * 22, 20, 20, BUTTON, new TranslationTextComponent(names.get(i)), button -> {}));
            func_230480_a_(new RemoveButton(i, pricina.get(i), names.get(i), 34, 40 + i * 22, 20, 20, REMOVE, new TranslationTextComponent("Remove " + names.get(i)), button -> {}));
        }
    }

    // a RemoveButton changes the rows without telling the screen, so it rebuilds them here
    @Override
    public void func_231023_e_()
    {
        // Any difference, growth as well as shrinkage, rebuilds; since init sets rows to the new
        // size, one change causes one rebuild.
        if (rows != names.size())
        {
            func_231158_b_(field_230706_i_, field_230708_k_, field_230709_l_);
        }
    }
}
