/*
 * Creates the mod's Forge network channel and registers three messages that the server sends to
 * clients. register must run before CHANNEL is used, because the field stays null until then.
 */
package com.melviria.extremocore.network;

import java.util.Objects;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModPacketHandler {
    /**
     * Client and server each accept a peer only if that peer's version string equals this one
     * exactly.
     */
    private static final String PROTOCOL = "1";
    private static int packetId = 0;
    
    public static SimpleChannel CHANNEL;

    public static void register() {
        CHANNEL = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("extremocore", "main"),
                () -> PROTOCOL,
                version -> Objects.equals(version, PROTOCOL),
                version -> Objects.equals(version, PROTOCOL)
        );

        // The post-increment gives ids 0, 1 and 2 in call order, so both sides must register the
        // messages in this same order for the ids to match.
        CHANNEL.registerMessage(packetId++, SyncLivesPacket.class,
                SyncLivesPacket::encode, SyncLivesPacket::decode, SyncLivesPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        CHANNEL.registerMessage(packetId++, AlertPacket.class,
                AlertPacket::encode, AlertPacket::decode, AlertPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        
        CHANNEL.registerMessage(packetId++, PvpStatusPacket.class,
                PvpStatusPacket::encode, PvpStatusPacket::decode, PvpStatusPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }
}
