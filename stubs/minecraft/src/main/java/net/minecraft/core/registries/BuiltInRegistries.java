// Stand-in for Minecraft's BuiltInRegistries: the game's registries, looked up by key.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Each registry here starts empty and fills only through registration, whereas Minecraft's
 * built-in registries already hold the vanilla blocks, items, entity types and the rest after
 * bootstrap.
 */
public class BuiltInRegistries {
    /** Every registry by its key, in the order the host fires their RegisterEvents. */
    public static final Map<ResourceKey<?>, MappedRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    public static final Registry<net.minecraft.world.level.block.Block> f_256975_ = create(Registries.f_256747_);
    public static final Registry<Item> f_257033_ = create(Registries.f_256913_);
    public static final Registry<EntityType<?>> f_256780_ = create(Registries.f_256939_);
    public static final Registry<EntityType<?>> ENTITY_TYPE = f_256780_;
    public static final Registry<Enchantment> f_256876_ = create(Registries.f_256762_);
    public static final Registry<net.minecraft.world.entity.ai.attributes.Attribute> f_256951_ = create(Registries.f_256728_);
    public static final Registry<net.minecraft.world.effect.MobEffect> f_256974_ = create(Registries.f_256929_);
    public static final Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> f_257049_ = create(Registries.f_256922_);
    public static final Registry<net.minecraft.world.inventory.MenuType<?>> f_256818_ = create(Registries.f_256798_);
    /** SOUND_EVENT */
    public static final Registry<net.minecraft.sounds.SoundEvent> f_256894_ = create(Registries.f_256840_);
    /** CREATIVE_MODE_TAB */
    public static final Registry<net.minecraft.world.item.CreativeModeTab> f_279662_ = create(Registries.f_279569_);

    public static <T> MappedRegistry<T> create(ResourceKey<? extends Registry<T>> key) {
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        REGISTRIES.put(key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> MappedRegistry<T> get(ResourceKey<? extends Registry<T>> key) {
        return (MappedRegistry<T>) REGISTRIES.get(key);
    }
}
