package com.melviria.extremocore.event;

import com.melviria.extremocore.attachment.ModAttachments;
import com.melviria.extremocore.network.ModPacketHandler;
import com.melviria.extremocore.network.SyncLivesPacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Server-side handler for:
 * <ul>
 *   <li>PvP control.</li>
 *   <li>Life loss on death.</li>
 *   <li>Spectator mode when no lives remain.</li>
 *   <li>Kill tracking.</li>
 *   <li>Sync lives to client on respawn/join.</li>
 * </ul>
 */
public class ModServerEvents {

    // ── PvP control ───────────────────────────────────────────────────────────

    /**
     * Cancels player-vs-player damage when PvP is disabled.
     */
    @SubscribeEvent
    public void onLivingAttack(LivingAttackEvent event) {
        // When PvP is enabled, all damage passes through untouched.
        if (ModAttachments.isPvpEnabled()) return;

        // Only care about PvP (victim AND attacker are both players)
        if (!(event.getEntity() instanceof Player)) return;
        // Only the attacker returned by the source is checked, so an arrow shot by a player counts
        // as PvP as well.
        if (!(event.getSource().m_7639_() instanceof Player)) return;

        event.setCanceled(true);
    }

    // ── Death handling ────────────────────────────────────────────────────────

    /**
     * On player death:
     * <ol>
     *   <li>Subtract one life.</li>
     *   <li>Reset kill counter.</li>
     *   <li>If another player is the killer → increment that player's kill counter.</li>
     * </ol>
     */
    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        // Only server-side players lose lives; other entities are ignored.
        if (!(event.getEntity() instanceof ServerPlayer victim)) return;

        // 1. Remove a life
        ModAttachments.removeLife(victim);

        // 2. Reset kill counter after death
        ModAttachments.resetKills(victim);

        // 3. Kill credit — if damage source has another player responsible
        if (event.getSource().m_7639_() instanceof ServerPlayer killer
                && killer != victim) {
            // The killer != victim check means killing yourself earns no kill credit.
            ModAttachments.addKill(killer);
        }
    }

    // ── Respawn ───────────────────────────────────────────────────────────────

    /**
     * On respawn:
     * <ul>
     *   <li>If lives == 0, force spectator mode.</li>
     *   <li>Always sync current life count to the client.</li>
     * </ul>
     */
    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // The lives are read after the clone has copied them, so this sees the value reduced at
        // death.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        int lives = ModAttachments.getLives(player);

        // Zero or negative lives both mean spectator mode; the sync below is still sent in that
        // case.
        if (lives <= 0) {
            // Force spectator mode — player is permanently out
            player.m_143403_(GameType.SPECTATOR);
        }

        // Sync current life state to the client HUD
        ModPacketHandler.CHANNEL.send(
            PacketDistributor.PLAYER.with(() -> player),
            new SyncLivesPacket(lives, ModAttachments.getPermanentlyLost(player))
        );
    }

    // ── Login sync ────────────────────────────────────────────────────────────

    /** Sync life data to the client when the player joins the server. */
    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // This sends the same packet as respawn, so the client's display is right before any death
        // happens.
        ModPacketHandler.CHANNEL.send(
            PacketDistributor.PLAYER.with(() -> player),
            new SyncLivesPacket(
                ModAttachments.getLives(player),
                ModAttachments.getPermanentlyLost(player)
            )
        );
    }

    // ── Clone (copy persistent data) ──────────────────────────────────────────

    /**
     * During {@link PlayerEvent.Clone} the ExtremoCore data is copied from the
     * original player to the new player entity.
     */
    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        // Clone fires both on death and on other entity replacements; because the kill reset
        // happens at death first, the value copied here is already zero after a death.
        Player original = event.getOriginal();
        Player clone    = event.getEntity();

        // Copy lives
        ModAttachments.setLives(clone, ModAttachments.getLives(original));

        // Copy kill counter
        clone.getPersistentData().m_128405_(
            "extremocore_kills",
            ModAttachments.getKills(original)
        );

        // Copy permanently lost count
        clone.getPersistentData().m_128405_(
            "extremocore_permlost",
            ModAttachments.getPermanentlyLost(original)
        );
    }
}
