// Stand-in for pale_monarch's entity registry and mod class: the shard the Pale Monarch throws.
package net.mcreator.palemonarch.init;

import net.mcreator.palemonarch.entity.ShardEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("pale_monarch")
public class PaleMonarchModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "pale_monarch");

    /**
     * Registers only the shard; the mod's registry also lists the Pale Monarch itself.
     */
    public static final RegistryObject<EntityType<ShardEntity>> SHARD = REGISTRY.register("shard",
            () -> EntityType.Builder.<ShardEntity>m_20704_(ShardEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("pale_monarch:shard"));

    public PaleMonarchModEntities() {
        REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
