/*
 * Declares the mod's six mob effects in one deferred register under universal_spell. Once register
 * attaches it to the mod bus, each RegistryObject resolves to an instance built by its effect
 * class's no-argument constructor. Other code reads them lazily through get(), as the goggle
 * predicate in USCreateCompat and the liquid-walker check in FluidCollisionEvent do.
 */
package com.zaldator.universal_spell.registries;

import com.zaldator.universal_spell.common.effects.AttackSpeedModifierEffect;
import com.zaldator.universal_spell.common.effects.BuilderHandEffect;
import com.zaldator.universal_spell.common.effects.FrostWalkerEffect;
import com.zaldator.universal_spell.common.effects.GoggleEffect;
import com.zaldator.universal_spell.common.effects.LiquidWalkerEffect;
import com.zaldator.universal_spell.common.effects.MagnetismEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class USMobEffectRegistry {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "universal_spell");

    /**
     * Must run before the registry events fire; without it, every get() on the fields below fails.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }

    /**
     * Each name becomes the effect id universal_spell:<name>, so renaming one changes the id
     * stored with active effects.
     */
    public static final RegistryObject<MobEffect> FROST_WALKER = MOB_EFFECTS.register("frost_walker", FrostWalkerEffect::new);
    public static final RegistryObject<MobEffect> LIQUID_WALKER = MOB_EFFECTS.register("liquid_walker", LiquidWalkerEffect::new);
    public static final RegistryObject<MobEffect> ATTACK_SPEED_MODIFIER = MOB_EFFECTS.register("attack_speed_modifier", AttackSpeedModifierEffect::new);
    public static final RegistryObject<MobEffect> BUILDER_HAND = MOB_EFFECTS.register("builder_hand", BuilderHandEffect::new);
    public static final RegistryObject<MobEffect> GOGGLE = MOB_EFFECTS.register("goggle", GoggleEffect::new);
    public static final RegistryObject<MobEffect> MAGNETISM = MOB_EFFECTS.register("magnetism", MagnetismEffect::new);
}
