/*
 * Handles a two-phase slam. The instant cast only marks an airborne caster, and the static
 * onLanding produces the lightning and the damage. onCast refuses a caster for whom m_20096_ or
 * m_20069_ is true, cuts horizontal velocity to a tenth, zeroes vertical velocity, resets fall
 * tracking, and writes DATA_ACTIVE and DATA_LEVEL into the caster's persistent data. onLanding
 * takes the level as an argument rather than reading those keys, scatters bolts within a square
 * around the caster's block and damages living entities near each bolt. getUniqueInfo repeats the
 * bolt and damage formulas for the tooltip.
 */
package com.zaldator.universal_spell.common.spells.lightning;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

@AutoSpellConfig
public class ThunderSlamSpell extends AbstractSpell {
    private final ResourceLocation spellId = 
            new ResourceLocation("universal_spell", "thunder_slam");

    /**
     * Level 10 is where the bolt formula in onLanding reaches exactly 20 bolts.
     */
    private final DefaultConfig defaultConfig = 
            new DefaultConfig()
                    .setMinRarity(SpellRarity.COMMON)
                    .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
                    .setMaxLevel(10)
                    .setCooldownSeconds(25d)
                    .build();

    /**
     * 基礎魔力消耗
     */
    private static final int BASE_MANA = 30;

    /**
     * 用於存儲法術效果的 NBT 鍵
     */
    public static final String DATA_ACTIVE = "universal_spell:thunder_slam_active";
    /**
     * onCast writes a boolean flag and an int level under these keys. Both keys are public
     * constants, usable outside this class.
     */
    public static final String DATA_LEVEL  = "universal_spell:thunder_slam_level";

    /**
     * An instant cast with castTime 0 and a flat 30 mana at every level.
     */
    public ThunderSlamSpell() {
        this.manaCostPerLevel   = 0;
        this.baseSpellPower     = 5;
        this.spellPowerPerLevel = 1;
        this.castTime           = 0;
        this.baseManaCost       = BASE_MANA;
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

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // 只在伺服器端執行
        if (level.f_46443_) {
            return;
        }

        // 只有在空中才能使用雷霆震擊
        if (caster.m_20096_() || caster.m_20069_()) {
            // Only players get the blocked message. Other casters just return, and in both cases
            // nothing is marked and the base onCast is skipped.
            if (caster instanceof Player player) {
                player.m_5661_(
                    Component.m_237115_("spell.universal_spell.thunder_slam.ground_blocked"),
                    true
                );
            }
            return;
        }

        // 設置玩家的下墜效果
        caster.m_20334_(
            caster.m_20184_().f_82479_ * 0.1, // 減少水平移動
            0, // 清除垂直速度
            caster.m_20184_().f_82481_ * 0.1
        );
        
        // 重置下落距離以確保正確的撞擊判定
        caster.f_19789_ = 0;
        caster.m_183634_();

        // 在玩家身上標記雷擊震擊狀態和等級
        caster.getPersistentData().m_128379_(DATA_ACTIVE, true);
        // The flags are set after the velocity and fall changes; casting again overwrites
        // DATA_LEVEL with the newer level.
        caster.getPersistentData().m_128405_(DATA_LEVEL, spellLevel);

        // Reached only when the caster passed the airborne check.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    /**
     * 落地時在周圍生成雷電並造成傷害
     */
    public static void onLanding(Level level, LivingEntity caster, int spellLevel) {
        // 基礎傷害為 3.75 點，每等 +0.75 點
        float baseDamage = 3.75F + (spellLevel - 1) * 0.75F;
        
        // 基礎範圍為 2.5 格，每等 +2 格
        double baseRadius = 2.5 + (spellLevel - 1) * 2;
        
        // 基礎數量為 1 道，隨等級增加，10 等時達到 20 道
        // 使用線性插值：第1等1道 -> 第10等20道，共9等
        int bolts = 1 + (int) Math.ceil(((spellLevel - 1) * 19.0) / 9.0);

        // 在玩家位置生成雷電
        BlockPos center = caster.m_20183_();
        // From the formulas above: level 1 gives 3.75 damage, radius 2.5 and 1 bolt. Level 5 gives
        // 6.75 damage, radius 10.5 and 1 + ceil(76 / 9) = 10 bolts. Level 10 gives 10.5 damage,
        // radius 20.5 and 20 bolts. A new Random is made on each call.
        Random random = new Random();

        // 生成閃電
        for (int i = 0; i < bolts; i++) {
            BlockPos boltPos;
            if (i == 0) {
                // 第一道閃電總是在玩家腳下
                boltPos = center;
            } else {
                // 計算隨機位置，確保考慮到範圍參數
                int radiusInt = (int) Math.ceil(baseRadius);
                // Offsets are whole blocks on X and Z, with Y unchanged. A radius of 2.5 rounds up
                // to 3, so nextInt(7) - 3 gives -3 to 3. The spread is a square, so its corners
                // lie beyond the radius, and two bolts can land on the same block.
                boltPos = center.m_7918_(
                    random.nextInt(radiusInt * 2 + 1) - radiusInt,
                    0,
                    random.nextInt(radiusInt * 2 + 1) - radiusInt
                );
            }

            LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
            // When m_20615_ returns null, that bolt is skipped entirely, including its damage.
            if (bolt != null) {
                bolt.m_6034_(boltPos.m_123341_(), boltPos.m_123342_(), boltPos.m_123343_());
                bolt.m_20874_(true);
                level.m_7967_(bolt);

                // 對附近的實體造成傷害（施法者除外）
                // The box is the bolt's block grown by 2 on every side. An entity inside
                // several boxes is hit once per box by this loop.
                AABB damageBox = new AABB(boltPos).m_82400_(2);
                // The query runs once per bolt, after the bolt has been added to the level. It
                // excludes the caster by identity and any entity whose m_6084_ is false.
                List<LivingEntity> nearbyEntities = level.m_6443_(
                    LivingEntity.class,
                    damageBox,
                    entity -> entity != caster && entity.m_6084_()
                );

                for (LivingEntity target : nearbyEntities) {
                    // Every target takes the same baseDamage from the source returned by
                    // m_269548_, with no falloff by distance from the bolt.
                    target.m_6469_(level.m_269111_().m_269548_(), baseDamage);
                }
            }
        }
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Same bolt count as onLanding, so level 2 shows 1 + ceil(19 / 9) = 4.
        int bolts = 1 + (int) Math.ceil(((spellLevel - 1) * 19.0) / 9.0);
        // Formatted with "%.0f", so level 1's 3.75 appears as 4.
        float baseDamage = 3.75F + (spellLevel - 1) * 0.75F;
        return List.of(
                Component.m_237110_("spell.universal_spell.thunder_slam.bolts",
                       bolts),
                Component.m_237110_("spell.universal_spell.thunder_slam.damage",
                       String.format("%.0f", baseDamage))
        );
    }
}
