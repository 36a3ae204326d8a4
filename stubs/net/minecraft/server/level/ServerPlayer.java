// Stand-in of Minecraft, not the real game: a player on the server and its game mode and connection.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public GameType gameMode = GameType.SURVIVAL;
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();

    /**
     * The player joins the level's list on construction, unlike Minecraft, where the server adds
     * it.
     */
    public ServerPlayer(ServerLevel level) {
        super(level);
        level.m_6907_().add(this);
    }

    public void m_143403_(GameType gameMode) {
        this.gameMode = gameMode;
    }
}
