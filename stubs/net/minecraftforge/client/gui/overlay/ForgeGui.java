// Stand-in of Forge, not the real host: the HUD that overlays draw into.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.Font;

public class ForgeGui {
    private final Font font = new Font();

    public Font m_93082_() {
        return font;
    }
}
