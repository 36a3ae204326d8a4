/*
 * Draws the client's lives HUD and two timed, centred pop-up images: a warning alert and a PvP
 * on/off notice. Lives, permanently lost lives and the PvP flag are client-side copies set through
 * setClientLives and triggerPvpStatus, and each trigger method starts a tick countdown. The hearts
 * row and PvP text are drawn every frame by a GUI overlay registered above the hotbar. The pop-ups
 * are drawn from a post-hotbar render listener and fade out in their final ticks as onClientTick
 * counts them down. registerOverlays must be attached to the mod bus and register called for the
 * Forge bus, or one of the two paths never runs.
 */
package com.melviria.extremocore.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

@OnlyIn(Dist.CLIENT)
public class VnxClientOverlay {

    // === Texturas de vidas ===
    private static final ResourceLocation HEART_FULL = new ResourceLocation("extremocore", "textures/gui/heart_full.png");
    private static final ResourceLocation HEART_EMPTY = new ResourceLocation("extremocore", "textures/gui/heart_empty.png");
    private static final ResourceLocation HEART_LOST = new ResourceLocation("extremocore", "textures/gui/heart_lost.png");

    // === Textura de alerta ===
    private static final ResourceLocation WARNING_ALERT = new ResourceLocation("extremocore", "textures/gui/warning_alert.png");

    // === Texturas PvP ===
    private static final ResourceLocation PVP_ACTIVADO = new ResourceLocation("extremocore", "textures/gui/pvp_activado.png");
    private static final ResourceLocation PVP_DESACTIVADO = new ResourceLocation("extremocore", "textures/gui/pvp_desactivado.png");

    // === Configuracion vidas ===
    private static final int HEART_SIZE = 16;
    private static final int HEART_SPACING = 2;
    private static final int TOTAL_HEARTS = 5;

    // === Configuracion alerta ===
    private static final int ALERT_DURATION_TICKS = 1200;
    private static final int ALERT_SIZE = 128;

    // === Configuracion PvP ===
    private static final int PVP_DURATION_TICKS = 1200; // 1 minuto
    private static final int PVP_IMAGE_SIZE = 96;

    // === Estado local del cliente ===
    private static int clientLives = TOTAL_HEARTS;
    private static int clientPermanentlyLost = 0;
    /**
     * Both counters hold ticks remaining, and zero means the image is hidden; 1200 ticks is one
     * minute at 20 ticks per second.
     */
    private static int alertTicksRemaining = 0;
    private static int pvpTicksRemaining = 0;
    private static boolean pvpEnabled = true;

    // Registrar overlay en el evento de registro
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "lives_hud", (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            // Nothing is drawn while there is no local player.
            if (player == null) return;

            // The hearts row and the PvP text draw every frame, independent of the pop-up timers.
            renderHeartsHud(guiGraphics, screenWidth);
            renderPvpStatusText(guiGraphics, gui.m_93082_(), screenWidth);
        });
    }

    // Registrar listener para overlays de alerta y PvP
    public static void register() {
        // Alerts and PvP images are drawn after the hotbar overlay, once per frame, and their
        // counters drop once per client tick.
        MinecraftForge.EVENT_BUS.addListener(VnxClientOverlay::onRenderOverlayPost);
        MinecraftForge.EVENT_BUS.addListener(VnxClientOverlay::onClientTick);
    }

    // === Metodos de control ===

    public static void setClientLives(int lives, int permanentlyLost) {
        // Values are stored as given; renderHeartsHud compares them against heart indexes, so they
        // decide which hearts show as full, empty or lost.
        clientLives = lives;
        clientPermanentlyLost = permanentlyLost;
    }

    public static void triggerAlert() {
        // Setting the timer back to full length means a second alert during an active one restarts
        // the minute instead of stacking.
        alertTicksRemaining = ALERT_DURATION_TICKS;

        Minecraft mc = Minecraft.m_91087_();
        // The sound is positioned at the player, so it needs both a level and a player; without
        // them only the visual alert starts.
        if (mc.f_91073_ != null && mc.f_91074_ != null) {
            mc.f_91073_.m_7785_(
                    mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_(),
                    SoundEvents.f_11894_, SoundSource.MASTER,
                    1.0F, 1.0F, false
            );
        }
    }

    /**
     * Activa la notificacion visual de PvP.
     */
    public static void triggerPvpStatus(boolean enabled) {
        // The flag changes at once, so the always-visible HUD text switches immediately while the
        // pop-up image runs for PVP_DURATION_TICKS.
        pvpEnabled = enabled;
        pvpTicksRemaining = PVP_DURATION_TICKS;
    }

    // === Renderizado ===

    private static void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in both START and END phases, and counting only END makes each counter
        // drop once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (alertTicksRemaining > 0) alertTicksRemaining--;
        if (pvpTicksRemaining > 0) pvpTicksRemaining--;
    }

    private static void onRenderOverlayPost(RenderGuiOverlayEvent.Post event) {
        // The Post event fires after each GUI overlay; filtering to the hotbar draws the pop-ups
        // once per frame, on top of it.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) return;
        Minecraft mc = Minecraft.m_91087_();
        int screenWidth = mc.m_91268_().m_85445_();
        int screenHeight = mc.m_91268_().m_85446_();

        // Renderizar alerta de advertencia
        if (alertTicksRemaining > 0) {
            renderAlertOverlay(event.getGuiGraphics(), screenWidth, screenHeight);
        }

        // Renderizar imagen de estado PvP
        if (pvpTicksRemaining > 0) {
            renderPvpOverlay(event.getGuiGraphics(), screenWidth, screenHeight);
        }
    }

    private static void renderHeartsHud(GuiGraphics guiGraphics, int screenWidth) {
        // Five 16-pixel hearts with 2-pixel gaps span 5*18-2 = 88 pixels, so on a 320-wide screen
        // the row starts at x 116.
        int totalWidth = (HEART_SIZE + HEART_SPACING) * TOTAL_HEARTS - HEART_SPACING;
        int startX = (screenWidth - totalWidth) / 2;
        int y = 6;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // Lost hearts fill from the right end; with 2 lost, indexes 3 and 4 are the lost slots.
        int permLostStart = TOTAL_HEARTS - clientPermanentlyLost;

        for (int i = 0; i < TOTAL_HEARTS; i++) {
            int x = startX + i * (HEART_SIZE + HEART_SPACING);
            ResourceLocation texture;

            // Full is checked first, so it wins where lives reach into the lost range. For
            // example, 2 lives and 2 lost draw full, full, empty, lost, lost.
            if (i < clientLives) {
                texture = HEART_FULL;
            } else if (i >= permLostStart) {
                texture = HEART_LOST;
            } else {
                texture = HEART_EMPTY;
            }

            guiGraphics.m_280163_(texture, x, y, 0.0F, 0.0F, HEART_SIZE, HEART_SIZE, HEART_SIZE, HEART_SIZE);
        }

        RenderSystem.disableBlend();
    }

    private static void renderAlertOverlay(GuiGraphics guiGraphics, int screenWidth, int screenHeight) {
        int x = (screenWidth - ALERT_SIZE) / 2;
        int y = (screenHeight - ALERT_SIZE) / 2;

        float alpha = 1.0F;
        int fadeTicks = 20;
        if (alertTicksRemaining < fadeTicks) {
            // Alpha ramps down linearly over the last 20 ticks; with 10 ticks remaining the alert
            // is drawn at 0.5 opacity.
            alpha = alertTicksRemaining / (float) fadeTicks;
        }

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);

        guiGraphics.m_280163_(WARNING_ALERT, x, y, 0.0F, 0.0F, ALERT_SIZE, ALERT_SIZE, ALERT_SIZE, ALERT_SIZE);

        // Resetting the shader colour to opaque white stops the fade from tinting whatever is
        // drawn after this.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
    }

    /**
     * Renderiza la imagen de estado PvP al centro de la pantalla.
     * Muestra pvp_activado.png o pvp_desactivado.png segun el estado.
     */
    private static void renderPvpOverlay(GuiGraphics guiGraphics, int screenWidth, int screenHeight) {
        ResourceLocation texture = pvpEnabled ? PVP_ACTIVADO : PVP_DESACTIVADO;

        int imgX = (screenWidth - PVP_IMAGE_SIZE) / 2;
        int imgY = (screenHeight - PVP_IMAGE_SIZE) / 2;

        // Fade out en los ultimos 15 ticks
        float alpha = 1.0F;
        // With 6 ticks remaining the alpha is 6/15 = 0.4, reaching 0 as the counter hits zero.
        int fadeTicks = 15;
        if (pvpTicksRemaining < fadeTicks) {
            alpha = pvpTicksRemaining / (float) fadeTicks;
        }

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);

        guiGraphics.m_280163_(texture, imgX, imgY, 0.0F, 0.0F, PVP_IMAGE_SIZE, PVP_IMAGE_SIZE, PVP_IMAGE_SIZE, PVP_IMAGE_SIZE);

        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
    }

    /**
     * Renderiza el texto de estado PvP debajo del HUD de corazones.
     */
    private static void renderPvpStatusText(GuiGraphics guiGraphics, Font font, int screenWidth) {
        Component text;

        if (pvpEnabled) {
            // The section-sign formatting codes colour the text green when PvP is on and red when
            // it is off.
            text = Component.m_237113_("§aPvP Activado");
        } else {
            text = Component.m_237113_("§cPvP Desactivado");
        }

        int textWidth = font.m_92852_(text);
        int textX = (screenWidth - textWidth) / 2;
        // y 24 places the text just below the hearts, which span y 6 to 22.
        int textY = 24;

        guiGraphics.m_280614_(font, text, textX, textY, -1, true);
    }
}
