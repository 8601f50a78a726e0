// Stand-in for Forge's TickEvent: the client tick the game posts.
package net.minecraftforge.event;

public class TickEvent {

    public static class ClientTickEvent extends TickEvent {
    }
}
