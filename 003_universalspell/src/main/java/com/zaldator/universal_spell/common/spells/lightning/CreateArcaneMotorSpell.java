/*
 * Places or reconfigures an arcane motor for the lightning school. checkPreCastConditions and
 * onCast both call findPlacement, so the target is checked when the cast starts and looked up
 * again when the 20-tick cast ends. The spell level alone sets the motor's lifetime, speed and
 * stress through three helpers. getUniqueInfo calls the same helpers, so the tooltip shows the
 * values that configure receives.
 */
package com.zaldator.universal_spell.common.spells.lightning;

import com.zaldator.universal_spell.common.blocks.ArcaneMotorBlock;
import com.zaldator.universal_spell.common.blocks.ArcaneMotorBlockEntity;
import com.zaldator.universal_spell.registries.USBlockRegistry;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;

import org.jetbrains.annotations.Nullable;

/**
 * Runs only with create loaded. Places an arcane motor against the face of the looked-at block,
 * its shaft pointing into that block, and configures it at once (a motor left unconfigured breaks
 * itself on its first server tick). Cast at an arcane motor, it configures that motor again, which
 * merges: the longer lifetime and the stronger output are kept.
 */
@AutoSpellConfig
public class CreateArcaneMotorSpell extends AbstractSpell {
    /**
     * Returned by getSpellResource; the tests look the spell up as
     * universal_spell:create_arcane_motor.
     */
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "create_arcane_motor");

    /**
     * The level cap of 5 bounds the helpers below: at most 300 s, 256 rpm and 2560 stress.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(30)
            .build();

    /**
     * Reach in blocks of the look ray, measured from the eye.
     */
    private static final double RANGE = 8.0;

    /**
     * Cost and power do not grow per level, so every level costs 60 mana and only the helpers
     * scale with the level; castTime 20 is the length of the LONG cast.
     */
    public CreateArcaneMotorSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 20;
        this.baseManaCost = 60;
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
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // A cast needs both create and a usable target; anything else fails with a message.
        if (ModList.get().isLoaded("create") && findPlacement(level, entity) != null) return true;
        if (entity instanceof Player player) {
            // The true flag shows the message on the action bar rather than in chat.
            player.m_5661_(Component.m_237115_("spell.universal_spell.no_valid_target"), true);
        }
        return false;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Client copies of the level return here, so the block is placed once, on the server.
        if (level.f_46443_) return;
        // Checked again at the end of the cast, so no motor is placed without create.
        if (!ModList.get().isLoaded("create")) return;

        // The caster may have turned during the cast time; a target that is now gone ends the cast
        // quietly.
        BlockHitResult hit = findPlacement(level, entity);
        if (hit == null) return;

        BlockPos pos = hit.m_82425_();
        // A motor that was hit keeps its position and is only reconfigured. Otherwise the motor
        // goes into the air block across the hit face, facing the opposite way, toward the hit
        // block: looking down at a floor's top face (UP) places it above, facing DOWN. Flag 3
        // updates neighbours and sends the change to clients.
        if (!isMotor(level, pos)) {
            pos = pos.m_121945_(hit.m_82434_());
            level.m_7731_(pos, USBlockRegistry.ARCANE_MOTOR.get().m_49966_()
                    .m_61124_(ArcaneMotorBlock.FACING, hit.m_82434_().m_122424_()), 3);
        }

        // If no motor block entity stands there, nothing is configured and super.onCast is
        // skipped.
        BlockEntity be = level.m_7702_(pos);
        if (!(be instanceof ArcaneMotorBlockEntity motor)) return;
        // Level 2 gives 120 s * 20 = 2400 ticks, 32 rpm and 1024 stress.
        motor.configure(durationSeconds(spellLevel) * 20, speed(spellLevel), stress(spellLevel));

        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * The looked-at block within RANGE if it is an arcane motor, or if the space in front of the
     * hit face is air; otherwise null.
     */
    @Nullable
    private static BlockHitResult findPlacement(Level level, LivingEntity caster) {
        // The ray runs from the eye along the look vector, scaled to RANGE; fluids are ignored, so
        // it passes through water.
        Vec3 eye = caster.m_146892_();
        Vec3 end = eye.m_82549_(caster.m_20154_().m_82490_(RANGE));
        BlockHitResult hit = level.m_45547_(
                new ClipContext(eye, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, caster));
        // A ray that reaches its end without touching a block gives a MISS, and so null.
        if (hit.m_6662_() != HitResult.Type.BLOCK) return null;
        BlockPos pos = hit.m_82425_();
        // An existing motor is accepted whatever lies in front of it; any other block needs air
        // across the hit face, where the new motor would go.
        if (isMotor(level, pos) || level.m_8055_(pos.m_121945_(hit.m_82434_())).m_60795_()) return hit;
        return null;
    }

    private static boolean isMotor(Level level, BlockPos pos) {
        // Compares the block type only, so a motor with any facing matches.
        return level.m_8055_(pos).m_60713_(USBlockRegistry.ARCANE_MOTOR.get());
    }

    /** 60 s at level 1, 300 s at level 5. */
    private static int durationSeconds(int spellLevel) {
        // Multiplied by 20 in onCast to get ticks.
        return 60 * spellLevel;
    }

    /** Doubles per level: 16, 32, 64, 128, 256 rpm. */
    private static float speed(int spellLevel) {
        // Expects spellLevel of at least 1; level 3 gives 16 << 2 = 64.
        return 16 << (spellLevel - 1);
    }

    /** Total stress capacity: 512 per level. */
    private static float stress(int spellLevel) {
        // Level 2 gives 1024; the test reads this back as 32 per rpm at 32 rpm.
        return 512f * spellLevel;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Speed and stress are cut to whole numbers for display; the duration is shown in seconds,
        // not ticks.
        return List.of(
                Component.m_237110_("spell.universal_spell.create_arcane_motor.speed", (int) speed(spellLevel)),
                Component.m_237110_("spell.universal_spell.create_arcane_motor.stress", (int) stress(spellLevel)),
                Component.m_237110_("spell.universal_spell.create_arcane_motor.duration", durationSeconds(spellLevel)));
    }
}
