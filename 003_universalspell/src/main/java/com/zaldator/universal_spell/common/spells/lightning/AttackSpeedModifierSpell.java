/*
 * Gives the caster the mod's ATTACK_SPEED_MODIFIER effect, choosing its strength and length from
 * the caster's current value of Attributes.f_22283_. When that value is positive, the effect level
 * equals the spell level and the duration is halved. When it is zero or negative, the level is
 * sized from the magnitude of the value and the full duration is used. applyAttackSpeedEffect
 * builds and installs the effect, and getUniqueInfo shows per-level figures for the tooltip.
 */
package com.zaldator.universal_spell.common.spells.lightning;

import com.zaldator.universal_spell.registries.USMobEffectRegistry;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class AttackSpeedModifierSpell extends AbstractSpell {

    private final ResourceLocation spellId =
            new ResourceLocation("universal_spell", "attack_speed_modifier");

    /**
     * The max level of 5 means the positive branch in onCast tops out at effect level 5 with a
     * base of (10 + 50) × 20 = 1200 ticks.
     */
    private final DefaultConfig defaultConfig =
            new DefaultConfig()
                    .setMinRarity(SpellRarity.EPIC)
                    .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
                    .setMaxLevel(5)
                    .setCooldownSeconds(70d)
                    .build();

    /**
     * Mana is a flat 100 because manaCostPerLevel is 0. ATTACK_SPEED_PER_LEVEL below is both the
     * tooltip's per-level step and the divisor that turns a non-positive attack speed into an
     * effect level.
     */
    private static final int BASE_MANA = 100;
    // 每級提供的攻擊速度倍率
    private static final double ATTACK_SPEED_PER_LEVEL = 0.05;

    public AttackSpeedModifierSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 40; // 施法需2秒
        this.baseManaCost = BASE_MANA;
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

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster,
                      CastSource castSource, MagicData playerMagicData) {
        if (level.f_46443_) return;

        // 獲取當前攻擊速度
        double currentAttackSpeed = caster.m_21133_(Attributes.f_22283_);
        
        // 基礎時間為10秒 + 每等10秒
        int baseDuration = (10 + spellLevel * 10) * 20; // 轉換為遊戲刻
        
        // 如果攻擊速度大於0，持續時間減半，效果等級為法術等級
        if (currentAttackSpeed > 0) {
            // Integer division: level 1 gives 400 / 2 = 200 ticks, and level 5 gives 1200 / 2 =
            // 600 ticks.
            int halfDuration = baseDuration / 2;
            // On this branch the effect level is spellLevel, whatever the size of the positive
            // value.
            applyAttackSpeedEffect(caster, spellLevel, halfDuration);
        } 
        // 如果攻擊速度小於或等於0，依負值計算效果等級以抵消
        else if (currentAttackSpeed <= 0) {
            // (當前攻速絕對值 / 每級攻速) 向上取整 = 需要的效果等級
            int requiredLevel = Math.max(1, (int) Math.ceil(Math.abs(currentAttackSpeed) / ATTACK_SPEED_PER_LEVEL));
            
            // 應用效果，使用計算出的效果等級
            applyAttackSpeedEffect(caster, requiredLevel, baseDuration);
        }

        // Reached after either branch, so the base cast finishes whichever effect level was
        // chosen.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    /**
     * Takes a 1-based effect level. On the non-positive branch, a value of -0.12 gives ceil(0.12 /
     * 0.05) = 3, so level 3 is passed. A value of exactly 0 gives ceil(0) = 0, which the max
     * raises to 1.
     */
    private void applyAttackSpeedEffect(LivingEntity caster, int amplifier, int duration) {
        MobEffectInstance attackSpeedEffect = new MobEffectInstance(
                USMobEffectRegistry.ATTACK_SPEED_MODIFIER.get(),
                duration,
                amplifier - 1, // 等級從0開始，所以減1
                false,
                false,
                true
        );
        
        caster.m_7292_(attackSpeedEffect);
        
        // The direct write into the map from m_21221_ happens only when m_21023_ does not report
        // the effect after m_7292_. The same instance is stored.
        if (!caster.m_21023_(USMobEffectRegistry.ATTACK_SPEED_MODIFIER.get())) {
            caster.m_21221_().put(USMobEffectRegistry.ATTACK_SPEED_MODIFIER.get(), 
                    attackSpeedEffect);
        }
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // A linear step shown with two decimals: level 5 gives 5 × 0.05, shown as "0.25".
        double attackSpeedBoost = spellLevel * ATTACK_SPEED_PER_LEVEL;
        // The duration line shows the full base duration of 10 + level × 10 seconds, which is 20
        // at level 1.
        return List.of(
                Component.m_237110_("spell.universal_spell.attack_speed_modifier.boost",
                        String.format("%.2f", attackSpeedBoost)),
                Component.m_237115_("spell.universal_spell.attack_speed_modifier.correct"),
                Component.m_237110_("spell.universal_spell.attack_speed_modifier.duration",
                        10 + spellLevel * 10)
        );
    }
}
