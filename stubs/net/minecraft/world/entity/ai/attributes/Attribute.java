// Stand-in of Minecraft, not the real game: an attribute's name and default value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {}
