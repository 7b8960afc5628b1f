/*
 * Stores a return point and teleports back to it, choosing the mode by whether the player is
 * sneaking when the cast completes. Sneaking writes the exact position and the dimension id into
 * the player's persistent NBT under the four anchor keys. A normal cast reads those keys back and
 * moves the player, using a plain teleportTo within the same dimension or a ServerPlayer teleport
 * into the stored level otherwise. The stored anchor is shared state between casts and is replaced
 * each time it is set. The base onCast runs only after an anchor is set or a teleport goes ahead;
 * a missing anchor or an unknown dimension ends the cast early with a message.
 */
package com.zaldator.universal_spell.common.spells.ender;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class TeleportAnchorSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "teleport_anchor");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(1)
            .setCooldownSeconds(10)
            .build();

    /**
     * A 60-tick cast is three seconds of channeling. The maximum level is 1, so the per-level
     * values have no effect.
     */
    public TeleportAnchorSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 60;
        this.baseManaCost = 50;
    }

    /**
     * These four keys are written together when an anchor is set and read together when
     * teleporting. The prefix keeps them apart from other entries in the player's shared
     * persistent tag.
     */
    private static final String KEY_X = "universal_spell_anchor_x";
    private static final String KEY_Y = "universal_spell_anchor_y";
    private static final String KEY_Z = "universal_spell_anchor_z";
    private static final String KEY_DIM = "universal_spell_anchor_dim";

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
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.ENDERMAN_TELEPORT);
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
            MagicData playerMagicData) {
        if (level.isClientSide)
            return;

        if (entity instanceof Player player) {
            CompoundTag playerData = player.getPersistentData();

            // Sneaking sets or overwrites the anchor; otherwise the cast teleports to the stored
            // one.
            if (player.isShiftKeyDown()) {
                // Set anchor
                playerData.putDouble(KEY_X, player.getX());
                playerData.putDouble(KEY_Y, player.getY());
                playerData.putDouble(KEY_Z, player.getZ());
                // The dimension is stored as its resource location string, for example
                // "minecraft:the_nether", and parsed back into a key below.
                playerData.putString(KEY_DIM, player.level().dimension().location().toString());

                // The message shows whole block coordinates, while the stored values keep the
                // exact double position.
                player.displayClientMessage(Component.translatable("spell.universal_spell.teleport_anchor.set",
                        player.blockPosition().getX(),
                        player.blockPosition().getY(),
                        player.blockPosition().getZ()), true);
            } else {
                // Teleport to anchor
                if (playerData.contains(KEY_X)) {
                    double x = playerData.getDouble(KEY_X);
                    double y = playerData.getDouble(KEY_Y);
                    double z = playerData.getDouble(KEY_Z);
                    String dimName = playerData.getString(KEY_DIM);

                    ResourceKey<Level> dimKey = ResourceKey.create(Registries.DIMENSION,
                            new ResourceLocation(dimName));

                    // When the player is already in the anchor's dimension, a position-only
                    // teleport is enough.
                    if (player.level().dimension().equals(dimKey)) {
                        player.teleportTo(x, y, z);
                    } else if (player instanceof ServerPlayer serverPlayer) {
                        // This returns null when the server has no level for the stored key, which
                        // leads to the invalid-dimension message.
                        ServerLevel targetLevel = serverPlayer.server.getLevel(dimKey);
                        if (targetLevel != null) {
                            // The player's current yaw and pitch are kept across the dimension
                            // change.
                            serverPlayer.teleportTo(targetLevel, x, y, z, serverPlayer.getYRot(),
                                    serverPlayer.getXRot());
                        } else {
                            player.displayClientMessage(
                                    Component.translatable("spell.universal_spell.teleport_anchor.invalid_dimension"),
                                    true);
                            // Returning here skips the fall reset, the sound and the base onCast,
                            // so a failed jump spends nothing more.
                            return;
                        }
                    }

                    // Clearing fall distance stops a fall that was in progress before the teleport
                    // from causing damage at the destination.
                    player.resetFallDistance();
                    // The sound plays at the player's new position, after the move.
                    player.playSound(SoundEvents.ENDERMAN_TELEPORT, 2.0F, 1.0F);
                } else {
                    player.displayClientMessage(Component.translatable("spell.universal_spell.teleport_anchor.no_anchor"),
                            true);
                    // With no anchor stored, the cast ends without calling the base onCast.
                    return;
                }
            }

            // This line is reached only after an anchor is set or a teleport branch is taken.
            super.onCast(level, spellLevel, entity, castSource, playerMagicData);
        }
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(
                Component.translatable("spell.universal_spell.teleport_anchor.info"));
    }
}
