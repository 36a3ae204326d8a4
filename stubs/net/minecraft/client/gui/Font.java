// Stand-in of Minecraft, not the real game: six pixels a character; formatting codes take no room.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public int m_92852_(Component text) {
        return text.getString().replaceAll("§.", "").length() * 6;
    }
}
