// Stand-in for Minecraft's SoundEvents: the sounds the mod plays, each naming itself.
package net.minecraft.sounds;

public enum SoundEvents {
    f_11874_, f_11894_, f_11983_, f_12288_, f_12387_, f_12404_, f_12563_
}
