// Stand-in for Minecraft's client: the one game, its world, its open screen and its window.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.level.Level;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public Level f_91073_;
    public Screen f_91080_;
    private final Window window = new Window();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        if (screen != null) screen.init(this);
    }

    public Window m_91268_() {
        return this.window;
    }
}
