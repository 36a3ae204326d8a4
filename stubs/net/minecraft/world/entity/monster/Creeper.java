// Stand-in of Minecraft, not the real game: a creeper, its private fuse length in ticks and whether it is charged.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Creeper extends LivingEntity {
    private int maxSwell = 30;
    public boolean powered;

    public Creeper(Level level) {
        super(level);
    }

    public boolean m_7090_() {
        return powered;
    }
}
