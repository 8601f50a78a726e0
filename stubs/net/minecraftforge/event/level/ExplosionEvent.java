// Stand-in for Forge's ExplosionEvent: Detonate is posted with the entities the blast reaches.
package net.minecraftforge.event.level;

import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

public class ExplosionEvent {

    public record Detonate(Level getLevel, Explosion getExplosion, List<Entity> getAffectedEntities) {
    }
}
