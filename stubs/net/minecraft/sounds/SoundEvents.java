// Stand-in of Minecraft, not the real game: the sounds the mod plays, named by their fields.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12275_ = new SoundEvent("f_12275_");
    public static final SoundEvent f_11894_ = new SoundEvent("f_11894_");
}
