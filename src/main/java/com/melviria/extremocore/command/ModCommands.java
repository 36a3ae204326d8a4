/*
 * Registers an /extremocore command with an alert subcommand and pvp activar/desactivar
 * subcommands. alert sends an AlertPacket to each player in the server's player list. The pvp
 * branches set the server-side flag in ModAttachments, send each listed player a PvpStatusPacket
 * with the new state, and report back to the sender. Each handler returns 1 as its result.
 */
package com.melviria.extremocore.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.melviria.extremocore.attachment.ModAttachments;
import com.melviria.extremocore.network.AlertPacket;
import com.melviria.extremocore.network.ModPacketHandler;
import com.melviria.extremocore.network.PvpStatusPacket;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.network.PacketDistributor;

public class ModCommands {

    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
                Commands.m_82127_("extremocore")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82127_("alert")
                                .executes(ModCommands::executeAlert)
                        )
                        .then(Commands.m_82127_("pvp")
                                .then(Commands.m_82127_("activar")
                                        .executes(ctx -> executePvpToggle(ctx, true))
                                )
                                .then(Commands.m_82127_("desactivar")
                                        .executes(ctx -> executePvpToggle(ctx, false))
                                )
                        )
        );
    }

    private static int executeAlert(CommandContext<CommandSourceStack> ctx) {
        for (ServerPlayer player : ctx.getSource().m_81377_().m_6846_().m_11314_()) {
            // Packets go out one player at a time through the PLAYER target, so players who join
            // afterwards receive nothing from this call.
            ModPacketHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new AlertPacket());
        }
        return 1;
    }

    private static int executePvpToggle(CommandContext<CommandSourceStack> ctx, boolean enabled) {
        // The flag is set before any packet is sent, so later isPvpEnabled calls on the server
        // return the new state even before clients process the packet.
        ModAttachments.setPvpEnabled(enabled);

        // Sincronizar estado PvP a todos los clientes
        for (ServerPlayer player : ctx.getSource().m_81377_().m_6846_().m_11314_()) {
            ModPacketHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new PvpStatusPacket(enabled));
        }

        // Reports the new state back to whoever ran the command; the text is built by the
        // supplier.
        ctx.getSource().m_288197_(() -> Component.m_237113_(enabled ? "PvP activado." : "PvP desactivado."), true);
        return 1;
    }
}
