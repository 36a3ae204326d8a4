// Stand-in of Minecraft, not the real game: the damage tags the mod reads.
package net.minecraft.tags;

public class DamageTypeTags {
    public static final TagKey f_268745_ = new TagKey("minecraft:is_fire");
}
