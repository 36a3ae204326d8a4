// Stand-in of Minecraft, not the real game: the volume channel a sound plays on.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS, MASTER
}
