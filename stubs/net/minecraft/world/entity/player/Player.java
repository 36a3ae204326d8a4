// Stand-in of Minecraft, not the real game: a player and the stacks in its hands.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final ItemStack[] hands = new ItemStack[InteractionHand.values().length];

    public Player(Level level) {
        super(level);
    }

    /**
     * An empty hand gives null here; Minecraft gives an empty stack.
     */
    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }
}
