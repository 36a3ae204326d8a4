// Stand-in of Minecraft, not the real game: who runs a command, at what permission level; feedback is printed and kept.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final int permissionLevel;
    public final List<String> feedback = new ArrayList<>();

    public CommandSourceStack(MinecraftServer server, int permissionLevel) {
        this.server = server;
        this.permissionLevel = permissionLevel;
    }

    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    public MinecraftServer m_81377_() {
        return server;
    }

    /**
     * Prints and keeps the message; toOps is ignored, so no copy goes to operators.
     */
    public void m_288197_(Supplier<Component> message, boolean toOps) {
        String text = message.get().getString();
        System.out.println(text);
        feedback.add(text);
    }
}
