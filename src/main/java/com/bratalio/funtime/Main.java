/*
 * Forge mod entry point: the constructor subscribes the instance to the mod bus, and the client
 * setup event then registers both key bindings and puts a HandlerGui on the game bus.
 */
package com.bratalio.funtime;

import com.bratalio.funtime.gui.HandlerGui;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("funtime")
public class Main
{
    // the players that may use the panel's navigation buttons
    public static List<String> nicknames = new ArrayList<>();

    public Main()
    {
        // Without this, onClientSetup never runs, as only registered objects get their
        // @SubscribeEvent methods called.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent event)
    {
        ClientRegistry.registerKeyBinding(Keys.OPEN_GUI);
        ClientRegistry.registerKeyBinding(Keys.SPEC);
        MinecraftForge.EVENT_BUS.register(new HandlerGui());
    }
}
