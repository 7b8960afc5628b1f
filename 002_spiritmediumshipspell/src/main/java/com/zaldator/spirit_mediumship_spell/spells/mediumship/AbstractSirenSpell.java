/*
 * Spawns a single siren-type mob, with the spell id, costs, default config and summon duration
 * fixed here rather than taken from a scaling helper. The constructor builds the spell's
 * ResourceLocation from the given path and sets mana and cast time; subclasses only provide
 * create. onCast spawns one mob on the server when no recast for this spell is held, registers it
 * with SummonManager, and opens a recast holding its SummonedEntitiesCastData. getEmptyCastData
 * mirrors that data type, and onRecastFinished hands it back to SummonManager.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.capabilities.magic.RecastInstance;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import io.redspace.ironsspellbooks.capabilities.magic.SummonedEntitiesCastData;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractSirenSpell extends AbstractMediumshipSpell {
    private final ResourceLocation id;
    /**
     * The given path becomes the id returned by getSpellResource, always in the
     * spirit_mediumship_spell namespace.
     */
    protected AbstractSirenSpell(String path) {
        this.id = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", path);
        this.manaCostPerLevel = 10;
        this.baseManaCost = 120;
        this.castTime = 60;
    }

    protected abstract Mob create(Level level, LivingEntity caster, int spellLevel);

    @Override public CastType getCastType() { return CastType.LONG; }

    @Override public io.redspace.ironsspellbooks.api.config.DefaultConfig getDefaultConfig() {
        // Defaults: available from COMMON rarity, uses the ICE school resource, goes up to level
        // 5, and has a 240 second cooldown.
        return new io.redspace.ironsspellbooks.api.config.DefaultConfig()
                .setMinRarity(io.redspace.ironsspellbooks.api.spells.SpellRarity.COMMON)
                .setSchoolResource(io.redspace.ironsspellbooks.api.registry.SchoolRegistry.ICE_RESOURCE)
                .setMaxLevel(5).setCooldownSeconds(240).build();
    }
    @Override public ResourceLocation getSpellResource() { return id; }
    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11868_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11862_); }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override protected float getSummonWidth() { return 2f; }
    @Override protected float getSummonHeight() { return 2f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Two numbers feed the siren_interval text. The first, max(1, 8 - level), falls by one per
        // level with a floor of 1, and the second, 15 + (level - 1) * 5, rises by 5. Level 1 gives
        // 7 and 15; level 5 gives 3 and 35.
        return List.of(Component.m_237110_("ui.spirit_mediumship.siren_interval", Math.max(1, 8 - spellLevel), 15 + (spellLevel - 1) * 5));
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource source, MagicData data) {
        if (!level.f_46443_ && !data.getPlayerRecasts().hasRecastForSpell(this)) {
            SummonedEntitiesCastData castData = new SummonedEntitiesCastData();
            Vec3 pos = getCastTargetPosition(data);
            // When no cast target is stored, the fallback spawn point uses a scale of 3 from the
            // caster.
            if (pos == null) pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3));
            Mob siren = create(level, caster, spellLevel);
            siren.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
            siren.m_6518_((ServerLevelAccessor) level, level.m_6436_(siren.m_20183_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED, null, null);
            level.m_7967_(siren);
            // The duration is the literal 24000 rather than a shared constant, and the recast
            // below repeats it. The recast count there is also the literal 2, so overriding
            // getRecastCount does not change it.
            SummonManager.initSummon(caster, siren, 24000, castData);
            data.getPlayerRecasts().addRecast(new RecastInstance(getSpellId(), spellLevel, 2, 24000, source, castData), data);
        }
        super.onCast(level, spellLevel, caster, source, data);
    }

    @Override
    public void onRecastFinished(ServerPlayer player, RecastInstance instance, RecastResult result, ICastDataSerializable data) {
        if (SummonManager.recastFinishedHelper(player, instance, result, data)) super.onRecastFinished(player, instance, result, data);
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }

}
