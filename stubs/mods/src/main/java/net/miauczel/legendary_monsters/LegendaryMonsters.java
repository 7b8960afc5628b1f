// Stand-in for Legendary Monsters' mod class: it registers the Soul Fracture effect (an effect with no work of its own here).
package net.miauczel.legendary_monsters;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("legendary_monsters")
public class LegendaryMonsters {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legendary_monsters");

    public static final RegistryObject<MobEffect> SOUL_FRACTURE = MOB_EFFECTS.register("soul_fracture", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x5A3E8C) {});

    public LegendaryMonsters() {
        MOB_EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
