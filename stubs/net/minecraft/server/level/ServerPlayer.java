// Stand-in of Minecraft, not the real game: a player on the server and its game mode.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public void m_143403_(GameType gameMode) {
        this.gameMode = gameMode;
    }
}
