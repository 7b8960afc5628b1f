/*
 * Base for summoning spells: it sets the cooldown to four minutes, turns off looting and crafting,
 * and adds two checks on top of AbstractSpell. canBeCastedBy refuses a cast when a group summon
 * and one of its member summons would be active together, judged from the player's pending
 * recasts. On a first cast, checkPreCastConditions ray-traces from the caster's eyes over a reach
 * scaled by the subclass's summon size. It places a targeting circle at the hit point and stores
 * it as EntityCastData. getCastTargetPosition reads that data back to find where to summon.
 */
package com.zaldator.spirit_mediumship_spell.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastResult;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.ICastData;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.PlayerRecasts;
import io.redspace.ironsspellbooks.entity.spells.target_area.TargetedAreaEntity;
import io.redspace.ironsspellbooks.spells.EntityCastData;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public abstract class AbstractMediumshipSpell extends AbstractSpell {
    /**
     * 20 ticks times 60 seconds times 4 gives 4800 ticks, which is four minutes at 20 ticks per
     * second.
     */
    private static final int MEDIUMSHIP_COOLDOWN_TICKS = 20 * 60 * 4;
    private static final String SORCERER_GATHERING =
            "spirit_mediumship_spell:mediumship_sorcerer_gathering";
    /**
     * Member ids of the sorcerer gathering group: while any of them has a pending recast the
     * gathering cannot be cast, and while the gathering has one none of them can.
     */
    private static final Set<String> GATHERING_MEMBERS = Set.of(
            "spirit_mediumship_spell:mediumship_ironsspellbooks_necromancer",
            "spirit_mediumship_spell:mediumship_ironsspellbooks_pyromancer",
            "spirit_mediumship_spell:mediumship_ironsspellbooks_cryomancer",
            "spirit_mediumship_spell:mediumship_ironsspellbooks_priest",
            "spirit_mediumship_spell:mediumship_ironsspellbooks_apothecarist",
            "spirit_mediumship_spell:mediumship_ironsspellbooks_archevoker"
    );

    private static final String BLACKGOLD_ALLIANCE =
            "spirit_mediumship_spell:mediumship_blackgoldalliance_allies";
    /**
     * Unlike GATHERING_MEMBERS, this set also holds the alliance id itself, so findActiveConflict
     * filters that id out; the equals branch for the alliance returns before the contains check
     * further down is reached.
     */
    private static final Set<String> BLACKGOLD_MEMBERS = Set.of(
            "spirit_mediumship_spell:mediumship_blackgoldalliance_marshal",
            "spirit_mediumship_spell:mediumship_blackgoldalliance_bruiser",
            "spirit_mediumship_spell:mediumship_blackgoldalliance_shaman",
            "spirit_mediumship_spell:mediumship_blackgoldalliance_warrior",
            "spirit_mediumship_spell:mediumship_blackgoldalliance_mauler",
            "spirit_mediumship_spell:mediumship_blackgoldalliance_hunter",
            "spirit_mediumship_spell:mediumship_blackgoldalliance_cavalry",
            "spirit_mediumship_spell:mediumship_blackgoldalliance_butcher",
            "spirit_mediumship_spell:mediumship_blackgoldalliance_allies"
    );

    /**
     * Subclasses give the summon's footprint, and the larger of width and height sets both the
     * raycast reach and the circle radius.
     */
    protected abstract float getSummonWidth();

    protected abstract float getSummonHeight();

    @Override
    public boolean allowLooting() {
        return false;
    }

    @Override
    public boolean allowCrafting() {
        return false;
    }

    @Override
    public int getSpellCooldown() {
        return MEDIUMSHIP_COOLDOWN_TICKS;
    }

    @Override
    public CastResult canBeCastedBy(int spellLevel, CastSource castSource, MagicData playerMagicData, Player playerEntity) {
        // A failure from the parent checks is returned unchanged, before any group conflict is
        // looked at.
        CastResult normalResult = super.canBeCastedBy(spellLevel, castSource, playerMagicData, playerEntity);
        if (!normalResult.isSuccess()) {
            return normalResult;
        }
        String conflict = findActiveConflict(playerMagicData);
        if (conflict == null) {
            return normalResult;
        }
        // The conflicting id becomes a translation key by swapping the colon for a dot, so
        // spirit_mediumship_spell:mediumship_sorcerer_gathering becomes
        // spell.spirit_mediumship_spell.mediumship_sorcerer_gathering.
        Component summonName = Component.m_237115_("spell." + conflict.replace(':', '.'));
        MutableComponent message = Component.m_237110_("ui.spirit_mediumship.already_summoned", summonName);
        return new CastResult(CastResult.Type.FAILURE, message);
    }

    // Group summons and their member summons cannot be active at the same time
    private String findActiveConflict(MagicData magicData) {
        // Returns the id of the first conflicting spell that has a pending recast, or null.
        // Casting the pyromancer summon while the gathering has a recast returns the gathering id.
        // Set.of has no defined iteration order, so when several members are active, which one is
        // named can vary.
        PlayerRecasts recasts = magicData.getPlayerRecasts();
        String id = this.getSpellId();
        if (SORCERER_GATHERING.equals(id)) {
            return GATHERING_MEMBERS.stream()
                    .filter(recasts::hasRecastForSpell)
                    .findFirst()
                    .orElse(null);
        }
        if (GATHERING_MEMBERS.contains(id) && recasts.hasRecastForSpell(SORCERER_GATHERING)) {
            return SORCERER_GATHERING;
        }
        if (BLACKGOLD_ALLIANCE.equals(id)) {
            return BLACKGOLD_MEMBERS.stream()
                    .filter(spell -> !BLACKGOLD_ALLIANCE.equals(spell))
                    .filter(recasts::hasRecastForSpell)
                    .findFirst()
                    .orElse(null);
        }
        if (BLACKGOLD_MEMBERS.contains(id) && recasts.hasRecastForSpell(BLACKGOLD_ALLIANCE)) {
            return BLACKGOLD_ALLIANCE;
        }
        return null;
    }

    @Override
    public Vector3f getTargetingColor() {
        return new Vector3f(0.6F, 0.4F, 0.9F);
    }

    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity caster, MagicData playerMagicData) {
        // When this spell already has a pending recast, no circle is placed or stored and the cast
        // is allowed straight through.
        if (playerMagicData.getPlayerRecasts().hasRecastForSpell(this)) {
            return true;
        }
        float width = this.getSummonWidth();
        float height = this.getSummonHeight();
        Vec3 hitPos = raycastSummonPos(level, caster, width, height);
        // A summon 2 wide and 3 tall gets a radius of 3 times 0.85, which is 2.55 blocks.
        float radius = Math.max(width, height) * 0.85F;
        TargetedAreaEntity area = getOrCreateArea(level, caster, playerMagicData, hitPos, radius);
        // On the client getOrCreateArea can return null, and then the move is skipped; otherwise
        // the circle is placed 0.05 above hitPos.
        if (area != null) {
            area.m_7678_(hitPos.f_82479_, hitPos.f_82480_ + 0.05, hitPos.f_82481_, 0.0F, 0.0F);
        }
        // area may be null at this point on the client, and it is wrapped as it is.
        playerMagicData.setAdditionalCastData(new EntityCastData(area));
        return true;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * Reads back the entity stored by checkPreCastConditions and returns its position. The result
     * is null when the cast data is of another type or holds no entity, so callers must handle
     * null.
     */
    public static Vec3 getCastTargetPosition(MagicData magicData) {
        ICastData cd = magicData.getAdditionalCastData();
        if (cd instanceof EntityCastData ecd) {
            Entity e = ecd.getCastingEntity();
            if (e != null) {
                return e.m_20182_();
            }
        }
        return null;
    }

    public static Vec3 raycastSummonPos(Level level, LivingEntity caster, float width, float height) {
        float size = Math.max(width, height);
        // The reach is 8 blocks plus 4 for each block of size above 1, clamped to between 6 and
        // 32: size 1 gives 8, size 3 gives 16, size 0 gives 4, which is raised to 6, and size 7
        // gives 32.
        double maxDist = Mth.m_14008_(8.0 + (size - 1.0) * 4.0, 6.0, 32.0);
        Vec3 eyePos = caster.m_146892_();
        Vec3 look = caster.m_20154_();
        Vec3 endPos = eyePos.m_82549_(look.m_82490_(maxDist));
        // Only block collision shapes stop the ray, fluids are ignored, and the caster is passed
        // as the context entity.
        ClipContext ctx = new ClipContext(
                eyePos,
                endPos,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                caster
        );
        BlockHitResult blockHit = level.m_45547_(ctx);
        // On a block hit the position is centred on the struck block and raised 1.05 above its
        // base, so block 10,64,-3 gives 10.5, 65.05, -2.5. On a miss the full-reach end point is
        // used, which may be in mid-air.
        if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            BlockPos pos = blockHit.m_82425_();
            return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1.05, pos.m_123343_() + 0.5);
        }
        return endPos;
    }

    private TargetedAreaEntity getOrCreateArea(Level level, LivingEntity caster, MagicData magicData, Vec3 pos, float radius) {
        // Reuses the circle from an earlier pre-cast while it is still alive and only updates its
        // radius, so repeated checks do not spawn duplicate circles; the caller moves it.
        ICastData cd = magicData.getAdditionalCastData();
        if (cd instanceof EntityCastData ecd) {
            Entity existing = ecd.getCastingEntity();
            if (existing instanceof TargetedAreaEntity area && area.m_6084_()) {
                area.setRadius(radius);
                return area;
            }
        }
        // Only a ServerLevel creates a new circle; on any other level null is returned.
        if (!(level instanceof ServerLevel)) {
            return null;
        }
        // The circle's colour is getTargetingColor packed to RGB, which is 0.6, 0.4, 0.9 unless a
        // subclass overrides it.
        TargetedAreaEntity area = TargetedAreaEntity.createTargetAreaEntity(
                level,
                pos,
                radius,
                Utils.packRGB(this.getTargetingColor())
        );
        return area;
    }
}
