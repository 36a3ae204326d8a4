// Stand-in of Minecraft, not the real game: a zombified piglin, a kind of zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class ZombifiedPiglin extends Zombie {
    public ZombifiedPiglin(Level level) {
        super(level);
    }
}
