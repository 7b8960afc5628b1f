/*
 * Long-cast evocation spell that, when a player casts it and level.f_46443_ is false, lowers the
 * damage value of stacks in the main inventory list, the armor list and the first offhand entry by
 * a share of each stack's maximum damage, five percent per spell level, then passes on to the base
 * cast handling. The fixed config and constructor values give rare rarity, six levels, a
 * 180-second cooldown, a 20-tick cast and a flat 100 mana.
 */
package com.zaldator.universal_spell.common.spells.evocation;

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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class RepairSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "repair");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(6)
            .setCooldownSeconds(180)
            .build();

    public RepairSpell() {
        // Per-level mana and spell power are zero, so the cost stays at baseManaCost for every
        // level.
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 20; // 1초 시전
        this.baseManaCost = 100;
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
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Returns before touching any stack when level.f_46443_ is true, so inventory edits and
        // the base cast handling happen only when it is false.
        if (level.f_46443_) {
            return;
        }
        
        // Casters that are not players fall through with no repair and never reach super.onCast.
        if (entity instanceof Player player) {
            // 레벨에 따라 수리 퍼센트 계산 (레벨당 5%)
            int repairPercent = spellLevel * 5;
            
            // 인벤토리 장비 수리 (메인 인벤토리 + 갑옷 슬롯 + 오프핸드)
            
            // 메인 인벤토리 수리
            for (ItemStack itemStack : player.m_150109_().f_35974_) {
                if (itemStack.m_41768_()) {
                    int maxDamage = itemStack.m_41776_();
                    int currentDamage = itemStack.m_41773_();
                    // Integer math truncates. At level 6 (30 percent), a stack with maxDamage 250
                    // and currentDamage 200 gets repairAmount 75 and newDamage 125. With maxDamage
                    // 59 at level 1, 295 / 100 gives only 2.
                    int repairAmount = (maxDamage * repairPercent) / 100;
                    // Clamping at zero keeps the damage value from going negative when the repair
                    // amount exceeds the current damage.
                    int newDamage = Math.max(0, currentDamage - repairAmount);
                    itemStack.m_41721_(newDamage);
                }
            }
            
            // 갑옷 슬롯 수리 (머리, 가슴, 다리, 발)
            for (ItemStack armorStack : player.m_150109_().f_35975_) {
                if (armorStack.m_41768_()) {
                    int maxDamage = armorStack.m_41776_();
                    int currentDamage = armorStack.m_41773_();
                    int repairAmount = (maxDamage * repairPercent) / 100;
                    int newDamage = Math.max(0, currentDamage - repairAmount);
                    armorStack.m_41721_(newDamage);
                }
            }
            
            // 오프핸드 슬롯 수리
            ItemStack offhandStack = player.m_150109_().f_35976_.get(0);
            if (offhandStack.m_41768_()) {
                int maxDamage = offhandStack.m_41776_();
                int currentDamage = offhandStack.m_41773_();
                int repairAmount = (maxDamage * repairPercent) / 100;
                int newDamage = Math.max(0, currentDamage - repairAmount);
                offhandStack.m_41721_(newDamage);
            }
            
            // 수리할 아이템이 없어도 마나와 재사용 대기시간 적용 (시전 자체는 성공)
            super.onCast(level, spellLevel, entity, castSource, playerMagicData);
        }
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Shows the same spellLevel * 5 percent that onCast applies, so change both together.
        return List.of(
                Component.m_237110_("spell.universal_spell.repair.info", spellLevel * 5)
        );
    }
}
