/*
 * Stops the other mod's per-tick aggression procedure from running for this mod's summoned man,
 * and leaves it untouched for every other entity. Unlike the spawn-fog hook, there is no config
 * switch, so the skip applies every tick for every such entity.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(
        targets = "net.mcreator.man.procedures.ManaggresiveOnEntityTickUpdateProcedure",
        remap = false
)
public abstract class ManTickAiMixin {

    @Inject(
            method = "execute(Lnet/minecraft/world/level/LevelAccessor;DDDLnet/minecraft/world/entity/Entity;)V",
            at = @At("HEAD"),
            cancellable = true,
            remap = false,
            require = 0
    )
    private static void spiritMediumship$skipChaseProcedure(LevelAccessor level, double x, double y, double z,
                                                            Entity entity, CallbackInfo ci) {
        if (isSummonedMan(entity)) {
            ci.cancel();
        }
    }

    /**
     * Returns false for a null entity or a null key, and both key parts must match exactly.
     */
    private static boolean isSummonedMan(Entity entity) {
        if (entity == null) return false;
        ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_());
        return key != null
                && "spirit_mediumship_spell".equals(key.m_135827_())
                && "summoned_man_manfromthefog".equals(key.m_135815_());
    }
}
