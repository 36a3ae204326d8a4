// Stand-in of Minecraft, not the real game: a sound, by name.
package net.minecraft.sounds;

public record SoundEvent(String name) {}
