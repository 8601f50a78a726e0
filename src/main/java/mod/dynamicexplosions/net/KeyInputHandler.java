/*
 * On every client tick while f_91073_ is set, polls the O key directly through GLFW. It opens the
 * explosion style screen once per press, and only when f_91080_ is null.
 */
package mod.dynamicexplosions.net;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "dynamic_explosions", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class KeyInputHandler {
    /**
     * Holds the key state from the last tick, so holding O opens the screen once rather than on
     * every tick.
     */
    private static boolean wasPressed = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();

        // On vérifie simplement que le joueur est en jeu
        if (minecraft.f_91073_ == null) return;

        long window = minecraft.m_91268_().m_85439_();
        // Touche "O"
        boolean isPressed = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_O) == GLFW.GLFW_PRESS;

        if (isPressed && !wasPressed && minecraft.f_91080_ == null) {
            minecraft.m_91152_(new DynamicExplosionsConfig(null));
        }
        // This is updated every tick, even when no screen opens, so a press made while another
        // screen is shown isn't replayed later.
        wasPressed = isPressed;
    }
}
