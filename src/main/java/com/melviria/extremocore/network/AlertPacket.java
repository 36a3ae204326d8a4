package com.melviria.extremocore.network;

import com.melviria.extremocore.client.VnxClientOverlay;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent with no payload; receiving one is itself the signal to show the alert.
 */
public class AlertPacket {

    /**
     * The alert carries no data; the packet's id alone tells the client to show it.
     */
    public static void encode(AlertPacket msg, FriendlyByteBuf buffer) {
    }

    /**
     * Nothing is read, so every alert decodes to a fresh empty packet whatever the buffer holds.
     */
    public static AlertPacket decode(FriendlyByteBuf buffer) {
        return new AlertPacket();
    }

    public static void handle(AlertPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The alert plays a sound and draws on the main thread, and only on the client dist.
        ctx.get().enqueueWork(() -> {
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> 
                () -> VnxClientOverlay.triggerAlert()
            );
        });
        // Marked handled at once; the queued overlay work runs later on the main thread.
        ctx.get().setPacketHandled(true);
    }
}
