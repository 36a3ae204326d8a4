// Stand-in of Minecraft, not the real game: the attributes the mod changes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 2.0);
    public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.7);
}
