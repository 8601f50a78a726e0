package mod.dynamicexplosions.net;

import net.minecraftforge.fml.common.Mod;

/** Forge constructs it for the mod id; both handlers register themselves, so it sets up nothing. */
@Mod("dynamic_explosions")
public class DynamicExplosionsMod {
}
