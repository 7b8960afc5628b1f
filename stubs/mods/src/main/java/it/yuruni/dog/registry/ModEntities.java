// Stand-in for the Dog mod's entity registry: the types of the Devourer's body links, which the head creates its chain from.
package it.yuruni.dog.registry;

import it.yuruni.dog.entity.segment.DevourerSegmentEntity;
import it.yuruni.dog.entity.segment.DevourerTailEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "dog");

    public static final RegistryObject<EntityType<DevourerSegmentEntity>> SEGMENT = ENTITY_TYPES.register("devourer_segment",
            () -> EntityType.Builder.<DevourerSegmentEntity>m_20704_(DevourerSegmentEntity::new, MobCategory.MISC).m_20699_(4.5F, 4.5F).m_20712_("dog:devourer_segment"));
    public static final RegistryObject<EntityType<DevourerTailEntity>> TAIL = ENTITY_TYPES.register("devourer_tail",
            () -> EntityType.Builder.<DevourerTailEntity>m_20704_(DevourerTailEntity::new, MobCategory.MISC).m_20699_(4.5F, 4.5F).m_20712_("dog:devourer_tail"));
}
