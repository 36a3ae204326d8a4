// Stand-in of Minecraft, not the real game: the name of a tag.
package net.minecraft.tags;

public record TagKey(String location) {}
