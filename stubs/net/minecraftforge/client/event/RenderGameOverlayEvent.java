// Stand-in for Forge's RenderGameOverlayEvent.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    /**
     * Carries nothing here; Forge's Post carries the element type.
     */
    public static class Post extends RenderGameOverlayEvent {
    }
}
