// Stand-in for Meet Your Fight's entity registry: the types that the (level, owner) constructors of its projectiles and bomb use.
package lykrast.meetyourfight.registry;

import lykrast.meetyourfight.entity.FortunaBombEntity;
import lykrast.meetyourfight.entity.ProjectileLineEntity;
import lykrast.meetyourfight.entity.ProjectileTargetedEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "meetyourfight");

    public static final RegistryObject<EntityType<ProjectileLineEntity>> PROJECTILE_LINE = ENTITY_TYPES.register("projectile_line",
            () -> EntityType.Builder.<ProjectileLineEntity>m_20704_(ProjectileLineEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("meetyourfight:projectile_line"));
    public static final RegistryObject<EntityType<ProjectileTargetedEntity>> PROJECTILE_TARGETED = ENTITY_TYPES.register("projectile_targeted",
            () -> EntityType.Builder.<ProjectileTargetedEntity>m_20704_(ProjectileTargetedEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("meetyourfight:projectile_targeted"));
    public static final RegistryObject<EntityType<FortunaBombEntity>> FORTUNA_BOMB = ENTITY_TYPES.register("fortuna_bomb",
            () -> EntityType.Builder.<FortunaBombEntity>m_20704_(FortunaBombEntity::new, MobCategory.MISC).m_20699_(0.75F, 0.75F).m_20712_("meetyourfight:fortuna_bomb"));
}
