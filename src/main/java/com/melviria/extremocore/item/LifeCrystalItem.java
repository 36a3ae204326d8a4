package com.melviria.extremocore.item;

import com.melviria.extremocore.attachment.ModAttachments;
import com.melviria.extremocore.network.ModPacketHandler;
import com.melviria.extremocore.network.SyncLivesPacket;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;

/**
 * Life Crystal item — right-click to add one life.
 *
 * <p>Behaviour:</p>
 * <ul>
 *   <li>If no life can be added, the item is NOT consumed and
 *       the interaction fails.</li>
 *   <li>Otherwise one life is added, one item is consumed, and a sound plays.</li>
 * </ul>
 */
public class LifeCrystalItem extends Item {

    public LifeCrystalItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Life changes happen only on the server and only for a ServerPlayer; any other case falls
        // through to the last return without touching the stack.
        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer) {
            boolean gained = ModAttachments.addLife(serverPlayer);

            // Nothing is consumed when addLife reports no gain, so the crystal stays in the stack.
            if (!gained) {
                // No life added — do not consume the item
                return InteractionResultHolder.m_19100_(stack);
            }

            // Consume the item
            stack.m_41774_(1);

            // Play a sound as feedback
            level.m_6263_(null, serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_(),
                    SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0f, 1.0f);

            // Sync updated life count to client HUD
            ModPacketHandler.CHANNEL.send(
                    PacketDistributor.PLAYER.with(() -> serverPlayer),
                    new SyncLivesPacket(
                        ModAttachments.getLives(serverPlayer),
                        ModAttachments.getPermanentlyLost(serverPlayer)
                    )
            );

            return InteractionResultHolder.m_19096_(stack);
        }

        // This is the result for every call that did not run the server branch above.
        return InteractionResultHolder.m_19090_(stack);
    }

    /** Tooltip — shown on hover in inventory. */
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip,
                                TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.extremocore.life_crystal.tooltip"));
    }
}
