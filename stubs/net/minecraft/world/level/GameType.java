// Stand-in of Minecraft, not the real game: a player's game mode.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, SPECTATOR
}
