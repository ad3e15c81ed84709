// Stand-in for Forge's MinecraftForge: the game's event bus, new at each start of the stand-in host.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /**
     * Final in Forge; reassigned here at each host start.
     */
    public static IEventBus EVENT_BUS = new EventBus();
}
