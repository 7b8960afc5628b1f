/*
 * A Create rotation source with a limited lifetime. configure sets its ticks, speed and total
 * stress, and tick counts the lifetime down on the server, calling m_46961_ at the block's
 * position when it runs out. The kinetic network reads its speed and capacity through
 * getGeneratedSpeed and calculateAddedStressCapacity.
 */
package com.zaldator.universal_spell.common.blocks;

import com.zaldator.universal_spell.registries.USBlockEntityRegistry;
import com.zaldator.universal_spell.registries.USBlockRegistry;
import com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class ArcaneMotorBlockEntity extends GeneratingKineticBlockEntity {
    private int remainingTicks;
    private int maxLifetimeTicks;
    private float generatedSpeed;
    private float stressCapacity;

    public ArcaneMotorBlockEntity(BlockPos pos, BlockState state) {
        this(USBlockEntityRegistry.ARCANE_MOTOR.get(), pos, state);
    }

    public ArcaneMotorBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * A new call can extend both lifetimes but never shorten them. Speed and stress are replaced
     * only when either one is larger, or when no speed is set yet. For example, with speed 64 and
     * stress 256, configure(100, 32, 512) has the larger stress, so the values become speed 32 and
     * stress 512.
     */
    public void configure(int durationTicks, float speed, float totalStress) {
        boolean stronger = speed > Math.abs(generatedSpeed) || totalStress > stressCapacity;
        remainingTicks = Math.max(remainingTicks, durationTicks);
        maxLifetimeTicks = Math.max(maxLifetimeTicks, durationTicks);
        if (stronger || generatedSpeed == 0f) {
            generatedSpeed = speed;
            stressCapacity = totalStress;
        }
        m_6596_();
        sendData();
        updateGeneratedRotation();
    }

    public int getRemainingTicks() {
        return remainingTicks;
    }

    public int getMaxLifetimeTicks() {
        return maxLifetimeTicks;
    }

    public float getConfiguredSpeed() {
        return Math.abs(generatedSpeed);
    }

    public float getStressCapacity() {
        return stressCapacity;
    }

    @Override
    public void initialize() {
        super.initialize();
        // Recomputes the rotation when no other source drives the motor, or when its own speed
        // exceeds the network's current speed.
        if (!hasSource() || Math.abs(getGeneratedSpeed()) > Math.abs(getTheoreticalSpeed()))
            updateGeneratedRotation();
    }

    @Override
    public void tick() {
        super.tick();
        if (f_58857_ == null || f_58857_.f_46443_) {
            return;
        }
        
        // A motor with no ticks left, such as one that was never configured, calls m_46961_
        // straight away.
        if (remainingTicks <= 0) {
            f_58857_.m_46961_(f_58858_, false);
            return;
        }

        remainingTicks--;
        if (remainingTicks <= 0) {
            f_58857_.m_46961_(f_58858_, false);
            return;
        }

        // Sync remaining lifetime to clients once per second
        if (remainingTicks % 20 == 0) {
            m_6596_();
            sendData();
        }
    }

    public float getGeneratedSpeed() {
        // Returns 0 when the m_60713_ check against the arcane motor's default state fails.
        // Otherwise the stored magnitude is given a sign from the facing.
        if (!USBlockRegistry.ARCANE_MOTOR.get().m_49966_()
                .m_60713_(m_58900_().m_60734_()))
            return 0;
        Direction facing = m_58900_().m_61143_(ArcaneMotorBlock.FACING);
        return convertToDirection(generatedSpeed, facing);
    }

    @Override
    public float calculateAddedStressCapacity() {
        float speed = Math.abs(getGeneratedSpeed());
        // Capacity is given per unit of speed, so stress 512 at speed 32 gives 16. A speed of 0
        // yields 0 instead of dividing by zero.
        float capacity = speed <= 0 ? 0 : stressCapacity / speed;
        lastCapacityProvided = capacity;
        return capacity;
    }

    @Override
    protected void write(CompoundTag compound, boolean clientPacket) {
        // A missing key reads back as 0, so a motor loaded without these values expires on its
        // next server tick.
        compound.m_128405_("RemainingTicks", remainingTicks);
        compound.m_128405_("MaxLifetimeTicks", maxLifetimeTicks);
        compound.m_128350_("GeneratedSpeed", generatedSpeed);
        compound.m_128350_("StressCapacity", stressCapacity);
        super.write(compound, clientPacket);
    }

    @Override
    protected void read(CompoundTag compound, boolean clientPacket) {
        remainingTicks = compound.m_128451_("RemainingTicks");
        maxLifetimeTicks = compound.m_128451_("MaxLifetimeTicks");
        generatedSpeed = compound.m_128457_("GeneratedSpeed");
        stressCapacity = compound.m_128457_("StressCapacity");
        super.read(compound, clientPacket);
    }

    @Override
    protected Block getStressConfigKey() {
        return USBlockRegistry.ARCANE_MOTOR.get();
    }
}
