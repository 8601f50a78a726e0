/*
 * Adds extra particles, sound and entity effects to each explosion in a ServerLevel, chosen by the
 * static explosionMode that the config screen cycles. The field is read once per event, and each
 * case centres its effects on the explosion's position. Mode 0, and any value outside 1..8, leaves
 * the explosion as vanilla made it. The handler never cancels the event or edits its affected
 * lists, so vanilla damage and block breaking still happen, and the styles only add to them.
 */
package mod.dynamicexplosions.net;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No Dist value is given, so this subscribes on both client and server, on the Forge event bus by
 * default.
 */
@Mod.EventBusSubscriber(modid = "dynamic_explosions")
public class ExplosionHandler {

    /**
     * Set by DynamicExplosionsConfig, but kept here, as a dedicated server has no client classes;
     * must stay within 0..8 to match the cycle, the label switch and the handler switch.
     */
    public static int explosionMode = 0; // 0 = Vanilla

    /**
     * Forge fires Detonate once the explosion's affected blocks and entities are known, which lets
     * the modes that touch entities reuse getAffectedEntities.
     */
    @SubscribeEvent
    public static void onExplosionDetonate(ExplosionEvent.Detonate event) {
        // The mode is copied once, so the whole handler uses one value even if the screen changes
        // the static field meanwhile.
        int mode = explosionMode;
        Level world = event.getLevel();
        Vec3 pos = event.getExplosion().getPosition();

        // Effects are added only when m_5776_ is false and the level is a ServerLevel. The pattern
        // binding serverWorld is what gives access to m_8767_ for the particle calls.
        if (world.m_5776_() || !(world instanceof ServerLevel serverWorld)) return;
        if (mode == 0) return; // Laisse l'explosion vanilla normale

        // There is no default branch, so a value outside 1..8 falls through with no effect.
        switch (mode) {
            case 1: // FIERY BLAST (Explosion de feu, enflamme les entités touchées)
                // Each style stacks several m_8767_ layers at the same centre, and they differ
                // only in particle type and numeric arguments.
                serverWorld.m_8767_(ParticleTypes.f_123744_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 120, 3.5, 3.5, 3.5, 0.3);
                serverWorld.m_8767_(ParticleTypes.f_123756_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 50, 2.5, 2.5, 2.5, 0.2);
                serverWorld.m_8767_(ParticleTypes.f_123755_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 60, 3.0, 3.0, 3.0, 0.15);
                world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_11874_, SoundSource.BLOCKS, 2.5F, 0.8F);
                // Unlike modes 5 and 8, this loop applies m_20254_(6) to every affected entity,
                // not just LivingEntity instances.
                for (Entity entity : event.getAffectedEntities()) entity.m_20254_(6);
                break;

            case 2: // DRAGON'S WRATH
                serverWorld.m_8767_(ParticleTypes.f_123799_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 180, 4.5, 4.5, 4.5, 0.25);
                serverWorld.m_8767_(ParticleTypes.f_123747_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 5, 1.0, 1.0, 1.0, 1.0);
                world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_11894_, SoundSource.BLOCKS, 4.0F, 0.8F);
                break;

            case 3: // SOUL BLAST
                serverWorld.m_8767_(ParticleTypes.f_123745_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 140, 3.5, 3.5, 3.5, 0.2);
                serverWorld.m_8767_(ParticleTypes.f_123746_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 70, 2.5, 2.5, 2.5, 0.15);
                world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_12404_, SoundSource.BLOCKS, 3.5F, 1.0F);
                break;

            case 4: // THUNDER STRIKE (Invoque un vrai éclair Minecraft)
                // m_20615_ can return null, so the bolt is positioned with m_6027_ and added with
                // m_7967_ only when it exists.
                LightningBolt lightning = EntityType.f_20465_.m_20615_(world);
                if (lightning != null) {
                    lightning.m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                    world.m_7967_(lightning);
                }
                // These particles are spawned whether or not the bolt was created.
                serverWorld.m_8767_(ParticleTypes.f_175830_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 100, 3.5, 3.5, 3.5, 0.6);
                serverWorld.m_8767_(ParticleTypes.f_123796_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 80, 3.0, 3.0, 3.0, 0.1);
                break;

            case 5: // GOD TIER / NUKE (Projette les entités vivantes)
                serverWorld.m_8767_(ParticleTypes.f_123747_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 15, 4.0, 4.0, 4.0, 1.0);
                serverWorld.m_8767_(ParticleTypes.f_123755_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 250, 7.0, 7.0, 7.0, 0.25);
                serverWorld.m_8767_(ParticleTypes.f_123777_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 150, 6.0, 6.0, 6.0, 0.08);
                world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_12563_, SoundSource.BLOCKS, 5.0F, 0.4F);
                for (Entity entity : event.getAffectedEntities()) {
                    // Only living entities get the extra velocity; other affected entities, such
                    // as dropped items, are left to the vanilla explosion.
                    if (entity instanceof LivingEntity) {
                        // The push starts from the entity's position offset by the explosion
                        // centre, then is reshaped with m_82541_, the factor 3.0 and an added 1.2
                        // on y.
                        Vec3 push = entity.m_20182_().m_82546_(pos).m_82541_().m_82490_(3.0).m_82520_(0, 1.2, 0);
                        // The push is combined with the current m_20184_ rather than replacing it,
                        // so motion the entity already had carries over.
                        entity.m_20256_(entity.m_20184_().m_82549_(push));
                    }
                }
                break;

            case 6: // COSMIC VOID
                serverWorld.m_8767_(ParticleTypes.f_123760_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 200, 4.0, 4.0, 4.0, 0.5);
                serverWorld.m_8767_(ParticleTypes.f_123810_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 60, 3.0, 3.0, 3.0, 0.2);
                serverWorld.m_8767_(ParticleTypes.f_123771_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 100, 3.5, 3.5, 3.5, 0.1);
                world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_12288_, SoundSource.BLOCKS, 3.0F, 0.5F);
                break;

            case 7: // TOXIC WASTELAND (Nuage de pollution)
                serverWorld.m_8767_(ParticleTypes.f_123753_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 120, 3.0, 3.0, 3.0, 0.3);
                serverWorld.m_8767_(ParticleTypes.f_175833_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 150, 4.0, 4.0, 4.0, 0.1);
                serverWorld.m_8767_(ParticleTypes.f_123811_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 80, 3.0, 3.0, 3.0, 0.1);
                world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_12387_, SoundSource.BLOCKS, 4.0F, 0.6F);
                break;

            case 8: // FROST NOVA (Gèle les entités touchées)
                serverWorld.m_8767_(ParticleTypes.f_175821_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 180, 4.0, 4.0, 4.0, 0.2);
                serverWorld.m_8767_(ParticleTypes.f_123754_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 100, 3.0, 3.0, 3.0, 0.3);
                serverWorld.m_8767_(ParticleTypes.f_123797_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 80, 3.5, 3.5, 3.5, 0.4);
                world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_11983_, SoundSource.BLOCKS, 3.0F, 0.7F);
                for (Entity entity : event.getAffectedEntities()) {
                    // Gèle les entités vivantes
                    if (entity instanceof LivingEntity) {
                        // m_146917_(200) is applied only to LivingEntity instances among the
                        // affected entities.
                        entity.m_146917_(200);
                    }
                }
                break;
        }
    }
}
