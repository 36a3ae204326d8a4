/*
 * Keeps each player's lives, kill count and permanently lost lives as integers in the player's
 * persistent data, plus one server-wide PvP flag held only in a static field. Lives are kept
 * within 0 to MAX_LIVES. Once a player's kills reach KILLS_LOCK_THRESHOLD, every death also adds a
 * permanently lost life, which lowers the ceiling that addLife can restore to.
 */
package com.melviria.extremocore.attachment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public class ModAttachments {
    public static final int MAX_LIVES = 5;
    public static final int KILLS_LOCK_THRESHOLD = 5;

    // NBT keys para persistencia (sin dependencia del sistema de capabilities)
    private static final String NBT_LIVES = "extremocore_lives";
    private static final String NBT_KILLS = "extremocore_kills";
    private static final String NBT_PERMLOST = "extremocore_permlost";

    // Estado global PvP
    private static boolean pvpEnabled = true;

    // === LIVES ===

    public static int getLives(Player player) {
        CompoundTag tag = player.getPersistentData();
        // A player with no stored value starts at MAX_LIVES, and that default is written back so
        // later reads and setters see it.
        if (!tag.m_128441_(NBT_LIVES)) {
            tag.m_128405_(NBT_LIVES, MAX_LIVES);
        }
        return tag.m_128451_(NBT_LIVES);
    }

    public static void setLives(Player player, int lives) {
        player.getPersistentData().m_128405_(NBT_LIVES, Math.max(0, Math.min(MAX_LIVES, lives)));
    }

    public static boolean addLife(Player player) {
        int currentLives = getLives(player);
        int permLost = getPermanentlyLost(player);
        // For example, with 2 lives permanently lost the ceiling is 3, so a player already at 3
        // lives gets false and nothing changes.
        int recoverableMax = MAX_LIVES - permLost;
        if (currentLives >= recoverableMax) {
            return false;
        }
        setLives(player, currentLives + 1);
        return true;
    }

    public static void removeLife(Player player) {
        int current = getLives(player);
        // setLives clamps the result, so a death at 0 lives leaves the count at 0 instead of going
        // negative.
        setLives(player, current - 1);

        // Si el jugador tiene >= 5 kills, cada muerte causa perdida permanente
        if (getKills(player) >= KILLS_LOCK_THRESHOLD) {
            addPermanentlyLost(player, 1);
        }
    }

    // === KILLS ===

    public static int getKills(Player player) {
        return player.getPersistentData().m_128451_(NBT_KILLS);
    }

    public static void addKill(Player player) {
        CompoundTag tag = player.getPersistentData();
        tag.m_128405_(NBT_KILLS, tag.m_128451_(NBT_KILLS) + 1);
    }

    public static void resetKills(Player player) {
        player.getPersistentData().m_128405_(NBT_KILLS, 0);
    }

    // === PERMANENTLY LOST ===

    public static int getPermanentlyLost(Player player) {
        return player.getPersistentData().m_128451_(NBT_PERMLOST);
    }

    private static void addPermanentlyLost(Player player, int amount) {
        CompoundTag tag = player.getPersistentData();
        int current = tag.m_128451_(NBT_PERMLOST);
        // Capped at MAX_LIVES so the recoverable ceiling computed in addLife never drops below
        // zero.
        tag.m_128405_(NBT_PERMLOST, Math.min(MAX_LIVES, current + amount));
    }

    // === PVP STATE ===

    public static boolean isPvpEnabled() {
        // Held only in memory, so it is shared by every player on this server and starts as true
        // each time the class loads.
        return pvpEnabled;
    }

    public static void setPvpEnabled(boolean enabled) {
        pvpEnabled = enabled;
    }
}
