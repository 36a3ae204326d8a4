// Stand-in of Minecraft, not the real game: a block in the world; no block is air.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockState {
    public final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public boolean m_60795_() {
        return block == null;
    }

    public boolean m_60804_(Level level, BlockPos pos) {
        return block != null && block.solid;
    }
}
