// Stand-in for Iron's Spells' MobEffectRegistry: the effects of Iron's Spells that the mods and the host use.
package io.redspace.ironsspellbooks.registries;

import io.redspace.ironsspellbooks.effect.TrueInvisibilityEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobEffectRegistry {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "irons_spellbooks");

    public static final RegistryObject<MobEffect> TRUE_INVISIBILITY = MOB_EFFECTS.register("true_invisibility", TrueInvisibilityEffect::new);
}
