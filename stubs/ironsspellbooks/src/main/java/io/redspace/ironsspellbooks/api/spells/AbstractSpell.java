// Stand-in for Iron's Spells' AbstractSpell: a spell's defaults, costs, and casting as the game does it.
// Casting: attemptInitiateCast checks mana and cooldown (unless a recast is pending) and checkPreCastConditions,
// then casts at once (instant) or after the cast time (long). onCast does the spell; the spell calls super.onCast
// when it succeeded, which takes the mana and starts the cooldown (as the cast source asks).
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.capabilities.magic.RecastInstance;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import java.util.List;
import java.util.Optional;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.joml.Vector3f;

public abstract class AbstractSpell {
    protected int baseSpellPower;
    protected int spellPowerPerLevel;
    protected int castTime;
    protected int baseManaCost;
    protected int manaCostPerLevel;

    public abstract ResourceLocation getSpellResource();

    public abstract DefaultConfig getDefaultConfig();

    public abstract CastType getCastType();

    /** The registry path, e.g. "exchange". */
    public final String getSpellName() { return getSpellResource().m_135815_(); }

    /** The full id, e.g. "universal_spell:exchange". */
    public final String getSpellId() { return getSpellResource().toString(); }

    public String getComponentId() { return "spell." + getSpellResource().m_135827_() + "." + getSpellName(); }

    public MutableComponent getDisplayName(Player player) { return Component.m_237115_(getComponentId()); }

    public ResourceLocation getSpellIconResource() {
        return new ResourceLocation(getSpellResource().m_135827_(), "textures/gui/spell_icons/" + getSpellName() + ".png");
    }

    public SchoolType getSchoolType() { return SchoolRegistry.getSchool(getDefaultConfig().schoolResource); }

    public int getMaxLevel() { return getDefaultConfig().maxLevel; }

    /** The lowest rarity of the spell, as its number. */
    public int getMinRarity() { return getDefaultConfig().minRarity.getValue(); }

    /** The rarity of the spell at a level: from its lowest rarity up, spread evenly over its levels. */
    public SpellRarity getRarity(int level) {
        int min = getDefaultConfig().minRarity.getValue();
        int span = SpellRarity.values().length - 1 - min;
        int step = getMaxLevel() <= 1 ? 0 : (level - 1) * span / (getMaxLevel() - 1);
        return SpellRarity.values()[Math.min(SpellRarity.values().length - 1, min + step)];
    }

    public int getManaCost(int level) { return baseManaCost + manaCostPerLevel * (level - 1); }

    /** The cooldown in ticks. */
    public int getSpellCooldown() { return (int) (getDefaultConfig().cooldownInSeconds * 20); }

    public int getCastTime(int spellLevel) { return castTime; }

    public int getEffectiveCastTime(int spellLevel, LivingEntity entity) {
        return getCastType() == CastType.INSTANT ? 0 : getCastTime(spellLevel);
    }

    /** The level a caster casts at, for a spell of a given level (no bonuses here). */
    public int getLevelFor(int level, LivingEntity caster) { return level; }

    public boolean allowLooting() { return true; }

    public boolean allowCrafting() { return getDefaultConfig().allowCrafting; }

    public boolean canBeCraftedBy(Player player) { return allowCrafting(); }

    /** How many casts a recast window allows, the first included; 0 for a spell without recasts. */
    public int getRecastCount(int spellLevel, LivingEntity entity) { return 0; }

    public ICastDataSerializable getEmptyCastData() { return null; }

    public Vector3f getTargetingColor() { return new Vector3f(1, 1, 1); }

    public Optional<SoundEvent> getCastStartSound() { return Optional.empty(); }

    public Optional<SoundEvent> getCastFinishSound() { return Optional.empty(); }

    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) { return List.of(); }

    /** A last check before the cast starts; false refuses it, before any mana is spent. */
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) { return true; }

    /** Whether a player may cast now: a pending recast always may; otherwise mana and cooldown are checked. */
    public CastResult canBeCastedBy(int spellLevel, CastSource castSource, MagicData magicData, Player player) {
        if (magicData.getPlayerRecasts().hasRecastForSpell(getSpellId())) return new CastResult(CastResult.Type.SUCCESS);
        if (castSource.appliesCooldown() && magicData.getPlayerCooldowns().isOnCooldown(this))
            return new CastResult(CastResult.Type.FAILURE, Component.m_237110_("ui.irons_spellbooks.cast_error_cooldown", getDisplayName(player)));
        if (castSource.consumesMana() && magicData.getMana() < getManaCost(spellLevel))
            return new CastResult(CastResult.Type.FAILURE, Component.m_237110_("ui.irons_spellbooks.cast_error_mana", getDisplayName(player)));
        return new CastResult(CastResult.Type.SUCCESS);
    }

    /** Starts a cast by a player; false when it is refused. */
    public boolean attemptInitiateCast(ItemStack stack, int spellLevel, Level level, Player player, CastSource castSource,
            boolean triggerCooldown, String castingEquipmentSlot) {
        if (level.f_46443_ || !(player instanceof ServerPlayer serverPlayer)) return false;
        MagicData magicData = MagicData.getPlayerMagicData(player);
        if (magicData.isCasting()) return false;
        CastResult result = canBeCastedBy(spellLevel, castSource, magicData, player);
        if (!result.isSuccess()) {
            if (result.message != null) player.m_5661_(result.message, true);
            return false;
        }
        if (!checkPreCastConditions(level, spellLevel, player, magicData)) {
            magicData.resetAdditionalCastData();
            return false;
        }
        int duration = getEffectiveCastTime(spellLevel, player);
        if (duration <= 0) {
            castSpell(level, spellLevel, serverPlayer, castSource, triggerCooldown);
        } else {
            magicData.initiateCast(this, spellLevel, duration, castSource, castingEquipmentSlot, triggerCooldown);
        }
        return true;
    }

    /** Runs the cast: onCast, then a pending recast counts one use. */
    public void castSpell(Level level, int spellLevel, ServerPlayer player, CastSource castSource, boolean triggerCooldown) {
        MagicData magicData = MagicData.getPlayerMagicData(player);
        boolean recast = magicData.getPlayerRecasts().hasRecastForSpell(getSpellId());
        magicData.beginCast(castSource, triggerCooldown, recast);
        onCast(level, spellLevel, player, castSource, magicData);
        if (recast) magicData.getPlayerRecasts().decrementRecastCount(getSpellId());
        magicData.resetCastingState();
    }

    /** The spell itself; this base takes the mana and starts the cooldown, and plays the finish sound. */
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (level.f_46443_) return;
        if (!playerMagicData.isRecasting()) {
            if (castSource.consumesMana()) playerMagicData.addMana(-getManaCost(spellLevel));
            if (castSource.appliesCooldown() && playerMagicData.triggersCooldown()
                    && !playerMagicData.getPlayerRecasts().hasRecastForSpell(getSpellId())) {
                playerMagicData.getPlayerCooldowns().addCooldown(this, getSpellCooldown());
            }
        }
        getCastFinishSound().ifPresent(sound -> entity.m_5496_(sound, 2.0F, 1.0F));
    }

    /** A recast of this spell ended (used up, timed out, cancelled): the cooldown that its casts put off starts now. */
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        if (recastInstance.getCastSource().appliesCooldown()) MagicData.getPlayerMagicData(serverPlayer).getPlayerCooldowns().addCooldown(this, getSpellCooldown());
    }

    @Override
    public String toString() { return getSpellId(); }

    /** The lowest level the spell has. */
    public int getMinLevel() { return 1; }
}
