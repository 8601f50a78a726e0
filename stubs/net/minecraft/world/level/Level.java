// Stand-in for Minecraft's Level: keeps the sounds it plays and the entities added to it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;

public class Level {

    private final boolean clientSide;
    public final List<String> sounds = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return this.clientSide;
    }

    /**
     * Records the sound only, where the game's level plays or broadcasts it.
     */
    public void m_6263_(Entity player, double x, double y, double z, SoundEvents sound, SoundSource source, float volume, float pitch) {
        this.sounds.add(sound + " " + source);
    }

    public boolean m_7967_(Entity entity) {
        return this.entities.add(entity);
    }
}
