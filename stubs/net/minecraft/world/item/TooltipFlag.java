// Stand-in of Minecraft, not the real game: whether advanced tooltips are shown.
package net.minecraft.world.item;

public interface TooltipFlag {
}
