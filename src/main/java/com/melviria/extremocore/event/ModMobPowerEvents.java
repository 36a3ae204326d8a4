package com.melviria.extremocore.event;

import java.lang.reflect.Field;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Handles all modified mob behaviours for ExtremoCore:
 *
 * <ul>
 *   <li>ZOMBIES   — +50 % attack damage; normal zombies (ZombifiedPiglin excluded)
 *                   set the victim on fire for 5 seconds on hit.</li>
 *   <li>SKELETONS — extra arrow damage (+1); their arrows are set on fire for 100 s.</li>
 *   <li>SPIDERS   — set the victim on fire for 4 seconds on hit; faster move speed.</li>
 *   <li>CREEPERS  — faster fuse; normal = radius 5, charged = radius 10;
 *                   the explosion also starts fires around it.</li>
 * </ul>
 *
 * Also applies immunity to fire/lava damage on all 4 mob types and zombie/skeleton
 * combustion in sunlight (so they don't burn when exposed to the sun).
 */
public class ModMobPowerEvents {

    // ── Zombie constants ──────────────────────────────────────────────────────
    /** Normal zombie sets the victim on fire for this many seconds on hit. */
    private static final int   ZOMBIE_BURN_SECONDS     = 5;

    /** Multiplier applied to a zombie's attack damage. */
    private static final float ZOMBIE_DAMAGE_MULTIPLIER = 1.5f;

    // ── Spider constants ──────────────────────────────────────────────────────
    /** Spider sets the victim on fire for this many seconds on hit. */
    private static final int   SPIDER_BURN_SECONDS      = 4;

    /** Spider move-speed target. */
    private static final float SPIDER_SPEED             = 0.38f;

    // ── Creeper constants ─────────────────────────────────────────────────────
    /** Explosion radius when the creeper is NOT charged. */
    private static final int CREEPER_RADIUS_NORMAL  = 5;

    /** Explosion radius when the creeper IS charged (struck by lightning). */
    private static final int CREEPER_RADIUS_CHARGED = 10;

    /**
     * Creeper fuse length in ticks (20 t = 1 s).
     */
    private static final int CREEPER_FUSE_TICKS     = 20;

    // ── Entity join — attribute buffs ─────────────────────────────────────────

    @SubscribeEvent
    public void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;

        if (event.getEntity() instanceof Zombie zombie) {
            // Buff only once per zombie, tracked in its persistent data
            CompoundTag data = zombie.getPersistentData();
            // The flag stops the 1.5x multiplier from stacking each time the same zombie joins a
            // level again, for example after a chunk reload.
            if (!data.m_128471_("extremocore_buffed")) {
                // The new base value comes from the current base value, so it can only be applied
                // once; every Zombie subclass gets it, ZombifiedPiglin included.
                zombie.m_21051_(Attributes.f_22281_)
                      .m_22100_(zombie.m_21051_(Attributes.f_22281_).m_22115_()
                                  * ZOMBIE_DAMAGE_MULTIPLIER);
                data.m_128379_("extremocore_buffed", true);
            }

        } else if (event.getEntity() instanceof Spider spider) {
            // Increase spider movement speed
            spider.m_21051_(Attributes.f_22279_).m_22100_(SPIDER_SPEED);

        } else if (event.getEntity() instanceof Creeper creeper) {
            // Shorten fuse ticks via reflection (field is private in vanilla)
            setFasterFuse(creeper);
        }
    }

    /** Reduces a creeper's fuse duration. Uses reflection because vanilla 'maxSwell' is private. */
    private static void setFasterFuse(Creeper creeper) {
        try {
            // The field is looked up by this exact name; if the lookup fails, the exception is
            // swallowed and the vanilla fuse stays.
            Field f = Creeper.class.getDeclaredField("maxSwell");
            f.setAccessible(true);
            // Setting the field to 20 ticks gives a one-second fuse.
            f.setInt(creeper, CREEPER_FUSE_TICKS);
        } catch (Exception ignored) {
            // Fuse stays vanilla if the field can't be accessed.
        }
    }

    // ── Zombie + Spider melee burn ────────────────────────────────────────────

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        DamageSource source = event.getSource();
        // Hits without a living attacker, such as environmental damage, never set anything on
        // fire.
        if (!(source.m_7639_() instanceof LivingEntity attacker)) return;

        // ZombifiedPiglin is a Zombie subclass, so it has to be excluded explicitly here.
        if (attacker instanceof Zombie && !(attacker instanceof ZombifiedPiglin)) {
            // Normal zombie hit → burn the victim for ZOMBIE_BURN_SECONDS
            event.getEntity().m_20254_(ZOMBIE_BURN_SECONDS);
        } else if (attacker instanceof Spider) {
            // Spider hit → burn the victim for SPIDER_BURN_SECONDS
            event.getEntity().m_20254_(SPIDER_BURN_SECONDS);
        }
    }

    // ── Skeleton arrow: +1 damage + arrow set on fire for 100 s ──────────────

    @SubscribeEvent
    public void onProjectileImpact(ProjectileImpactEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        if (event.getEntity() instanceof AbstractArrow arrow) {
            // Only arrows whose owner is a Skeleton are lit; the value 100 is passed as-is.
            if (!(arrow.m_19749_() instanceof Skeleton)) return;
            // Set the arrow on fire for 100 seconds (2000 ticks)
            arrow.m_20254_(100);
        }
    }

    /**
     * Adds 1 extra damage point for arrow shots fired by Skeletons.
     */
    @SubscribeEvent
    public void onArrowDamage(LivingDamageEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        // This check uses the direct source, so only the arrow itself qualifies, not a melee hit
        // from its owner.
        if (!(event.getSource().m_7640_() instanceof AbstractArrow arrow)) return;
        if (!(arrow.m_19749_() instanceof Skeleton)) return;

        // Add 1 damage point
        event.setAmount(event.getAmount() + 1f);
    }

    // ── Creeper explosion ─────────────────────────────────────────────────────

    @SubscribeEvent
    public void onExplosionStart(ExplosionEvent.Start event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        if (!(event.getExplosion().getExploder() instanceof Creeper creeper)) return;

        // Cancel the vanilla explosion
        event.setCanceled(true);

        double x = creeper.m_20185_();
        double y = creeper.m_20186_();
        double z = creeper.m_20189_();
        // A charged creeper uses radius 10 and a normal one radius 5.
        float radius = creeper.m_7090_() ? CREEPER_RADIUS_CHARGED : CREEPER_RADIUS_NORMAL;

        // The explosion is rebuilt with the creeper as its source; a bare explosion posts no Start
        // event, so this handler does not fire again. The creeper is discarded at the end.
        Explosion explosion = new Explosion(
                level, creeper, null, null,
                x, y, z, radius,
                true,
                Explosion.BlockInteraction.DESTROY_WITH_DECAY
        );
        explosion.m_46061_();
        explosion.m_46075_(false); // No particles
        // A bare explosion reaches no client, so each player within 64 blocks gets the packet that
        // carries its sound, effects and knockback.
        for (ServerPlayer player : level.m_6907_()) {
            if (player.m_20275_(x, y, z) < 4096.0D) {
                player.f_8906_.m_9829_(new ClientboundExplodePacket(x, y, z, radius,
                        explosion.m_46081_(), explosion.m_46078_().get(player)));
            }
        }

        // Start fire at random spots in the surrounding area
        Random random = new Random();
        BlockPos center = creeper.m_20183_();
        // The radius is always a whole number, so rounding only converts it; radius 5 gives 30
        // attempts with x/z offsets in −5..5, and radius 10 gives 60 attempts in −10..10.
        int fireCount = Math.round(radius);
        for (int i = 0; i < fireCount * 6; i++) {
            int dx = random.nextInt(fireCount * 2 + 1) - fireCount;
            // The vertical offset is only −1, 0 or +1, so fire is tried near the creeper's own
            // height.
            int dy = random.nextInt(3) - 1; // Check near ground level
            int dz = random.nextInt(fireCount * 2 + 1) - fireCount;
            BlockPos target = center.m_7918_(dx, dy, dz);
            // Place fire on air blocks above solid blocks
            if (level.m_8055_(target).m_60795_()
                    && level.m_8055_(target.m_7495_())
                             .m_60804_(level, target.m_7495_())) {
                level.m_46597_(target,
                        Blocks.f_50083_.m_49966_());
            }
        }

        // This runs after the explosion and fire placement, so the creeper's position is read
        // before it is removed.
        creeper.m_146870_();
    }

    // ── Fire & Lava Immunity for Mobs ─────────────────────────────────────────

    @SubscribeEvent
    public void onLivingHurtFireImmunity(LivingHurtEvent event) {
        // This is a second LivingHurtEvent handler; cancelling here also stops the burn-on-hit
        // handler from mattering for these four mob types as victims.
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().m_5776_()) return;

        // Target specific mobs
        boolean isTargetMob = entity instanceof Zombie
                || entity instanceof Skeleton
                || entity instanceof Creeper
                || entity instanceof Spider;

        if (!isTargetMob) return;

        DamageSource source = event.getSource();
        String msgId = source.m_19385_();
        // Fire and lava are matched by message id or by the tag, so damage types matching either
        // one are cancelled.
        boolean isFireOrLava = msgId.equals("lava") || msgId.equals("inFire") || msgId.equals("onFire") 
                || source.m_269533_(DamageTypeTags.f_268745_);
        if (isFireOrLava) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().m_5776_()) return;

        boolean isTargetMob = entity instanceof Zombie
                || entity instanceof Skeleton
                || entity instanceof Creeper
                || entity instanceof Spider;

        if (!isTargetMob) return;

        // Extinguish mobs immediately if they are set on fire (e.g. sunlight)
        if (entity.m_6060_()) {
            // This runs every tick, so these four mob types never stay burning, whatever set them
            // alight.
            entity.m_20095_();
        }
    }
}
