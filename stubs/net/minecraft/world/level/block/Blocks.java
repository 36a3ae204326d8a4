// Stand-in of Minecraft, not the real game: the blocks the mod places.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50083_ = new Block(false);
}
