/*
 * Makes two mobs chosen by a player fight each other through a two-step eldritch spell.
 * checkPreCastConditions raycasts for a living mob up to TARGET_RANGE away and stores it as the
 * cast's target data. onCast then does one of two things: if no selection is open, it opens a
 * recast window holding that mob as the first pick; if one is open, it pairs the stored first mob
 * with the new one. The pairing goes through setMutualAggro, which points each mob's target, brain
 * memories and, for wardens, anger at the other. If the stored first pick no longer resolves to a
 * live mob, the pre-cast check ends that selection before a new target is looked up.
 */
package com.zaldator.universal_spell.common.spells.eldritch;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MultiTargetEntityCastData;
import io.redspace.ironsspellbooks.capabilities.magic.RecastInstance;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.warden.AngerLevel;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

@AutoSpellConfig
public class DeathMatchSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "death_match");
    /**
     * Max level 1 and a zero cooldown mean every cast uses the same values; the time allowed
     * between the two picks comes from the recast window.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.LEGENDARY)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE)
            .setMaxLevel(1)
            .setCooldownSeconds(0.0D)
            .build();

    /**
     * Fixed id for the follow-range modifier; setTargetOn looks it up on each mob, so the bonus is
     * added at most once per mob.
     */
    private static final UUID FOLLOW_MOD_ID = UUID.fromString("d17e5f60-81ea-4afc-9d60-8dd30522e570");
    /**
     * Lifetime passed to the recast instance that holds the first pick; at 20 ticks per second
     * this gives 10 seconds to choose the second mob.
     */
    private static final int MATCH_WINDOW_TICKS = 200;
    /**
     * Maximum raycast distance, in blocks, used by findTarget.
     */
    private static final int TARGET_RANGE = 64;
    /**
     * Red targeting colour, split into components by getTargetingColor.
     */
    private static final int TARGETING_COLOR = 0xFF2020;

    public DeathMatchSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 0;
        this.baseManaCost = 50;
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    /**
     * allowLooting, allowCrafting and canBeCraftedBy all return false, so through these hooks the
     * spell is kept out of loot and crafting.
     */
    @Override
    public boolean allowLooting() {
        return false;
    }

    @Override
    public boolean allowCrafting() {
        return false;
    }

    @Override
    public boolean canBeCraftedBy(Player player) {
        return false;
    }

    /**
     * Fixed at 2 for every level and entity; onCast passes this value when it opens the selection
     * window.
     */
    @Override
    public int getRecastCount(int spellLevel, @Nullable LivingEntity entity) {
        return 2;
    }

    /**
     * An empty multi-target holder, the blank form of the cast data this spell keeps in its recast
     * instance.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new MultiTargetEntityCastData(new LivingEntity[0]);
    }

    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // Client side, non-server levels and non-player casters are rejected, so the raycast and
        // recast bookkeeping below run only on the server for players.
        if (level.f_46443_ || !(level instanceof ServerLevel serverLevel) || !(entity instanceof Player player)) {
            return false;
        }

        // Fetched first so it can be passed to removeRecast if the stored first pick has died or
        // can no longer be found.
        RecastInstance activeRecast = playerMagicData.getPlayerRecasts().getRecastInstance(this.getSpellId());
        MultiTargetEntityCastData activeSelection = this.getActiveSelection(playerMagicData);
        // A selection whose first mob no longer resolves (not found, not a Mob, or failing m_6084_
        // in getFirstTarget) is ended with TIMEOUT.
        if (activeSelection != null && this.getFirstTarget(serverLevel, activeSelection) == null) {
            playerMagicData.getPlayerRecasts().removeRecast(activeRecast, RecastResult.TIMEOUT);
            activeSelection = null;
        }

        LivingEntity target = this.findTarget(level, entity);
        // onCast applies this same rule again, because it reads the target back from the stored
        // cast data instead of raycasting.
        if (!this.isValidDeathMatchTarget(entity, target)) {
            player.m_5661_(Component.m_237115_("spell.universal_spell.death_match.no_target"), true);
            return false;
        }

        // Passes the raycast hit to onCast through the additional cast data, which getCastTarget
        // reads back.
        playerMagicData.setAdditionalCastData(new TargetEntityCastData(target));
        return true;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (level.f_46443_ || !(level instanceof ServerLevel serverLevel) || !(entity instanceof Player player)) {
            return;
        }

        LivingEntity target = this.getCastTarget(serverLevel, playerMagicData);
        if (!this.isValidDeathMatchTarget(entity, target)) {
            player.m_5661_(Component.m_237115_("spell.universal_spell.death_match.no_target"), true);
            return;
        }

        // This cast depends on isValidDeathMatchTarget having just confirmed that target is a Mob.
        Mob secondTarget = (Mob) target;
        MultiTargetEntityCastData activeSelection = this.getActiveSelection(playerMagicData);
        // Second cast: a selection is already open, so the new mob becomes the opponent of the
        // stored first one.
        if (activeSelection != null) {
            Mob firstTarget = this.getFirstTarget(serverLevel, activeSelection);
            // Choosing the same mob twice, or a first mob that has died since, shows the no-target
            // message and returns without reaching super.onCast; this branch does not end the open
            // selection.
            if (firstTarget == null || !firstTarget.m_6084_() || firstTarget == secondTarget) {
                player.m_5661_(Component.m_237115_("spell.universal_spell.death_match.no_target"), true);
                return;
            }

            this.setMutualAggro(secondTarget, firstTarget);
            player.m_5661_(Component.m_237115_("spell.universal_spell.death_match.start"), true);
            super.onCast(level, spellLevel, entity, castSource, playerMagicData);
            return;
        }

        // First cast: the chosen mob is stored as the first pick in a new recast instance that
        // lasts MATCH_WINDOW_TICKS and carries getRecastCount's value of 2.
        playerMagicData.getPlayerRecasts().addRecast(
                new RecastInstance(
                        this.getSpellId(),
                        spellLevel,
                        this.getRecastCount(spellLevel, entity),
                        MATCH_WINDOW_TICKS,
                        castSource,
                        new MultiTargetEntityCastData(secondTarget)
                ),
                playerMagicData
        );

        player.m_5661_(Component.m_237115_("spell.universal_spell.death_match.first"), true);
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * setMutualAggro calls setTargetOn in both directions, so each mob is aimed at the other.
     */
    private void setMutualAggro(Mob secondTarget, Mob firstTarget) {
        this.setTargetOn(secondTarget, firstTarget);
        this.setTargetOn(firstTarget, secondTarget);
    }

    private void setTargetOn(Mob attacker, LivingEntity victim) {
        AttributeInstance followRange = attacker.m_21051_(Attributes.f_22277_);
        // The 128 follow-range bonus is added only when no modifier with FOLLOW_MOD_ID exists yet,
        // so repeated matches on the same mob do not stack it.
        if (followRange != null && followRange.m_22111_(FOLLOW_MOD_ID) == null) {
            followRange.m_22118_(new AttributeModifier(FOLLOW_MOD_ID, "death_match_follow", 128.0D, AttributeModifier.Operation.ADDITION));
        }

        attacker.m_6710_(victim);
        // Two brain memories are set, one to victim.m_20148_() and one to the victim itself, each
        // with a 600-tick expiry, which is 30 seconds at 20 ticks per second.
        attacker.m_6274_().m_21882_(MemoryModuleType.f_26334_, victim.m_20148_(), 600L);
        attacker.m_6274_().m_21882_(MemoryModuleType.f_26372_, victim, 600L);

        if (attacker instanceof Warden warden) {
            // Wardens get anger toward the victim set to AngerLevel.ANGRY's value plus 20,
            // followed by a second warden-specific call on the same victim.
            warden.m_219387_(victim, AngerLevel.ANGRY.m_219226_() + 20, false);
            warden.m_219459_(victim);
        }
    }

    @Nullable
    private LivingEntity findTarget(Level level, LivingEntity caster) {
        // Utils.raycastForEntity is called with TARGET_RANGE, true and 0.5f; only an entity hit on
        // a LivingEntity is returned, and every other result gives null.
        HitResult hit = Utils.raycastForEntity(level, caster, TARGET_RANGE, true, 0.5f);
        if (hit instanceof EntityHitResult entityHit && entityHit.m_82443_() instanceof LivingEntity target) {
            return target;
        }

        return null;
    }

    private boolean isValidDeathMatchTarget(LivingEntity caster, @Nullable LivingEntity target) {
        // A null target fails the instanceof test, so callers need no separate null check; the
        // caster itself and entities failing m_6084_ are also rejected.
        return target instanceof Mob && target != caster && target.m_6084_();
    }

    @Nullable
    private LivingEntity getCastTarget(ServerLevel level, MagicData playerMagicData) {
        // Null unless the pre-cast step stored TargetEntityCastData.
        if (playerMagicData.getAdditionalCastData() instanceof TargetEntityCastData targetData) {
            return targetData.getTarget(level);
        }

        return null;
    }

    @Nullable
    private MultiTargetEntityCastData getActiveSelection(MagicData playerMagicData) {
        // Null when no recast for this spell is registered or its data is of another type; onCast
        // reads null as a first cast.
        if (!playerMagicData.getPlayerRecasts().hasRecastForSpell(this.getSpellId())) {
            return null;
        }

        RecastInstance recast = playerMagicData.getPlayerRecasts().getRecastInstance(this.getSpellId());
        return recast != null && recast.getCastData() instanceof MultiTargetEntityCastData data ? data : null;
    }

    @Nullable
    private Mob getFirstTarget(ServerLevel level, MultiTargetEntityCastData data) {
        // An empty list means there is no first pick; otherwise only index 0 is looked up in the
        // server level, and it is accepted only as a Mob passing m_6084_.
        if (data.getTargets().isEmpty()) {
            return null;
        }

        Entity entity = level.m_8791_(data.getTargets().get(0));
        return entity instanceof Mob mob && mob.m_6084_() ? mob : null;
    }

    @Override
    public Vector3f getTargetingColor() {
        return Utils.deconstructRGB(TARGETING_COLOR);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(Component.m_237115_("spell.universal_spell.death_match.info"));
    }
}
