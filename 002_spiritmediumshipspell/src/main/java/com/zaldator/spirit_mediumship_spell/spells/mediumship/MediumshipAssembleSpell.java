/*
 * Teleports the caster's living servants from every server level to the caster's position. onCast
 * works only on the server side. It collects every living Mob in each level, records the caster's
 * direct servants through isDirectOwner, then builds the recall list. It can add mobs whose
 * directOwnerUuid names one of those direct servants. Three SummonConfig switches shape the
 * selection: skipping maids in home mode, dropping mobs that are not IMagicSummon, and including
 * nested servants. Each recalled mob is moved and its path cleared, and particles mark the
 * arrivals.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.event.SourceServantCapture;
import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.util.MaidCompat;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.level.Level;

/**
 * Recalls every living servant of the caster from all dimensions to the caster's position.
 * Servants are found by owner UUID (summoner or tame owner); optionally servants of those
 * servants are included, non-magic servants are filtered out, and maids in home mode are skipped,
 * each according to {@link SummonConfig}.
 */
@AutoSpellConfig
public class MediumshipAssembleSpell extends AbstractMediumshipSpell {
    /**
     * Built once per spell instance and returned by getSpellResource.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_assemble");

    /**
     * Common rarity, evocation school, a single level, and a 10-second configured cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON).setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE).setMaxLevel(1).setCooldownSeconds(10).build();

    /**
     * A cast time of 40 is the channel length for the LONG cast; the mana cost starts from 40 with
     * 8 per level.
     */
    public MediumshipAssembleSpell() {
        this.manaCostPerLevel = 8;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 40;
    }

    @Override
    protected float getSummonWidth() {
        return 1.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 1.0f;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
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
     * A fixed value, separate from the cooldown set in defaultConfig.
     */
    @Override
    public int getSpellCooldown() {
        return 200;
    }

    @Override
    public boolean allowLooting() {
        return true;
    }

    @Override
    public boolean allowCrafting() {
        return true;
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_12376_);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(Component.m_237115_("ui.spirit_mediumship.assemble_info"));
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // The client only runs the parent's cast handling; all searching and moving happens on the
        // server.
        if (level.f_46443_) {
            super.onCast(level, spellLevel, caster, castSource, playerMagicData);
            return;
        }

        ServerLevel serverLevel = (ServerLevel) level;
        UUID casterUUID = caster.m_20148_();
        // Both switches are read once per cast, while RESPECT_MAID_HOME_MODE is read again for
        // each mob in the loop below.
        boolean filterNonMagic = SummonConfig.ASSEMBLE_FILTER_NON_MAGIC_SERVANTS.get();
        boolean includeNested = SummonConfig.ASSEMBLE_INCLUDE_NESTED_SERVANTS.get();

        // Gather every living mob in every loaded level
        List<Mob> candidates = new ArrayList<>();
        // Scans every entity in every server level, so the cost grows with the total number of
        // loaded entities, not just the caster's servants.
        for (ServerLevel dimensionLevel : serverLevel.m_7654_().m_129785_()) {
            for (Entity entity : dimensionLevel.m_8583_()) {
                // Dead mobs are never candidates, whether as servants or as parents for nested
                // matching.
                if (entity instanceof Mob mob && mob.m_6084_()) {
                    candidates.add(mob);
                }
            }
        }

        // First pass: the caster's direct servants, so nested servants can be matched by their owner
        Set<UUID> directServantIds = new HashSet<>();
        // Filling the set before the second loop makes nested matching independent of list order.
        // A servant's summon that appears before its master in the list still matches.
        for (Mob mob : candidates) {
            if (isDirectOwner(mob, casterUUID)) {
                directServantIds.add(mob.m_20148_());
            }
        }

        List<Mob> ownedSummons = new ArrayList<>();
        for (Mob mob : candidates) {
            // Checked before ownership, so a maid in home mode stays put even when it is a direct
            // servant.
            if (SummonConfig.RESPECT_MAID_HOME_MODE.get() && MaidCompat.isHomeMode(mob)) {
                // Maids in home mode stay where they are
                continue;
            }
            // With the filter on, tamed mobs that are not IMagicSummon are dropped, even direct
            // servants.
            if (filterNonMagic && !(mob instanceof IMagicSummon)) {
                continue;
            }
            if (isDirectOwner(mob, casterUUID)) {
                ownedSummons.add(mob);
            } else if (includeNested) {
                // Only one level of nesting: the set holds only direct servant ids, so a servant
                // of a nested servant is never recalled.
                UUID parentId = directOwnerUuid(mob);
                if (parentId != null && directServantIds.contains(parentId)) {
                    ownedSummons.add(mob);
                }
            }
        }

        int teleported = 0;
        for (Mob mob : ownedSummons) {
            // Skips a mob that is no longer alive when the move loop reaches it.
            if (!mob.m_6084_()) continue;
            // Every mob goes to the caster's exact position, so the whole group lands on one spot.
            double destX = caster.m_20185_();
            double destY = caster.m_20186_();
            double destZ = caster.m_20189_();
            float yaw = mob.m_146908_();
            float pitch = mob.m_146909_();

            boolean moved;
            // A mob in another level is moved with a call whose boolean result decides whether it
            // counts. A mob in the caster's level is placed directly and always counts as moved.
            if (mob.m_9236_() != serverLevel) {
                // Cross-dimension recall
                moved = mob.m_264318_(serverLevel, destX, destY, destZ, Set.of(), yaw, pitch);
            } else {
                mob.m_7678_(destX, destY, destZ, yaw, pitch);
                moved = true;
            }

            if (moved) {
                // Drop any path computed from the position before the move
                mob.m_21573_().m_26573_();

                // Eight single particles alternate between two types, centred at half the mob's
                // height above the destination.
                for (int i = 0; i < 8; i++) {
                    serverLevel.m_8767_(
                            i % 2 == 0 ? ParticleTypes.f_123760_ : ParticleTypes.f_123809_,
                            destX, destY + mob.m_20206_() / 2.0f, destZ,
                            1, 0.2, 0.5, 0.2, 0.05);
                }
                // Counts only mobs that actually moved, so a failed cross-dimension move adds no
                // burst.
                teleported++;
            }
        }

        // The 30-particle burst at the caster appears only if at least one mob arrived.
        if (teleported > 0) {
            for (int i = 0; i < 30; i++) {
                serverLevel.m_8767_(ParticleTypes.f_123789_,
                        caster.m_20185_(), caster.m_20186_() + 1.0, caster.m_20189_(),
                        1, 0.5, 1.0, 0.5, 0.1);
            }
        }

        // Runs after the recall on the server, as on the client branch above.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    /**
     * True if the mob's summoner (live entity or saved {@code "Summoner"} NBT) or its tame owner
     * is the caster.
     */
    private static boolean isDirectOwner(Mob mob, UUID casterUUID) {
        // The live summoner is checked first, then the saved tag. If the tag exists, its
        // comparison is the final answer, and the OwnableEntity check below is skipped.
        if (mob instanceof IMagicSummon summon) {
            Entity summoner = summon.getSummoner();
            if (summoner != null && casterUUID.equals(summoner.m_20148_())) {
                return true;
            }
            // Writes the whole mob to a new CompoundTag just to read "Summoner"; this can run for
            // every candidate in both passes.
            CompoundTag mobData = mob.m_20240_(new CompoundTag());
            if (mobData.m_128403_("Summoner")) {
                return casterUUID.equals(mobData.m_128342_("Summoner"));
            }
        }
        if (mob instanceof OwnableEntity ownable) {
            // The stored owner UUID is checked before the live owner entity; either match is
            // enough.
            if (casterUUID.equals(ownable.m_21805_())) {
                return true;
            }
            Entity owner = ownable.m_269323_();
            return owner != null && casterUUID.equals(owner.m_20148_());
        }
        return false;
    }

    /**
     * The UUID of the mob's direct master: the captured servant marker first, then the summoner,
     * then the tame owner; null if none is known.
     */
    @Nullable
    private static UUID directOwnerUuid(Mob mob) {
        // A captured-servant marker wins over any summoner or tame owner. isDirectOwner does not
        // consult this marker.
        UUID marked = SourceServantCapture.servantMasterUuid(mob);
        if (marked != null) return marked;
        if (mob instanceof IMagicSummon summon) {
            Entity summoner = summon.getSummoner();
            if (summoner != null) return summoner.m_20148_();
            CompoundTag mobData = mob.m_20240_(new CompoundTag());
            // Unlike isDirectOwner, a mob without a "Summoner" tag falls through to the
            // OwnableEntity check.
            if (mobData.m_128403_("Summoner")) return mobData.m_128342_("Summoner");
        }
        if (mob instanceof OwnableEntity ownable) {
            UUID owner = ownable.m_21805_();
            if (owner != null) return owner;
            Entity owningEntity = ownable.m_269323_();
            if (owningEntity != null) return owningEntity.m_20148_();
        }
        return null;
    }
}
