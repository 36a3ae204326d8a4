/*
 * Tests the per-player lives, kills and lives lost for good by posting Forge events and calling
 * ModAttachments and the life crystal, then reading values back or counting hearts in a HUD frame.
 * player() sets lives through ModAttachments but writes kills and permanent losses straight into
 * persistent data under extremocore_kills and extremocore_permlost, so those keys must match what
 * ModAttachments reads. hearts() reduces a frame to the heart texture names in drawing order, so
 * every HUD check needs the server-side values to reach the client's drawing.
 */
package com.melviria.extremocore;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.melviria.extremocore.attachment.ModAttachments;
import com.melviria.extremocore.item.ModItems;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LivesTest {

    @BeforeAll
    static void load() {
        Main.load();
    }

    static ServerPlayer player(int lives, int kills, int permanentlyLost) {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        ModAttachments.setLives(player, lives);
        player.getPersistentData().m_128405_("extremocore_kills", kills);
        player.getPersistentData().m_128405_("extremocore_permlost", permanentlyLost);
        return player;
    }

    /** The client's hearts in one HUD frame, as "full", "empty" or "lost". */
    static List<String> hearts() {
        return ExtremoCoreTest.frame().stream().filter(what -> what.contains("heart_"))
                .map(what -> what.replaceAll(".*heart_(\\w+)\\.png", "$1")).toList();
    }

    @Test
    void deathByAnotherPlayerCostsLifeAndKillsAndCreditsTheKiller() {
        ServerPlayer killer = player(5, 0, 0);
        ServerPlayer victim = player(5, 5, 0);
        // From 5 lives and 5 kills, one death by a player leaves 4 lives, 0 kills and 1 lost for
        // good; the killer goes from 0 to 1 kill.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource("player", killer, killer)));
        assertEquals(List.of(4, 0, 1), List.of(ModAttachments.getLives(victim), ModAttachments.getKills(victim),
                ModAttachments.getPermanentlyLost(victim)));
        assertEquals(1, ModAttachments.getKills(killer));
    }

    @Test
    void cloneCarriesLivesKillsAndLivesLostForGood() {
        ServerPlayer original = player(3, 2, 1);
        ServerPlayer clone = new ServerPlayer(new ServerLevel());
        // The fresh clone holds nothing yet, so all three values must be copied from the original,
        // passed second.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clone, original));
        assertEquals(List.of(3, 2, 1), List.of(ModAttachments.getLives(clone), ModAttachments.getKills(clone),
                ModAttachments.getPermanentlyLost(clone)));
    }

    @Test
    void loginAndRespawnSendLivesToTheHudAndZeroLivesMeansSpectator() {
        ServerPlayer player = player(2, 0, 2);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        // Five hearts: 2 full for the lives, 5 - 2 - 2 = 1 empty, then the 2 lost ones last.
        assertEquals(List.of("full", "full", "empty", "lost", "lost"), hearts());

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        assertEquals(GameType.SURVIVAL, player.gameMode);
        ModAttachments.setLives(player, 0);
        // At 0 lives a respawn must switch to spectator, while with lives left it kept survival.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        assertEquals(GameType.SPECTATOR, player.gameMode);
        // Now 5 - 0 - 2 = 3 hearts are empty, so the HUD took the zero.
        assertEquals(List.of("empty", "empty", "empty", "lost", "lost"), hearts());
    }

    @Test
    void lifeCrystalAddsLifeUpToTheCeilingOnly() {
        Item crystal = ModItems.LIFE_CRYSTAL.get();
        ServerPlayer player = player(3, 0, 1);
        ItemStack stack = new ItemStack(crystal, 2);
        player.hands[InteractionHand.MAIN_HAND.ordinal()] = stack;

        // From 3 lives with 1 lost, one use returns consume, raises lives to 4, takes one crystal
        // and plays SoundEvents.f_12275_ in the player's level.
        assertEquals("consume", crystal.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND).result());
        assertEquals(4, ModAttachments.getLives(player));
        assertEquals(1, stack.count);
        assertEquals(List.of(SoundEvents.f_12275_), player.m_9236_().sounds);
        // 4 full plus 1 lost fill all five hearts, so 4 is the ceiling here: 5 minus the 1 lost.
        assertEquals(List.of("full", "full", "full", "full", "lost"), hearts());

        assertEquals("fail", crystal.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND).result());
        assertEquals(4, ModAttachments.getLives(player));
        assertEquals(1, stack.count);
    }

    @Test
    void lifeCrystalDoesNothingOnTheClientAndShowsItsTooltip() throws IOException {
        Item crystal = ModItems.LIFE_CRYSTAL.get();
        ServerPlayer player = player(3, 0, 0);
        ItemStack stack = new ItemStack(crystal, 2);
        player.hands[InteractionHand.OFF_HAND.ordinal()] = stack;
        // On a ClientLevel the use reports success yet changes neither lives nor the stack.
        assertEquals("success", crystal.m_7203_(new ClientLevel(), player, InteractionHand.OFF_HAND).result());
        assertEquals(3, ModAttachments.getLives(player));
        assertEquals(2, stack.count);

        List<Component> tooltip = new ArrayList<>();
        crystal.m_7373_(stack, player.m_9236_(), tooltip, null);
        // The tooltip text equals its translation key, and that key and the item's name key must
        // both be in en_us.json.
        assertEquals("item.extremocore.life_crystal.tooltip", tooltip.get(0).getString());
        try (InputStream lang = getClass().getResourceAsStream("/assets/extremocore/lang/en_us.json")) {
            String entries = new String(lang.readAllBytes());
            assertTrue(entries.contains("\"item.extremocore.life_crystal\"") && entries.contains("\"item.extremocore.life_crystal.tooltip\""));
        }
    }

    @Test
    void livesRules() {
        Player player = player(7, 0, 0);
        // setLives clamps to 0 through 5: 7 reads back as 5 and -1 as 0.
        assertEquals(5, ModAttachments.getLives(player));
        ModAttachments.setLives(player, -1);
        assertEquals(0, ModAttachments.getLives(player));

        player = player(2, 0, 2);
        // With 2 lives and 2 lost the ceiling is 3: the first addLife returns true and raises
        // lives to 3, the second returns false.
        assertTrue(ModAttachments.addLife(player));
        assertFalse(ModAttachments.addLife(player));
        assertEquals(3, ModAttachments.getLives(player));

        player = player(0, 5, 0);
        // At 0 lives with 5 kills removeLife keeps lives at 0 yet adds 1 lost for good; from 3
        // lives with 4 kills it only takes one, leaving 2 and none lost.
        ModAttachments.removeLife(player);
        assertEquals(List.of(0, 1), List.of(ModAttachments.getLives(player), ModAttachments.getPermanentlyLost(player)));
        player = player(3, 4, 0);
        ModAttachments.removeLife(player);
        assertEquals(List.of(2, 0), List.of(ModAttachments.getLives(player), ModAttachments.getPermanentlyLost(player)));
    }
}
