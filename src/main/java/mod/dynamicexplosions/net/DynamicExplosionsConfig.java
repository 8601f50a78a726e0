/*
 * Gives the player a screen for picking one of nine explosion styles, numbered 0 to 8, by writing
 * directly to the static explosionMode field in ExplosionHandler. One button cycles the value, and
 * its label is rebuilt each time by getButtonText. A second button, and m_7379_, switch back to
 * parentScreen. The new mode is written on each click, so it takes effect at once, whichever way
 * the screen is left.
 */
package mod.dynamicexplosions.net;

import static mod.dynamicexplosions.net.ExplosionHandler.explosionMode;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class DynamicExplosionsConfig extends Screen {

    /**
     * This is the screen restored on leaving. KeyInputHandler opens this screen with null here.
     */
    private final Screen parentScreen;

    public DynamicExplosionsConfig(Screen parentScreen) {
        super(Component.m_237113_("Dynamic Vanilla Explosions"));
        this.parentScreen = parentScreen;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Positions are offsets from these centre values. The 280-wide style button spans
        // centerX-140 to centerX+140 and starts 10 below centerY; the 200-wide return button
        // starts 38 below it.
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        this.m_142416_(new Button(centerX - 140, centerY + 10, 280, 20, this.getButtonText(), button -> {
            // The modulo wraps the cycle: at 8 a click gives (8+1)%9 = 0, back to Vanilla. The 9
            // must match the cases 0..8 in getButtonText and in ExplosionHandler.
            explosionMode = (explosionMode + 1) % 9; // 9 styles
            // The label is re-read from the field after the change, so the text always shows the
            // current mode.
            button.m_93666_(this.getButtonText());
        }));

        this.m_142416_(new Button(centerX - 100, centerY + 38, 200, 20, Component.m_237113_("Save & Return").m_130940_(ChatFormatting.YELLOW), button -> {
            this.f_96541_.m_91152_(this.parentScreen);
        }));
    }

    /**
     * Maps explosionMode to "Style: " followed by a coloured name. Mode 0 is gray and not bold,
     * modes 1 to 8 are bold, and any value outside 0..8 shows "Unknown" in white.
     */
    private Component getButtonText() {
        MutableComponent prefix = Component.m_237113_("Style: ");
        MutableComponent styleText;

        switch (explosionMode) {
            case 0: styleText = Component.m_237113_("Vanilla (Default)").m_130940_(ChatFormatting.GRAY); break;
            case 1: styleText = Component.m_237113_("Fiery Blast").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD); break;
            case 2: styleText = Component.m_237113_("Dragon's Wrath").m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD); break;
            case 3: styleText = Component.m_237113_("Soul Blast").m_130944_(ChatFormatting.AQUA, ChatFormatting.BOLD); break;
            case 4: styleText = Component.m_237113_("Thunder Strike").m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD); break;
            case 5: styleText = Component.m_237113_("God Tier / Nuke").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD); break;
            case 6: styleText = Component.m_237113_("Cosmic Void").m_130944_(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD); break;
            case 7: styleText = Component.m_237113_("Toxic Wasteland").m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD); break;
            case 8: styleText = Component.m_237113_("Frost Nova").m_130944_(ChatFormatting.BLUE, ChatFormatting.BOLD); break;
            default: styleText = Component.m_237113_("Unknown").m_130940_(ChatFormatting.WHITE); break;
        }
        return prefix.m_7220_(styleText);
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(poseStack);
        int centerX = this.f_96543_ / 2;
        // The three text lines sit at startY, startY+15 and startY+27, above the buttons. For
        // example, with f_96544_ = 240 the centre is 120, so the text sits at 55, 70 and 82 and
        // the buttons at 130 and 158.
        int startY = this.f_96544_ / 2 - 65;

        m_93215_(poseStack, this.f_96547_, this.f_96539_, centerX, startY, 0xFFFFFF);
        m_93215_(poseStack, this.f_96547_, Component.m_237113_("Pure Particle Visuals - Full Explosion Power!").m_130940_(ChatFormatting.AQUA), centerX, startY + 15, 0xAAAAAA);
        m_93215_(poseStack, this.f_96547_, Component.m_237113_("Mod ID: dynamic_explosions").m_130940_(ChatFormatting.DARK_GRAY), centerX, startY + 27, 0x555555);

        super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void m_7379_() {
        // This uses the same exit as the return button, so both paths leave explosionMode as last
        // set.
        this.f_96541_.m_91152_(this.parentScreen);
    }
}
