// Stand-in for Minecraft's ServerLevel: also keeps the particles it sends.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {

    public final List<String> particles = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    /**
     * Records the call instead of sending particle packets to players.
     */
    public void m_8767_(ParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        this.particles.add(type + " x" + count);
    }
}
