// Stand-in of Minecraft, not the real game: keeps what was drawn, with the shader alpha in force.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Drawn(String what, int x, int y, int width, int height, float alpha) {}

    public final List<Drawn> drawn = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        drawn.add(new Drawn(texture.toString(), x, y, width, height, RenderSystem.getShaderColor()[3]));
    }

    public void m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) {
        // Colour and shadow are ignored and the height fixed at 9; the game draws with both.
        drawn.add(new Drawn(text.getString(), x, y, font.m_92852_(text), 9, RenderSystem.getShaderColor()[3]));
    }
}
