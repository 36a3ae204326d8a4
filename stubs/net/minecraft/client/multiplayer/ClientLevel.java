// Stand-in of Minecraft, not the real game: the client's level; local sounds are kept with the others.
package net.minecraft.client.multiplayer;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch,
            boolean delayed) {
        // Only records the sound; position, volume and pitch are ignored.
        sounds.add(sound);
    }
}
