// Stand-in of Minecraft, not the real game: how an explosion damages blocks; the mod passes none.
package net.minecraft.world.level;

public class ExplosionDamageCalculator {
}
