/*
 * Checks the mod from outside: the mod id agrees across mods.toml and the annotations, and the
 * explosion handler loads and runs with no client classes. It also checks that O opens the style
 * screen, that the style button cycles, and that each style's effects land on a server level. The
 * tests drive the mod through the shared game instance, the static ExplosionHandler.explosionMode,
 * and Example.press, which sends a real O key event and then posts a client tick. The detonate
 * helper sets the mode and resets the living entity's place and motion before each blast.
 */
package mod.dynamicexplosions.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Robot;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.fml.common.Mod;
import org.junit.jupiter.api.Test;

class DynamicExplosionsModTest {

    /**
     * One game instance is shared by every test, so a test that reads the world or the open screen
     * sets them first. Building it also opens a GLFW window, so the tests need a display.
     */
    private final Minecraft minecraft = Minecraft.m_91087_();
    /**
     * JUnit builds a fresh test instance for each test method, so these start clean in each test.
     * They keep fire, freeze and motion across the detonations within one test.
     */
    private final LivingEntity living = new LivingEntity();
    private final Entity item = new Entity();

    /** Forge loads the mod by the id in mods.toml, then registers the subscribers of that id. */
    @Test
    void modsTomlTheModClassAndBothHandlersShareTheId() throws Exception {
        String toml = new String(this.getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        String id = DynamicExplosionsMod.class.getAnnotation(Mod.class).value();
        new DynamicExplosionsMod();
        assertTrue(toml.contains("modId=\"" + id + "\""), toml);
        assertEquals(id, ExplosionHandler.class.getAnnotation(Mod.EventBusSubscriber.class).modid());
        assertEquals(id, KeyInputHandler.class.getAnnotation(Mod.EventBusSubscriber.class).modid());
        // As on a dedicated server, which has no client classes.
        ClassLoader server = new URLClassLoader(new URL[] {ExplosionHandler.class.getProtectionDomain().getCodeSource().getLocation()}) {
            @Override
            public Class<?> loadClass(String name) throws ClassNotFoundException {
                // Any class under a client package fails to load, so a handler that touches client
                // code while loading or running throws here.
                if (name.contains(".client.")) throw new ClassNotFoundException(name);
                // The mod's own classes are defined by this loader and not taken from the parent,
                // so their references go through the check above. Every other class comes from the
                // parent.
                return name.startsWith("mod.") ? this.findClass(name) : super.loadClass(name);
            }
        };
        // Called reflectively on the class from the restricted loader, with a null receiver since
        // the method is static. The blast is at the origin and has no affected entities.
        server.loadClass(ExplosionHandler.class.getName()).getMethod("onExplosionDetonate", ExplosionEvent.Detonate.class)
            .invoke(null, new ExplosionEvent.Detonate(new ServerLevel(), new Explosion(new Vec3(0, 0, 0)), List.of()));
    }

    @Test
    void oOpensTheStyleScreenOncePerPressInAWorldWithNoScreenOpen() throws Exception {
        Robot robot = new Robot();
        this.minecraft.f_91073_ = null;
        this.minecraft.m_91152_(null);
        Example.press(robot, true);
        assertNull(this.minecraft.f_91080_, "before joining a world");
        Example.press(robot, false);

        this.minecraft.f_91073_ = new Level(true);
        Example.press(robot, true);
        assertInstanceOf(DynamicExplosionsConfig.class, this.minecraft.f_91080_);
        this.minecraft.m_91152_(null);
        // Pressed again with no release in between, so a handler that acts only on a new press
        // must not reopen the screen.
        Example.press(robot, true);
        assertNull(this.minecraft.f_91080_, "held down, it opens once");
        Example.press(robot, false);

        Screen chat = new Screen(Component.m_237113_("Chat"));
        this.minecraft.m_91152_(chat);
        Example.press(robot, true);
        assertSame(chat, this.minecraft.f_91080_);
        Example.press(robot, false);
    }

    @Test
    void styleButtonCyclesTheNineStylesThenSaveAndEscapeGoBack() {
        String[] styles = {"Fiery Blast[GOLD, BOLD]", "Dragon's Wrath[LIGHT_PURPLE, BOLD]", "Soul Blast[AQUA, BOLD]",
            "Thunder Strike[YELLOW, BOLD]", "God Tier / Nuke[DARK_RED, BOLD]", "Cosmic Void[DARK_PURPLE, BOLD]",
            "Toxic Wasteland[GREEN, BOLD]", "Frost Nova[BLUE, BOLD]", "Vanilla (Default)[GRAY]"};
        Screen parent = new Screen(Component.m_237113_("Options"));
        // Starting at mode 0, each press moves to the next mode, and the label names the new mode.
        // The first press gives mode 1, Fiery Blast, and the ninth wraps to 0, Vanilla.
        ExplosionHandler.explosionMode = 0;
        DynamicExplosionsConfig screen = new DynamicExplosionsConfig(parent);
        this.minecraft.m_91152_(screen);
        // Widget 0 is the style button and widget 1 is Save & Return, in the order the screen adds
        // them.
        Button style = screen.widgets.get(0);
        for (int i = 0; i < 9; i++) {
            style.onPress();
            assertEquals("Style: " + styles[i], style.message.toString());
            assertEquals((i + 1) % 9, ExplosionHandler.explosionMode);
        }
        screen.widgets.get(1).onPress();
        assertSame(parent, this.minecraft.f_91080_, "Save & Return");
        this.minecraft.m_91152_(screen);
        // Escape must return to the parent, though the base Screen here does nothing on Escape.
        screen.m_7379_();
        assertSame(parent, this.minecraft.f_91080_, "Escape");
    }

    /** Detonates at (1, 64, 0), 3 blocks west of the living entity, which moves east at 1. */
    private <T extends Level> T detonate(T level, int mode) {
        ExplosionHandler.explosionMode = mode;
        // The entity sits 3 blocks east of the blast at (1, 64, 0), so the unit direction from
        // blast to entity is (1, 0, 0).
        this.living.m_6027_(4, 64, 0);
        this.living.m_20256_(new Vec3(1, 0, 0));
        ExplosionHandler.onExplosionDetonate(new ExplosionEvent.Detonate(level, new Explosion(new Vec3(1, 64, 0)), List.of(this.living, this.item)));
        return level;
    }

    @Test
    void eachStyleSendsParticlesOfItsOwnAndASound() {
        Set<List<String>> particles = new HashSet<>();
        for (int mode = 1; mode <= 8; mode++) {
            ServerLevel level = this.detonate(new ServerLevel(), mode);
            // Each style's particle names and counts, in the order sent, go into a set. The size
            // check below fails if any two styles send the same list.
            particles.add(level.particles);
            // Thunder Strike's sound is its bolt's.
            assertEquals(mode == 4 ? 0 : 1, level.sounds.size(), "style " + mode);
        }
        assertEquals(8, particles.size());
        assertEquals(0, this.item.frozenTicks, "only living entities freeze");
        assertEquals("(0.0, 0.0, 0.0)", this.item.m_20184_().toString(), "only living entities are pushed");
    }

    @Test
    void fireBoltPushAndFrostActOnTheAffectedEntities() {
        this.detonate(new ServerLevel(), 1);
        assertEquals(6, this.item.fireSeconds);
        assertEquals(6, this.living.fireSeconds);
        Entity bolt = this.detonate(new ServerLevel(), 4).entities.get(0);
        assertInstanceOf(LightningBolt.class, bolt);
        assertEquals("(1.0, 64.0, 0.0)", bolt.m_20182_().toString());
        this.detonate(new ServerLevel(), 5);
        // Motion started at (1, 0, 0), so this needs the God Tier push to change it by (3, 1.2,
        // 0).
        assertEquals("(4.0, 1.2, 0.0)", this.living.m_20184_().toString());
        this.detonate(new ServerLevel(), 8);
        assertEquals(200, this.living.frozenTicks);
    }

    @Test
    void vanillaAndClientLevelsAddNothing() {
        ServerLevel vanilla = this.detonate(new ServerLevel(), 0);
        Level client = this.detonate(new Level(true), 5);
        assertEquals(List.of(), vanilla.particles);
        assertEquals(List.of(), vanilla.sounds);
        assertEquals(List.of(), client.sounds);
        // Still the (1, 0, 0) that detonate set, so the mode 5 push did not run on the client-side
        // level.
        assertEquals("(1.0, 0.0, 0.0)", this.living.m_20184_().toString());
    }
}
