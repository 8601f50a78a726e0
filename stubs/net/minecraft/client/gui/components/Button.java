// Stand-in for Minecraft's Button: its place, its message and its action.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {

    public interface OnPress {
        void onPress(Button button);
    }

    public final int x;
    public final int y;
    public Component message;
    private final OnPress onPress;

    public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.x = x;
        this.y = y;
        this.message = message;
        this.onPress = onPress;
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    /** Runs the action, as a click would. */
    public void onPress() {
        this.onPress.onPress(this);
    }
}
