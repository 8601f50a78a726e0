/*
 * Runs one scripted session. An O press in a client world opens the style screen, which is drawn;
 * the style button is pressed args[0] times and the choice is saved. A blast then goes off at the
 * origin over entities built from the remaining arguments, and the particles, sounds, bolts and
 * each entity's fire, motion and freeze are printed.
 */
package mod.dynamicexplosions.net;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import org.lwjgl.glfw.GLFW;

/** The README's example: plays the game's and Forge's part around the mod. */
public class Example {

    public static void main(String[] args) throws Exception {
        new DynamicExplosionsMod();
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91073_ = new Level(true);
        press(new Robot(), true);
        Screen screen = minecraft.f_91080_;
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        Button style = screen.widgets.get(0);
        // The button cycles nine styles, so 10 presses land on the same style as 1.
        for (int i = Integer.parseInt(args[0]); i > 0; i--) style.onPress();
        System.out.println("chosen: " + style.message);
        screen.widgets.get(1).onPress();

        List<Entity> entities = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            // Each further argument is kind:x,y,z. For example, living:3,64,0 splits into living,
            // 3, 64, 0 and makes a living entity at (3, 64, 0); any other kind makes a plain
            // entity.
            String[] xyz = args[i].split("[:,]");
            Entity entity = xyz[0].equals("living") ? new LivingEntity() : new Entity();
            entity.m_6027_(Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]), Double.parseDouble(xyz[3]));
            entities.add(entity);
        }
        ServerLevel level = new ServerLevel();
        ExplosionHandler.onExplosionDetonate(new ExplosionEvent.Detonate(level, new Explosion(new Vec3(0, 0, 0)), entities));
        System.out.println("particles: " + level.particles + "\nsound: " + level.sounds);
        level.entities.forEach(bolt -> System.out.println("lightning bolt at " + bolt.m_20182_()));
        for (int i = 1; i < args.length; i++) {
            Entity entity = entities.get(i - 1);
            System.out.println(args[i] + ": fire " + entity.fireSeconds + " s, motion " + entity.m_20184_() + ", frozen " + entity.frozenTicks + " ticks");
        }
    }

    /** Presses or releases O through the X server between two frames' event pumps, then ticks. */
    static void press(Robot robot, boolean down) {
        // Drains events already queued before the key changes.
        GLFW.glfwPollEvents();
        if (down) robot.keyPress(KeyEvent.VK_O);
        else robot.keyRelease(KeyEvent.VK_O);
        // Gives the X server time to deliver the key to the focused window before the second poll
        // reads it. The client tick then lets the key handler act.
        robot.delay(100);
        GLFW.glfwPollEvents();
        KeyInputHandler.onClientTick(new TickEvent.ClientTickEvent());
    }
}
