/*
 * Redirects the caster's minions onto one targeted living entity for a limited time, marking each
 * with the focus data other code reads back through the public key getters. While the cast
 * charges, checkPreCastConditions picks a target within range and keeps two red circles alive, one
 * on the caster and one on the target. It stores them with the target id in a FocusFireCastData,
 * and refuses the cast when no target is found. onCast removes those circles, resolves the stored
 * id, and starts the follow handler's focus. It then retargets every collected minion within the
 * radius and writes timer, bonus damage and target id into its persistent data. Finally it shows
 * short fading flash circles and particles.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.event.SummonFollowTeleportHandler;
import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.spells.FocusFireCastData;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.ICastData;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.entity.spells.target_area.TargetedAreaEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * 灵媒术 - 集火法术。
 * 1. 瞄准法术选定目标（半径 16 格，每级 +2）
 * 2. 在灵媒与目标处各显示一个光圈
 * 3. 半径内的仆从转而攻击该目标
 * 4. 持续 30 秒
 * 5. 每级集火伤害增长：level * 0.5
 */
@AutoSpellConfig
public class MediumshipFocusFireSpell extends AbstractMediumshipSpell {
    /**
     * These three keys are written into the persistent data of the target and of each redirected
     * minion; the static getters at the end return them for use elsewhere.
     */
    static final String FOCUS_TIMER_KEY = "spirit_mediumship_focus_fire_timer";
    static final String FOCUS_DAMAGE_KEY = "spirit_mediumship_focus_fire_damage";
    static final String FOCUS_TARGET_ID_KEY = "spirit_mediumship_focus_fire_target_id";
    /**
     * 600 ticks is the 30-second focus at 20 ticks per second. Each targeting circle lives 80
     * ticks before it has to be recreated.
     */
    private static final int FOCUS_DURATION = 600;
    private static final int CIRCLE_DURATION = 80;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_focus_fire");
    /**
     * Max level 10 bounds the radius at 36 and the bonus damage at 5.0.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(10)
            .build();

    public MediumshipFocusFireSpell() {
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
    public Vector3f getTargetingColor() {
        // Red tint for the targeting circles; spawnFlashCircle repeats the same three values
        // inline.
        return new Vector3f(1.0f, 0.2f, 0.1f); // 赤红色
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
    public int getSpellCooldown() {
        // Returns a fixed 200 rather than deriving it from the config's cooldown seconds.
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
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_12376_);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // At level 10 this shows radius 36 and "+5.0 集火伤害", using one decimal from String.format.
        return List.of(
                Component.m_237110_("ui.irons_spellbooks.radius", getRadius(spellLevel)),
                Component.m_237113_("+" + String.format("%.1f", getBonusDamage(spellLevel)) + " 集火伤害")
        );
    }

    /**
     * Sixteen plus two per level: level 1 gives 18 and level 10 gives 36. The same value sets the
     * target search range, the circle size and the range for picking up minions.
     */
    private int getRadius(int spellLevel) {
        return 16 + spellLevel * 2;
    }

    /**
     * Half a point per level, e.g. level 7 gives 3.5, stored as a float on each redirected minion.
     */
    private float getBonusDamage(int spellLevel) {
        return spellLevel * 0.5f;
    }

    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity,
                                           MagicData playerMagicData) {
        // On the client the check always passes; the target is only validated on the server.
        if (level instanceof ServerLevel serverLevel) {
            // The filter rejects magic summons and every player except the caster, so minions and
            // other players are never focus targets.
            Utils.preCastTargetHelper(level, entity, playerMagicData, this, getRadius(spellLevel), 0.35f, false,
                    t -> !(t instanceof IMagicSummon) && (t == entity || !(t instanceof Player)));

            ICastData data = playerMagicData.getAdditionalCastData();
            // -1 means no target; every later branch and the return value key off this sign.
            int targetId = -1;
            if (data instanceof TargetEntityCastData td) {
                LivingEntity target = td.getTarget(serverLevel);
                if (target != null) {
                    targetId = target.m_19879_();
                }
            }

            float radius = getRadius(spellLevel);
            // Reuses a FocusFireCastData from an earlier check so its circles persist; otherwise
            // it starts empty.
            FocusFireCastData fcd = data instanceof FocusFireCastData existingFcd ? existingFcd : new FocusFireCastData();
            fcd.setTargetId(targetId);

            if (targetId >= 0) {
                TargetedAreaEntity casterCircle = fcd.getCasterCircle();
                // A missing or dead circle is recreated with an 80-tick life; a live one just
                // takes the current radius.
                if (casterCircle == null || !casterCircle.m_6084_()) {
                    casterCircle = TargetedAreaEntity.createTargetAreaEntity(level, entity.m_20182_(), radius,
                            Utils.packRGB(getTargetingColor()));
                    if (casterCircle != null) {
                        casterCircle.setDuration(CIRCLE_DURATION);
                        fcd.setCasterCircle(casterCircle);
                    }
                } else {
                    casterCircle.setRadius(radius);
                }
                if (casterCircle != null) {
                    // Each check re-centres the circle on the caster, 0.05 above its position.
                    casterCircle.m_7678_(entity.m_20185_(), entity.m_20186_() + 0.05, entity.m_20189_(), 0, 0);
                }

                TargetedAreaEntity targetCircle = fcd.getTargetCircle();
                if (targetCircle == null || !targetCircle.m_6084_()) {
                    // A new target circle can only be made when the target comes from
                    // TargetEntityCastData.
                    if (data instanceof TargetEntityCastData td) {
                        LivingEntity target = td.getTarget(serverLevel);
                        if (target != null) {
                            targetCircle = TargetedAreaEntity.createTargetAreaEntity(level, target.m_20182_(), radius,
                                    Utils.packRGB(getTargetingColor()));
                            if (targetCircle != null) {
                                targetCircle.setDuration(CIRCLE_DURATION);
                                fcd.setTargetCircle(targetCircle);
                            }
                        }
                    }
                } else {
                    targetCircle.setRadius(radius);
                }
                if (targetCircle != null) {
                    LivingEntity target = data instanceof TargetEntityCastData td
                            ? td.getTarget(serverLevel) : null;
                    if (target != null) {
                        targetCircle.m_7678_(target.m_20185_(), target.m_20186_() + 0.05, target.m_20189_(), 0, 0);
                    }
                }
            } else {
                // With no target, both circles are discarded so none are left behind.
                if (fcd.getCasterCircle() != null && fcd.getCasterCircle().m_6084_()) {
                    fcd.getCasterCircle().m_146870_();
                }
                if (fcd.getTargetCircle() != null && fcd.getTargetCircle().m_6084_()) {
                    fcd.getTargetCircle().m_146870_();
                }
            }

            // No target clears the cast data and returns false, which blocks the cast; otherwise
            // the FocusFireCastData is stored for onCast to read.
            if (targetId < 0) {
                playerMagicData.resetAdditionalCastData();
            } else {
                playerMagicData.setAdditionalCastData(fcd);
            }
            return targetId >= 0;
        }
        return true;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster,
                        CastSource castSource, MagicData magicData) {
        if (level instanceof ServerLevel serverLevel) {
            ICastData data = magicData.getAdditionalCastData();
            // Only FocusFireCastData triggers the focus; any other data goes straight to
            // super.onCast.
            if (data instanceof FocusFireCastData fcd) {
                // The charging circles are removed first, whether or not the target is still
                // found.
                if (fcd.getCasterCircle() != null && fcd.getCasterCircle().m_6084_()) {
                    fcd.getCasterCircle().m_146870_();
                }
                if (fcd.getTargetCircle() != null && fcd.getTargetCircle().m_6084_()) {
                    fcd.getTargetCircle().m_146870_();
                }

                LivingEntity target = null;
                if (fcd.getTargetId() >= 0) {
                    // The stored id is looked up again because the target may have gone since the
                    // check; a missing or non-living result ends the cast with only super.onCast.
                    Entity e = serverLevel.m_6815_(fcd.getTargetId());
                    if (e instanceof LivingEntity le) {
                        target = le;
                    }
                }

                if (target == null) {
                    super.onCast(level, spellLevel, caster, castSource, magicData);
                    return;
                }

                float bonusDmg = getBonusDamage(spellLevel);
                int radius = getRadius(spellLevel);

                SummonFollowTeleportHandler.activateFocus(caster, target, FOCUS_DURATION, radius);
                // Keeps the larger of the existing and new timer, so a target already holding more
                // than 600 ticks is not shortened.
                target.getPersistentData().m_128405_(FOCUS_TIMER_KEY,
                        Math.max(target.getPersistentData().m_128451_(FOCUS_TIMER_KEY), FOCUS_DURATION));

                List<Mob> allSubsummons = new ArrayList<>();
                SummonTargetProtection.collectAllSubsummons(caster, allSubsummons);
                for (Mob mob : allSubsummons) {
                    // Minions beyond the radius are skipped; the comparison uses radius*radius,
                    // e.g. 18 becomes 324.
                    if (mob.m_20280_(caster) > radius * radius) continue;
                    // Any old target is cleared and m_26573_ is called on the navigation object
                    // before the new focus data and target are set.
                    if (mob.m_5448_() != null) {
                        mob.m_6710_(null);
                    }
                    mob.m_21573_().m_26573_();
                    mob.getPersistentData().m_128405_(FOCUS_TIMER_KEY, FOCUS_DURATION);
                    mob.getPersistentData().m_128350_(FOCUS_DAMAGE_KEY, bonusDmg);
                    mob.getPersistentData().m_128405_(FOCUS_TARGET_ID_KEY, target.m_19879_());
                    mob.m_6710_(target);
                    mob.m_21561_(true);
                }

                // Short flash circles at the caster and the target confirm the cast.
                spawnFlashCircle(serverLevel, caster.m_20182_(), radius);
                spawnFlashCircle(serverLevel, target.m_20182_(), radius);

                serverLevel.m_8767_(ParticleTypes.f_123744_,
                        caster.m_20185_(), caster.m_20186_() + 1.5, caster.m_20189_(),
                        20, 0.3, 0.3, 0.3, 0.02);

                super.onCast(level, spellLevel, caster, castSource, magicData);
                return;
            }

            super.onCast(level, spellLevel, caster, castSource, magicData);
            return;
        }
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    /**
     * The flash lasts 10 ticks and fades. No reference is kept, so nothing else removes it.
     */
    private static void spawnFlashCircle(ServerLevel level, Vec3 pos, float radius) {
        TargetedAreaEntity flash = TargetedAreaEntity.createTargetAreaEntity(level, pos, radius,
                Utils.packRGB(new Vector3f(1.0f, 0.2f, 0.1f)));
        if (flash != null) {
            flash.setDuration(10);
            flash.setShouldFade(true);
        }
    }

    /**
     * Expose the package-private keys to code in other packages that reads or clears the focus
     * data.
     */
    public static String getFocusTimerKey() {
        return FOCUS_TIMER_KEY;
    }

    public static String getFocusDamageKey() {
        return FOCUS_DAMAGE_KEY;
    }

    public static String getFocusTargetIdKey() {
        return FOCUS_TARGET_ID_KEY;
    }
}
