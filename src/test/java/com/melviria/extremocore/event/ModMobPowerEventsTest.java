/*
 * Tests the mod's mob changes by posting one Forge event at a time and checking the entity, damage
 * or level afterwards: stats set when a mob joins a level, hits that set players on fire, skeleton
 * arrows, the creeper's replaced explosion, and four mobs' fire and lava immunity. Each case sits
 * beside one the mod must leave alone, such as a player's arrow, a zombified piglin's hit or a
 * player in lava, so a handler that matched too widely would fail. post gives true when a handler
 * cancelled the event.
 */
package com.melviria.extremocore.event;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModMobPowerEventsTest {
    /**
     * JUnit makes a new instance per test method, so each test gets a fresh ServerLevel.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() {
        Main.load();
    }

    private static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    @Test
    void joiningBuffsZombieOnceSpiderSpeedAndCreeperFuse() throws ReflectiveOperationException {
        Zombie zombie = new Zombie(level);
        double damage = zombie.m_21051_(Attributes.f_22281_).m_22115_();
        post(new EntityJoinLevelEvent(zombie, level));
        // The join event is posted twice, yet the Attributes.f_22281_ base value must end at
        // exactly 1.5 times its start, so the buff does not stack.
        post(new EntityJoinLevelEvent(zombie, level));
        assertEquals(damage * 1.5, zombie.m_21051_(Attributes.f_22281_).m_22115_(), 1e-9);

        Spider spider = new Spider(level);
        post(new EntityJoinLevelEvent(spider, level));
        assertEquals(0.38f, spider.m_21051_(Attributes.f_22279_).m_22115_(), 1e-6);

        Creeper creeper = new Creeper(level);
        post(new EntityJoinLevelEvent(creeper, level));
        var maxSwell = Creeper.class.getDeclaredField("maxSwell");
        maxSwell.setAccessible(true);
        assertEquals(20, maxSwell.getInt(creeper));
    }

    @Test
    void zombieAndSpiderHitsSetTheVictimOnFireButAZombifiedPiglinsDoNot() {
        for (LivingEntity attacker : List.of(new Zombie(level), new Spider(level), new ZombifiedPiglin(level))) {
            ServerPlayer victim = new ServerPlayer(level);
            post(new LivingHurtEvent(victim, new DamageSource("mob", attacker, attacker)));
            // The victim's m_6060_ must be true after a zombie's or spider's hit and false after a
            // zombified piglin's, which in Minecraft is a subclass of Zombie; the class name
            // labels a failure.
            assertEquals(!(attacker instanceof ZombifiedPiglin), victim.m_6060_(), attacker.getClass().getSimpleName());
        }
    }

    @Test
    void skeletonArrowsAreLitAndDealOneMoreDamage() {
        for (LivingEntity shooter : List.of(new Skeleton(level), new ServerPlayer(level))) {
            AbstractArrow arrow = new AbstractArrow(level, shooter);
            // Each arrow gets its impact event before a 2 point hit: only the skeleton's ends with
            // m_6060_ true and 3 damage, while the player's stays at 2.
            post(new ProjectileImpactEvent(arrow));
            LivingDamageEvent damage = new LivingDamageEvent(new ServerPlayer(level), new DamageSource("arrow", arrow, shooter), 2f);
            post(damage);
            boolean skeleton = shooter instanceof Skeleton;
            assertEquals(skeleton, arrow.m_6060_());
            assertEquals(skeleton ? 3f : 2f, damage.getAmount());
        }
    }

    @Test
    void creeperExplosionIsReplacedAndLightsFireOnlyOnAirAboveSolidBlocks() {
        for (boolean charged : new boolean[] {false, true}) {
            ServerLevel level = new ServerLevel();
            Creeper creeper = new Creeper(level);
            creeper.y = 64;
            creeper.powered = charged;
            ServerPlayer near = new ServerPlayer(level);
            ServerPlayer far = new ServerPlayer(level);
            near.y = far.y = 64;
            far.x = 64;
            Block stone = new Block(true);
            // A 21 by 21 stone floor at y 63 lies under the blast centre at 0, 64, 0.
            for (int x = -10; x <= 10; x++) {
                for (int z = -10; z <= 10; z++) {
                    level.m_46597_(new BlockPos(x, 63, z), stone.m_49966_());
                }
            }
            // Cancelling the radius 3 explosion makes post return true; the level then records the
            // mod's own explosion, radius 5 uncharged or 10 charged.
            assertTrue(post(new ExplosionEvent.Start(level, new Explosion(level, creeper, null, null, 0, 64, 0, 3, false,
                    Explosion.BlockInteraction.DESTROY_WITH_DECAY))));

            assertEquals(charged ? 10 : 5, level.explosions.get(0).radius);
            assertTrue(level.explosions.get(0).fire);
            // Only the player at x 0 receives the ClientboundExplodePacket with the new radius, no
            // blocks and a null last argument; the one at x 64 gets nothing.
            assertEquals(List.of(new ClientboundExplodePacket(0, 64, 0, charged ? 10 : 5, List.of(), null)), near.f_8906_.sent);
            assertEquals(List.of(), far.f_8906_.sent);
            assertTrue(creeper.removed);
            int fires = 0;
            // Over the whole floor y 65 must hold no Blocks.f_50083_ state and the stone at y 63
            // must stay, while at least one cell at y 64, just above the stone, must hold that
            // state.
            for (int x = -10; x <= 10; x++) {
                for (int z = -10; z <= 10; z++) {
                    assertNotSame(Blocks.f_50083_.m_49966_(), level.m_8055_(new BlockPos(x, 65, z)));
                    assertSame(stone.m_49966_(), level.m_8055_(new BlockPos(x, 63, z)));
                    fires += level.m_8055_(new BlockPos(x, 64, z)) == Blocks.f_50083_.m_49966_() ? 1 : 0;
                }
            }
            assertTrue(fires > 0);
        }
    }

    @Test
    void fourMobsTakeNoFireOrLavaDamageAndArePutOutOnTheirTick() {
        for (LivingEntity mob : List.of(new Zombie(level), new Skeleton(level), new Creeper(level), new Spider(level))) {
            // Damage from lava and from a source tagged DamageTypeTags.f_268745_ is cancelled for
            // each mob; fall damage is not.
            assertTrue(post(new LivingHurtEvent(mob, new DamageSource("lava", null, null))));
            assertTrue(post(new LivingHurtEvent(mob, new DamageSource("hotFloor", null, null, DamageTypeTags.f_268745_))));
            assertFalse(post(new LivingHurtEvent(mob, new DamageSource("fall", null, null))));
            // After m_20254_(5), one LivingTickEvent must leave the mob's m_6060_ false, while a
            // player treated the same keeps it true and its lava damage goes through.
            mob.m_20254_(5);
            post(new LivingEvent.LivingTickEvent(mob));
            assertFalse(mob.m_6060_());
        }
        ServerPlayer player = new ServerPlayer(level);
        assertFalse(post(new LivingHurtEvent(player, new DamageSource("lava", null, null))));
        player.m_20254_(5);
        post(new LivingEvent.LivingTickEvent(player));
        assertTrue(player.m_6060_());
    }
}
