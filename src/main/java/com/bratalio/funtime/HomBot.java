/*
 * Static state shared across screens; GuiSelect writes it on every edit.
 */
package com.bratalio.funtime;

public class HomBot
{
    // the nickname that the spectate key sends
    public static String NickNameSpec = "";
}
