// Stand-in of Forge, not the real host: the way a packet travels.
package net.minecraftforge.network;

public enum NetworkDirection {
    /**
     * Forge also has PLAY_TO_SERVER and login directions.
     */
    PLAY_TO_CLIENT
}
