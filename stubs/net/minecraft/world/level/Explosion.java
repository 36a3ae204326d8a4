// Stand-in of Minecraft, not the real game: keeps what an explosion was given; going off records it in its level. It breaks no blocks and pushes no one.
package net.minecraft.world.level;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    public final Level level;
    public final Entity source;
    public final DamageSource damageSource;
    public final ExplosionDamageCalculator damageCalculator;
    public final double x, y, z;
    public final float radius;
    public final boolean fire;
    public final BlockInteraction blockInteraction;

    public Explosion(Level level, Entity source, DamageSource damageSource, ExplosionDamageCalculator damageCalculator,
            double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
        this.level = level;
        this.source = source;
        this.damageSource = damageSource;
        this.damageCalculator = damageCalculator;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.blockInteraction = blockInteraction;
    }

    public Entity getExploder() {
        return source;
    }

    /**
     * Only adds itself to level.explosions; Minecraft's explode gathers the blocks to break and
     * damages and pushes nearby entities.
     */
    public void m_46061_() {
        level.explosions.add(this);
    }

    public List<BlockPos> m_46081_() {
        return List.of();
    }

    public Map<Player, Vec3> m_46078_() {
        return Map.of();
    }

    /**
     * Does nothing; Minecraft's finishes the explosion here, playing its sound and breaking
     * blocks.
     */
    public void m_46075_(boolean particles) {
    }

    public enum BlockInteraction {
        DESTROY_WITH_DECAY
    }
}
