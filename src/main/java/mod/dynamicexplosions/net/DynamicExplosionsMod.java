package mod.dynamicexplosions.net;

import net.minecraftforge.fml.common.Mod;

/**
 * The class Forge constructs for this mod id; both handlers register themselves through their
 * {@code @Mod.EventBusSubscriber}, so there is nothing to set up here.
 */
@Mod("dynamic_explosions")
public class DynamicExplosionsMod {
}
