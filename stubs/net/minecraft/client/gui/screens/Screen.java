// Stand-in for Minecraft's Screen: keeps its widgets; drawing only prints what it would draw.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {

    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected int f_96543_;
    protected int f_96544_;
    protected final Font f_96547_ = new Font();
    public final List<Button> widgets = new ArrayList<>();

    public Screen(Component title) {
        this.f_96539_ = title;
    }

    /** Gives the screen the game and its size, then builds its widgets anew. */
    public void init(Minecraft minecraft) {
        this.f_96541_ = minecraft;
        // The size is fixed at 854 by 480 here, unlike the game, which passes the window's scaled
        // size to init.
        this.f_96543_ = 854;
        this.f_96544_ = 480;
        this.widgets.clear();
        this.m_7856_();
    }

    protected void m_7856_() {
    }

    protected void m_142416_(Button button) {
        this.widgets.add(button);
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        for (Button button : this.widgets) {
            m_93215_(poseStack, this.f_96547_, button.message, button.x, button.y, 0xFFFFFF);
        }
    }

    /**
     * Draws no background in this stub, unlike the game.
     */
    public void m_7333_(PoseStack poseStack) {
    }

    public static void m_93215_(PoseStack poseStack, Font font, Component text, int x, int y, int color) {
        System.out.printf("at %d,%d #%06X: %s%n", x, y, color, text);
    }

    /** Runs on Escape. */
    public void m_7379_() {
    }
}
