/*
 * Lets a player ride their own summons from this mod's namespace, and switch between controlled,
 * free and guided ride modes with an empty-handed click. The mode lives in the summon's persistent
 * data under MODE_KEY, and the key's presence marks an active ride. On each server tick,
 * onLivingTick ends the ride once the owner is no longer a passenger. Otherwise it takes or
 * releases movement control and, in every mode except free, steers the mob from the rider's inputs
 * through applyRiderControl. Controlled mode also clears and blocks targeting, except for
 * SummonedWarden. The public static helpers give other code the same ownership, mode and
 * seat-position checks.
 */
package com.zaldator.spirit_mediumship_spell.event;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonedWarden;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonedWitherBoss;
import com.zaldator.spirit_mediumship_spell.mixins.LivingEntityInputAccessor;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spirit_mediumship_spell")
public final class SummonRideHandler {
    /**
     * Persistent-data keys. MODE_KEY is written by beginRiding and cycleMode and removed by
     * onLivingTick once the owner is no longer aboard.
     */
    private static final String MODE_KEY = "spirit_mediumship_ride_mode";
    /**
     * Set while takeMovementControl holds a saved noAi flag under ORIGINAL_NO_AI_KEY, so
     * releaseMovementControl restores that flag once and then clears both keys.
     */
    private static final String AI_OVERRIDE_KEY = "spirit_mediumship_ride_ai_override";
    private static final String ORIGINAL_NO_AI_KEY = "spirit_mediumship_ride_original_no_ai";
    /**
     * Modes cycle 0, 1, 2, 0 in cycleMode, and getMode returns -1 when no mode is stored, which
     * matches none of these.
     */
    private static final int CONTROLLED = 0;
    private static final int FREE = 1;
    private static final int GUIDED = 2;

    private SummonRideHandler() {
    }

    /**
     * The summoner must be this exact player instance, and the entity type must be registered
     * under this mod's namespace; a null entity fails the instanceof test.
     */
    public static boolean isOwnedMediumshipSummon(@Nullable Entity entity, Player player) {
        if (!(entity instanceof IMagicSummon summon) || summon.getSummoner() != player) {
            return false;
        }
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        return id != null && "spirit_mediumship_spell".equals(id.getNamespace());
    }

    public static void beginRiding(Player player, Entity summon) {
        if (!isOwnedMediumshipSummon(summon, player)) {
            return;
        }
        // The mode is written only when startRiding reports success, so a failed mount leaves no
        // ride state behind.
        if (player.startRiding(summon, true)) {
            summon.getPersistentData().putInt(MODE_KEY, CONTROLLED);
            if (summon instanceof Mob mob) {
                takeMovementControl(mob);
                // SummonedWarden keeps its targets in controlled mode; every other mob has its
                // attack state cleared.
                if (!(mob instanceof SummonedWarden)) {
                    stopAttacking(mob);
                }
            }
            player.displayClientMessage(Component.translatable("ui.spirit_mediumship.ride.mode.controlled"), true);
        }
    }

    public static boolean canForceMount(Entity vehicle, Entity passenger) {
        return passenger instanceof Player player && isOwnedMediumshipSummon(vehicle, player);
    }

    public static boolean cycleMode(Player player, Entity target) {
        // The last check requires the player and target to share a root vehicle, which holds when
        // the player sits on this summon.
        if (!target.getPersistentData().contains(MODE_KEY) || !isOwnedMediumshipSummon(target, player) || !player.isPassengerOfSameVehicle(target)) {
            return false;
        }
        // Example: from GUIDED (2), (2 + 1) % 3 gives 0, back to CONTROLLED.
        int nextMode = (getMode(target) + 1) % 3;
        target.getPersistentData().putInt(MODE_KEY, nextMode);
        if (target instanceof Mob mob) {
            if (nextMode == CONTROLLED) {
                takeMovementControl(mob);
                if (!(mob instanceof SummonedWarden)) {
                    stopAttacking(mob);
                }
            } else {
                releaseMovementControl(mob);
            }
        }
        player.displayClientMessage(Component.translatable(modeTranslation(nextMode)), true);
        return true;
    }

    /**
     * Runs last and also receives cancelled events, so it can lift a cancellation made by another
     * listener when a player mounts their own summon.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public static void onEntityMount(EntityMountEvent event) {
        if (event.isMounting() && canForceMount(event.getEntityBeingMounted(), event.getEntityMounting())) {
            event.setCanceled(false);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLivingFall(LivingFallEvent event) {
        var entity = event.getEntity();
        // Only this mod's summons on the server are handled.
        if (entity.level().isClientSide() || !(entity instanceof IMagicSummon)) {
            return;
        }
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        if (id == null || !"spirit_mediumship_spell".equals(id.getNamespace())) {
            return;
        }
        // A mob counts as flying if it has no gravity or uses flying move control or flying
        // navigation, and then it takes no fall damage. While the owner drives it in any mode but
        // free, fall damage is also cancelled.
        boolean flying = entity.isNoGravity() || entity instanceof Mob mob
                && (mob.getMoveControl() instanceof FlyingMoveControl || mob.getNavigation() instanceof FlyingPathNavigation);
        if (flying || isRiderDriving(entity)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onEntityInteractSpecific(PlayerInteractEvent.EntityInteractSpecific event) {
        handleEmptyHandInteraction(event, event.getTarget());
    }

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        handleEmptyHandInteraction(event, event.getTarget());
    }

    private static void handleEmptyHandInteraction(PlayerInteractEvent event, Entity target) {
        Player player = event.getEntity();
        // Both hands must be empty, so holding an item in either hand lets the normal interaction
        // run. The summon must already be in a ride and belong to the player.
        if (event.getHand() != InteractionHand.MAIN_HAND || !player.getMainHandItem().isEmpty() || !player.getOffhandItem().isEmpty()
                || !target.getPersistentData().contains(MODE_KEY) || !isOwnedMediumshipSummon(target, player)) {
            return;
        }
        // Cancelled on both sides so no other interaction runs. The mode changes only on the
        // server, and only on the specific interaction, since one click can deliver both.
        event.setCanceled(true);
        // sidedSuccess gives a success result on the client and a consuming one on the server.
        event.setCancellationResult(InteractionResult.sidedSuccess(player.level().isClientSide()));
        if (!player.level().isClientSide() && event instanceof PlayerInteractEvent.EntityInteractSpecific) {
            cycleMode(player, target);
        }
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Mob mob) || mob.level().isClientSide() || !mob.getPersistentData().contains(MODE_KEY)) {
            return;
        }
        // Once the owner has dismounted, the saved AI flag is restored and the mode is dropped, so
        // later ticks return at the MODE_KEY check.
        Player rider = getOwnerRider(mob);
        if (rider == null) {
            releaseMovementControl(mob);
            mob.getPersistentData().remove(MODE_KEY);
            return;
        }

        int mode = getMode(mob);
        if (mode == CONTROLLED) {
            // Repeated every tick so that pathing started by the mob's own goals since the last
            // tick is stopped again.
            takeMovementControl(mob);
            if (!(mob instanceof SummonedWarden)) {
                stopAttacking(mob);
            }
        } else {
            releaseMovementControl(mob);
        }
        // Guided mode steers only through the move control's wanted position, while controlled
        // mode also writes velocity directly.
        if (mode != FREE) {
            applyRiderControl(mob, rider, mode == CONTROLLED);
        }
    }

    @SubscribeEvent
    public static void onChangeTarget(LivingChangeTargetEvent event) {
        // Only a new non-null target is refused, so clearing a target still goes through. Mobs
        // without a stored mode get -1 from getMode and pass through.
        if (event.getEntity() instanceof Mob mob && getMode(mob) == CONTROLLED && !(mob instanceof SummonedWarden) && getOwnerRider(mob) != null && event.getNewTarget() != null) {
            event.setCanceled(true);
        }
    }

    private static void applyRiderControl(Mob mob, Player rider, boolean directControl) {
        // Forward, strafe and jump come from the rider's own input fields, read through the
        // accessor interface.
        var input = (LivingEntityInputAccessor) rider;
        float forward = input.spiritMediumship$getForwardInput();
        float strafe = input.spiritMediumship$getStrafeInput();
        boolean jumping = input.spiritMediumship$isJumping();

        boolean swimming = mob.isInWater() || mob.isInLava();
        boolean flying = mob.isNoGravity() || mob.getMoveControl() instanceof FlyingMoveControl
                || mob.getNavigation() instanceof FlyingPathNavigation;
        mob.getNavigation().stop();

        // Only walking mobs that are on the ground jump this way. Swimming or flying mobs rise
        // through the vertical part of the direction instead.
        if (!swimming && !flying && jumping && mob.onGround()) {
            mob.getJumpControl().jump();
        }

        double yaw = Math.toRadians(rider.getYRot());
        // At yaw 0 the rider faces +Z and this vector is +X, the axis that positive strafe input
        // moves along.
        Vec3 right = new Vec3(Math.cos(yaw), 0.0D, Math.sin(yaw));
        Vec3 direction;
        if (swimming || flying) {
            // In water, lava or flight, forward follows the full look vector, so looking down
            // dives. Jump adds +1 Y and sneak adds -1 Y, so holding both cancels out.
            direction = rider.getLookAngle().scale(forward).add(right.scale(strafe));
            if (jumping) {
                direction = direction.add(0.0D, 1.0D, 0.0D);
            }
            if (rider.isShiftKeyDown()) {
                direction = direction.add(0.0D, -1.0D, 0.0D);
            }
        } else {
            // Flat heading from yaw. Example: at yaw 90° with forward 1 and strafe 0, this gives
            // (-1, 0, 0).
            direction = new Vec3(-Math.sin(yaw) * forward + Math.cos(yaw) * strafe, 0.0D,
                    Math.cos(yaw) * forward + Math.sin(yaw) * strafe);
        }

        // With near-zero input, the mob is told to hold its position at speed 0. Under direct
        // control, horizontal velocity is also zeroed. Walking mobs keep their Y velocity so
        // gravity still acts, while swimming and flying mobs stop in place.
        if (direction.lengthSqr() < 1.0E-4D) {
            mob.getMoveControl().setWantedPosition(mob.getX(), mob.getY(), mob.getZ(), 0.0D);
            if (directControl) {
                mob.setXxa(0.0F);
                mob.setZza(0.0F);
                mob.setYya(0.0F);
                Vec3 movement = mob.getDeltaMovement();
                mob.setDeltaMovement(0.0D, swimming || flying ? 0.0D : movement.y, 0.0D);
            }
            return;
        }

        // Normalizing keeps diagonal input from being faster: forward 1 with strafe 1 has length
        // √2 before this step.
        direction = direction.normalize();
        mob.setYRot(rider.getYRot());
        mob.setYHeadRot(rider.getYRot());
        // Example: rider movement speed 0.1 gives 1 + 0.02 = 1.02, or 3.06 for SummonedWitherBoss.
        // A negative rider speed counts as 0.
        double controlSpeed = 1.0D + Math.max(0.0D, rider.getAttributeValue(Attributes.MOVEMENT_SPEED)) * 0.2D;
        if (mob instanceof SummonedWitherBoss) {
            controlSpeed *= 3.0D;
        }
        // The target point is 10 blocks along the heading, so the move control keeps heading that
        // way between ticks.
        mob.getMoveControl().setWantedPosition(mob.getX() + direction.x * 10.0D,
                mob.getY() + direction.y * 10.0D,
                mob.getZ() + direction.z * 10.0D,
                controlSpeed);

        if (directControl) {
            mob.setXxa(0.0F);
            mob.setZza(0.0F);
            mob.setYya(0.0F);
            // Example: a mob speed of 0.3 and a rider speed of 0.1 give 0.3 + 0.02 = 0.32. Flying
            // mobs use their flying speed when they have that attribute.
            double baseSpeed = mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
            if (flying && mob.getAttribute(Attributes.FLYING_SPEED) != null) {
                baseSpeed = mob.getAttributeValue(Attributes.FLYING_SPEED);
            }
            double movementSpeed = baseSpeed + Math.max(0.0D, rider.getAttributeValue(Attributes.MOVEMENT_SPEED)) * 0.2D;
            if (mob instanceof SummonedWitherBoss) {
                movementSpeed *= 3.0D;
            }
            Vec3 previous = mob.getDeltaMovement();
            double vertical = swimming || flying ? direction.y * movementSpeed : previous.y;
            if (!swimming && !flying && jumping && mob.onGround()) {
                // 0.42 is the vanilla base jump velocity, so a held jump is never weaker than a
                // normal jump.
                vertical = Math.max(vertical, 0.42D);
            }
            mob.setDeltaMovement(direction.x * movementSpeed, vertical, direction.z * movementSpeed);
            // Marks the velocity as changed so the new motion is sent to clients.
            mob.hasImpulse = true;
        }

        // Runs in guided mode too, and replaces only the Y velocity. Example: a mob speed of 0.3
        // and a rider speed of 0.1 give (0.3 + 0.02) × 0.5 = 0.16.
        if (swimming && Math.abs(direction.y) > 0.01D) {
            double verticalSpeed = (mob.getAttributeValue(Attributes.MOVEMENT_SPEED) + rider.getAttributeValue(Attributes.MOVEMENT_SPEED) * 0.2D) * 0.5D;
            if (mob instanceof SummonedWitherBoss) {
                verticalSpeed *= 3.0D;
            }
            Vec3 movement = mob.getDeltaMovement();
            mob.setDeltaMovement(movement.x, direction.y * verticalSpeed, movement.z);
        }
    }

    private static void takeMovementControl(Mob mob) {
        // The mob's own noAi flag is recorded only on the first call, so later calls never
        // overwrite it with a value this handler set.
        if (!mob.getPersistentData().getBoolean(AI_OVERRIDE_KEY)) {
            mob.getPersistentData().putBoolean(ORIGINAL_NO_AI_KEY, mob.isNoAi());
            mob.getPersistentData().putBoolean(AI_OVERRIDE_KEY, true);
        }
        mob.setNoAi(mob.getPersistentData().getBoolean(ORIGINAL_NO_AI_KEY));
        mob.getNavigation().stop();
        // Erasing the walk target makes brain-driven mobs drop their destination as well.
        mob.getBrain().eraseMemory(MemoryModuleType.WALK_TARGET);
    }

    private static void releaseMovementControl(Mob mob) {
        // Does nothing unless takeMovementControl ran first. Clearing both keys makes the next
        // take record the flag afresh.
        if (!mob.getPersistentData().getBoolean(AI_OVERRIDE_KEY)) {
            return;
        }
        mob.setNoAi(mob.getPersistentData().getBoolean(ORIGINAL_NO_AI_KEY));
        mob.getPersistentData().remove(AI_OVERRIDE_KEY);
        mob.getPersistentData().remove(ORIGINAL_NO_AI_KEY);
    }

    public static boolean isPlayerControlled(Entity entity) {
        // True only in controlled mode with the owner aboard.
        return getMode(entity) == CONTROLLED && getOwnerRider(entity) != null;
    }

    public static boolean isRiderDriving(Entity vehicle) {
        // True with the owner aboard in controlled or guided mode. A summon with no stored mode
        // also counts, since -1 differs from FREE.
        return getOwnerRider(vehicle) != null && getMode(vehicle) != FREE;
    }

    /**
     * Unlike onLivingTick, this always writes velocity directly, even in guided mode, and it does
     * not need MODE_KEY to be present.
     */
    public static void applyControlAfterAi(LivingEntity entity) {
        if (entity.level().isClientSide() || !(entity instanceof Mob mob)) {
            return;
        }
        Player rider = getOwnerRider(mob);
        int mode = getMode(mob);
        if (rider != null && mode != FREE) {
            applyRiderControl(mob, rider, true);
        }
    }

    private static void stopAttacking(Mob mob) {
        mob.setTarget(null);
        mob.setAggressive(false);
        mob.getBrain().eraseMemory(MemoryModuleType.ATTACK_TARGET);
        if (mob instanceof SummonedWitherBoss wither) {
            // All three alternative target slots (0, 1, 2) are set to 0 along with the main
            // target.
            wither.setAlternativeTarget(0, 0);
            wither.setAlternativeTarget(1, 0);
            wither.setAlternativeTarget(2, 0);
        }
    }

    private static int getMode(Entity entity) {
        // -1 stands for no stored mode.
        return entity.getPersistentData().contains(MODE_KEY) ? entity.getPersistentData().getInt(MODE_KEY) : -1;
    }

    public static boolean shouldPositionAtHead(Entity vehicle, Entity passenger) {
        if (!(passenger instanceof Player player) || !vehicle.hasPassenger(player)) {
            return false;
        }
        // The client check relies only on the type namespace, IMagicSummon and the player's
        // current vehicle. The server check also requires an active ride and the owner.
        if (vehicle.level().isClientSide()) {
            ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(vehicle.getType());
            return vehicle instanceof IMagicSummon && id != null && "spirit_mediumship_spell".equals(id.getNamespace()) && player.getVehicle() == vehicle;
        }
        return vehicle.getPersistentData().contains(MODE_KEY) && isOwnedMediumshipSummon(vehicle, player);
    }

    public static Vec3 getRiderPosition(Entity vehicle) {
        AABB box = vehicle.getBoundingBox();
        // The anchor is the top centre of the bounding box.
        Vec3 base = new Vec3((box.minX + box.maxX) * 0.5D, box.maxY, (box.minZ + box.maxZ) * 0.5D);

        ResourceLocation entityId = BuiltInRegistries.ENTITY_TYPE.getKey(vehicle.getType());
        if (entityId == null) {
            return base;
        }

        double localX = SummonConfig.RIDING_GLOBAL_OFFSET_X.get();
        double localY = SummonConfig.RIDING_GLOBAL_OFFSET_Y.get();
        double backward = SummonConfig.RIDING_GLOBAL_OFFSET_Z.get();
        // Config offsets are added on top of the global offset. Only the first entry whose id
        // matches is used, because of the break.
        for (Object rawEntry : (List<?>) SummonConfig.RIDING_POSITION_OFFSETS.get()) {
            Object[] entry = parseRidingOffset(rawEntry);
            if (entry != null && entityId.toString().equals(((String) entry[0]).trim())) {
                localX += (double) entry[1];
                localY += (double) entry[2];
                backward += (double) entry[3];
                break;
            }
        }

        // Rotates the local offset by yaw. Example: at yaw 0, worldX = localX and worldZ =
        // -backward, so a positive backward value places the rider toward -Z, behind a mob facing
        // +Z.
        double yaw = Math.toRadians(vehicle.getYRot());
        double worldX = Math.cos(yaw) * localX + Math.sin(yaw) * backward;
        double worldZ = Math.sin(yaw) * localX - Math.cos(yaw) * backward;
        return base.add(worldX, localY, worldZ);
    }

    @Nullable
    private static Object[] parseRidingOffset(Object rawEntry) {
        List<?> values;
        if (rawEntry instanceof List<?> list) {
            values = list;
        } else if (rawEntry instanceof String oldEntry) {
            values = List.of(oldEntry.split(","));
        } else {
            return null;
        }
        if (values.size() != 4 || !(values.get(0) instanceof String entityId)) {
            return null;
        }
        try {
            return new Object[]{entityId, numberValue(values.get(1)), numberValue(values.get(2)), numberValue(values.get(3))};
        } catch (NumberFormatException exception) {
            return null;
        }
    }

    private static double numberValue(Object value) {
        // Numbers pass through as they are. Anything else is parsed from its trimmed text, and a
        // bad value throws the NumberFormatException that parseRidingOffset catches.
        return value instanceof Number number ? number.doubleValue() : Double.parseDouble(String.valueOf(value).trim());
    }

    @Nullable
    private static Player getOwnerRider(Entity summon) {
        // The owner counts only when they are a direct passenger of the summon.
        if (summon instanceof IMagicSummon magicSummon && magicSummon.getSummoner() instanceof Player owner) {
            return summon.getPassengers().contains(owner) ? owner : null;
        }
        return null;
    }

    private static String modeTranslation(int mode) {
        // Any value other than FREE or GUIDED falls back to the controlled text.
        return switch (mode) {
            case FREE -> "ui.spirit_mediumship.ride.mode.free";
            case GUIDED -> "ui.spirit_mediumship.ride.mode.guided";
            default -> "ui.spirit_mediumship.ride.mode.controlled";
        };
    }
}
