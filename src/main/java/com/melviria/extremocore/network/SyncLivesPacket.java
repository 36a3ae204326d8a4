/*
 * Sends a lives count and a permanently-lost count from server to client. On the client, the
 * overlay stores both through setClientLives.
 */
package com.melviria.extremocore.network;

import com.melviria.extremocore.client.VnxClientOverlay;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class SyncLivesPacket {
    private final int lives;
    private final int permanentlyLost;

    public SyncLivesPacket(int lives, int permanentlyLost) {
        this.lives = lives;
        this.permanentlyLost = permanentlyLost;
    }

    /**
     * Writes two 4-byte ints with lives first, so each packet body is 8 bytes.
     */
    public static void encode(SyncLivesPacket msg, FriendlyByteBuf buffer) {
        buffer.writeInt(msg.lives);
        buffer.writeInt(msg.permanentlyLost);
    }

    public static SyncLivesPacket decode(FriendlyByteBuf buffer) {
        // Java evaluates arguments left to right, so the first readInt fills lives and the second
        // fills permanentlyLost, matching the order in encode.
        return new SyncLivesPacket(buffer.readInt(), buffer.readInt());
    }

    public static void handle(SyncLivesPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> 
                () -> VnxClientOverlay.setClientLives(msg.lives, msg.permanentlyLost)
            );
        });
        ctx.get().setPacketHandled(true);
    }
}
