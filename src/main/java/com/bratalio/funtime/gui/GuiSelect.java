/*
 * One field bound to HomBot.NickNameSpec: it opens with the stored nickname and writes every edit
 * straight back, with no save step.
 */
package com.bratalio.funtime.gui;

import com.bratalio.funtime.HomBot;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class GuiSelect extends Screen
{
    public GuiSelect(ITextComponent title)
    {
        super(title);
    }

    @Override
    protected void func_231160_c_()
    {
        Fields nickname = func_230480_a_(new Fields(field_230712_o_, 10, 10, 200, 20, new TranslationTextComponent("Nickname to spectate")));
        // Filled before the responder is set, so this fill writes nothing back.
        nickname.func_146180_a(HomBot.NickNameSpec);
        // Typing ex after Al stores Ale, then Alex.
        nickname.func_212954_a(text -> HomBot.NickNameSpec = text);
        func_230480_a_(new GuiButtonPanel(0, "", "Back", 220, 10, 20, 20, GuiPanel.BUTTON, new TranslationTextComponent("Back"), button -> {}));
    }
}
