// Stand-in for Lootr's mod class: the loot chest block, its item and block entity type.
package noobanidus.mods.lootr;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import noobanidus.mods.lootr.block.LootrChestBlock;
import noobanidus.mods.lootr.block.entities.LootrChestBlockEntity;

/**
 * Registers only the loot chest, its item and its block entity type; Lootr also registers barrels,
 * trapped chests and other loot containers.
 */
@Mod("lootr")
public class Lootr {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "lootr");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lootr");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "lootr");

    public static final RegistryObject<Block> LOOT_CHEST = BLOCKS.register("lootr_chest",
            () -> new LootrChestBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F)));
    public static final RegistryObject<Item> LOOT_CHEST_ITEM = ITEMS.register("lootr_chest", () -> new BlockItem(LOOT_CHEST.get(), new Item.Properties()));
    public static final RegistryObject<BlockEntityType<LootrChestBlockEntity>> LOOT_CHEST_TYPE = BLOCK_ENTITIES.register("lootr_chest",
            () -> BlockEntityType.Builder.m_155273_(LootrChestBlockEntity::new, LOOT_CHEST.get()).m_58966_(null));

    public Lootr() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        BLOCK_ENTITIES.register(modBus);
    }
}
