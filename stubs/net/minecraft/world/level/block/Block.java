// Stand-in of Minecraft, not the real game: a kind of block, solid or not, and its one state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final boolean solid;
    private final BlockState defaultState = new BlockState(this);

    public Block(boolean solid) {
        this.solid = solid;
    }

    public BlockState m_49966_() {
        return defaultState;
    }
}
