// Stand-in for Minecraft's Entity: position, motion, seconds on fire and ticks frozen.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Entity {

    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 motion = new Vec3(0, 0, 0);
    public int fireSeconds;
    public int frozenTicks;

    public void m_6027_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public Vec3 m_20182_() {
        return this.position;
    }

    public Vec3 m_20184_() {
        return this.motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    /**
     * Overwrites the stored seconds; the game converts them to ticks and never shortens a longer
     * burn.
     */
    public void m_20254_(int seconds) {
        this.fireSeconds = seconds;
    }

    public void m_146917_(int ticks) {
        this.frozenTicks = ticks;
    }
}
