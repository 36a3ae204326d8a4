/*
 * Carries one PvP flag from server to client as a single boolean. On the client, the flag is
 * passed to the overlay's PvP status trigger.
 */
package com.melviria.extremocore.network;

import com.melviria.extremocore.client.VnxClientOverlay;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class PvpStatusPacket {
    private final boolean enabled;

    public PvpStatusPacket(boolean enabled) {
        this.enabled = enabled;
    }

    public static void encode(PvpStatusPacket msg, FriendlyByteBuf buffer) {
        buffer.writeBoolean(msg.enabled);
    }

    public static PvpStatusPacket decode(FriendlyByteBuf buffer) {
        return new PvpStatusPacket(buffer.readBoolean());
    }

    public static void handle(PvpStatusPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The work is queued onto the main thread, and the client-only runner keeps the overlay
        // class from being touched on a dedicated server.
        ctx.get().enqueueWork(() -> {
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> 
                () -> VnxClientOverlay.triggerPvpStatus(msg.enabled)
            );
        });
        // Marks the packet handled straight away, while the queued work still runs later on the
        // main thread.
        ctx.get().setPacketHandled(true);
    }
}
