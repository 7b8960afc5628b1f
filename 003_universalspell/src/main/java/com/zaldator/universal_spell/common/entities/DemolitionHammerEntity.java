/*
 * Short-lived animated entity that plays hammer_swing and runs a server-side impact callback once
 * its age f_19797_ reaches 13, then calls m_146870_ from age 20. It carries an outline in synced
 * entity data: an origin block, a cube side length and a colour. Clients read the outline through
 * hasOutline, getOutlineBounds and getOutlineColor. The outline counts only before the impact tick
 * and while its side is positive. Instances made with the registry-only constructor have no
 * callback, and no state is saved to or read from NBT.
 */
package com.zaldator.universal_spell.common.entities;

import com.zaldator.universal_spell.registries.USEntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class DemolitionHammerEntity extends Entity implements GeoEntity {
    /**
     * Age at which the impact runs; from this age on, hasOutline returns false.
     */
    private static final int IMPACT_TICK = 13;
    /**
     * Origin, side and colour are synced together; a side of 0 means no outline.
     */
    private static final EntityDataAccessor<BlockPos> OUTLINE_ORIGIN =
            SynchedEntityData.m_135353_(DemolitionHammerEntity.class, EntityDataSerializers.f_135038_);
    private static final EntityDataAccessor<Integer> OUTLINE_SIDE =
            SynchedEntityData.m_135353_(DemolitionHammerEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> OUTLINE_COLOR =
            SynchedEntityData.m_135353_(DemolitionHammerEntity.class, EntityDataSerializers.f_135028_);

    private static final RawAnimation SWING = RawAnimation.begin().thenPlay("hammer_swing");

    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Set only by the second constructor and cleared before it runs, so it fires at most once.
     */
    private Runnable impact;

    public DemolitionHammerEntity(EntityType<? extends DemolitionHammerEntity> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
        this.m_20242_(true);
    }

    public DemolitionHammerEntity(Level level, Runnable impact) {
        this(USEntityRegistry.DEMOLITION_HAMMER.get(), level);
        this.impact = impact;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Run the impact once on the server when the swing lands, then hide the outline.
        if (!m_9236_().f_46443_ && f_19797_ >= IMPACT_TICK && impact != null) {
            Runnable pendingImpact = impact;
            impact = null;
            f_19804_.m_135381_(OUTLINE_SIDE, 0);
            pendingImpact.run();
        }
        // Checked every tick whether or not an impact was ever set.
        if (f_19797_ >= 20) {
            m_146870_();
        }
    }

    @Override
    protected void m_8097_() {
        // The side defaults to 0, so no outline shows until setOutline is called.
        f_19804_.m_135372_(OUTLINE_ORIGIN, BlockPos.f_121853_);
        f_19804_.m_135372_(OUTLINE_SIDE, 0);
        f_19804_.m_135372_(OUTLINE_COLOR, 0);
    }

    /**
     * Side is the cube's edge length; a value of 0 or less keeps hasOutline false.
     */
    public void setOutline(BlockPos origin, int side, int color) {
        f_19804_.m_135381_(OUTLINE_ORIGIN, origin);
        f_19804_.m_135381_(OUTLINE_SIDE, side);
        f_19804_.m_135381_(OUTLINE_COLOR, color);
    }

    public boolean hasOutline() {
        return f_19797_ < IMPACT_TICK && f_19804_.m_135370_(OUTLINE_SIDE) > 0;
    }

    /**
     * Builds the box between origin and origin.m_7918_(side, side, side); it returns a box even
     * when hasOutline is false.
     */
    public AABB getOutlineBounds() {
        BlockPos origin = f_19804_.m_135370_(OUTLINE_ORIGIN);
        int side = f_19804_.m_135370_(OUTLINE_SIDE);
        return new AABB(origin, origin.m_7918_(side, side, side));
    }

    public int getOutlineColor() {
        return f_19804_.m_135370_(OUTLINE_COLOR);
    }

    /**
     * Nothing is read here, so a reloaded hammer has no impact callback.
     */
    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller with transition 0 that keeps SWING playing on every animation pass.
        controllers.add(new AnimationController<>(this, "controller", 0,
                state -> state.setAndContinue(SWING)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }
}
