// Stand-in of Minecraft, not the real game: an entity's level, position, fire and data in plain fields.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    public double x, y, z;
    public int fireTicks;
    public boolean removed;

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Overwrites fireTicks even with a shorter burn, unlike Minecraft, which only raises the
     * remaining fire time and first lowers it for fire protection.
     */
    public void m_20254_(int seconds) {
        fireTicks = seconds * 20;
    }

    public boolean m_6060_() {
        return fireTicks > 0;
    }

    public void m_20095_() {
        fireTicks = 0;
    }

    public void m_146870_() {
        removed = true;
    }
}
