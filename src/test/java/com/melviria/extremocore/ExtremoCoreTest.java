/*
 * Checks, through the game's Main, that loading registers the mod's item, channel, HUD overlay and
 * command, that the pvp command decides whether player attacks are cancelled and what the HUD
 * shows, and that the alert plays one sound and draws a fading warning. Main loads the mod once
 * per JVM, so these tests share its command source, client level and pvp setting. frame() renders
 * one HUD frame and fails on any drawn mod texture that has no file.
 */
package com.melviria.extremocore;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.melviria.extremocore.item.LifeCrystalItem;
import com.melviria.extremocore.network.ModPacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ExtremoCoreTest {

    @BeforeAll
    static void load() {
        Main.load();
    }

    /** What one HUD frame drew; each texture must ship with the mod. */
    static List<String> frame() {
        List<String> drawn = Main.frame().drawn.stream().map(GuiGraphics.Drawn::what).toList();
        // Only ids starting with extremocore: are looked up, under /assets/extremocore/ on the
        // classpath, so drawn text is skipped; a missing file fails with the id as message.
        drawn.stream().filter(what -> what.startsWith("extremocore:")).forEach(texture -> assertNotNull(
                ExtremoCoreTest.class.getResource(texture.replace("extremocore:", "/assets/extremocore/")), texture));
        return drawn;
    }

    @Test
    void loadingRegistersItemChannelCommandAndHud() throws IOException {
        assertInstanceOf(LifeCrystalItem.class, ForgeRegistries.ITEMS.get(new ResourceLocation("extremocore", "life_crystal")));
        assertNotNull(ModPacketHandler.CHANNEL);
        assertTrue(Main.guiOverlays.overlays.containsKey("lives_hud"));
        assertEquals(1, Main.dispatcher.execute("extremocore pvp activar", Main.source));
        try (InputStream modsToml = getClass().getResourceAsStream("/META-INF/mods.toml")) {
            String modId = ExtremoCore.class.getAnnotation(Mod.class).value();
            assertTrue(new String(modsToml.readAllBytes()).contains("modId=\"" + modId + "\""));
        }
    }

    @Test
    void pvpCommandsCancelPlayerHitsOnlyWhileOff() {
        ServerPlayer attacker = new ServerPlayer(new ServerLevel());
        ServerPlayer victim = new ServerPlayer(new ServerLevel());
        DamageSource hit = new DamageSource("player", attacker, attacker);
        // A hit by the attacker's arrow rather than by the attacker himself: with pvp off it must
        // be cancelled as well.
        DamageSource arrow = new DamageSource("arrow", new AbstractArrow(attacker.m_9236_(), attacker), attacker);

        Main.dispatcher.execute("extremocore pvp desactivar", Main.source);
        assertEquals("PvP desactivado.", Main.source.feedback.get(Main.source.feedback.size() - 1));
        // post returns true when a handler cancelled the event: with pvp off the melee hit and the
        // arrow are cancelled, but fall damage with no entity is not.
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(victim, hit)));
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(victim, arrow)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(victim, new DamageSource("fall", null, null))));
        assertTrue(frame().containsAll(List.of("extremocore:textures/gui/pvp_desactivado.png", "§cPvP Desactivado")));

        Main.dispatcher.execute("extremocore pvp activar", Main.source);
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(victim, hit)));
        assertTrue(frame().containsAll(List.of("extremocore:textures/gui/pvp_activado.png", "§aPvP Activado")));
    }

    @Test
    void pvpCommandNeedsPermissionLevelTwo() {
        // At level 1, below the required 2, a node on the command's path refuses the source and
        // the dispatcher throws as for an unknown command.
        CommandSourceStack player = new CommandSourceStack(Main.source.m_81377_(), 1);
        assertThrows(IllegalArgumentException.class, () -> Main.dispatcher.execute("extremocore pvp desactivar", player));
    }

    @Test
    void alertDrawsWarningThatFadesAndPlaysSound() {
        List<SoundEvent> sounds = Minecraft.m_91087_().f_91073_.sounds;
        sounds.clear();
        Main.dispatcher.execute("extremocore alert", Main.source);
        assertEquals(List.of(SoundEvents.f_11894_), sounds);

        // Two frames a tick: the warning is drawn once a frame and lasts 1200 ticks.
        List<GuiGraphics.Drawn> warnings = new ArrayList<>();
        // 2402 frames with a tick after each odd-numbered one make 1201 ticks, one more than the
        // warning's life, so 2400 draws leave two frames without it.
        for (int i = 0; i < 2402; i++) {
            Main.frame().drawn.stream().filter(d -> d.what().endsWith("warning_alert.png")).forEach(warnings::add);
            if (i % 2 == 1) Main.tick();
        }
        assertEquals(2400, warnings.size());
        // x 149 and y 56 equal (427 - 128) / 2 and (240 - 128) / 2 in integer division, so the 128
        // square sits centred on the 427 by 240 scaled screen, at full alpha.
        assertEquals(new GuiGraphics.Drawn("extremocore:textures/gui/warning_alert.png", 149, 56, 128, 128, 1.0F), warnings.get(0));
        // If drawing starts at frame 0, draw 2380 comes after 1190 ticks, ten before the end, and
        // by then its alpha has fallen to half.
        assertEquals(0.5F, warnings.get(2380).alpha());
    }
}
