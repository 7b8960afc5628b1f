// Stand-in for Create's mod class: the items, the blaze burner, and the processing recipes the jobs use.
package com.simibubi.create;

import com.simibubi.create.content.equipment.sandPaper.SandPaperPolishingRecipe;
import com.simibubi.create.content.kinetics.fan.processing.HauntingRecipe;
import com.simibubi.create.content.kinetics.fan.processing.SplashingRecipe;
import com.simibubi.create.content.kinetics.press.PressingRecipe;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("create")
public class Create {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "create");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "create");

    public static final RegistryObject<Block> BLAZE_BURNER = BLOCKS.register("blaze_burner",
            () -> new BlazeBurnerBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F)));
    public static final RegistryObject<Item> BLAZE_BURNER_ITEM = ITEMS.register("blaze_burner", () -> new BlockItem(BLAZE_BURNER.get(), new Item.Properties()));
    public static final RegistryObject<Item> IRON_SHEET = ITEMS.register("iron_sheet", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ROSE_QUARTZ = ITEMS.register("rose_quartz", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> POLISHED_ROSE_QUARTZ = ITEMS.register("polished_rose_quartz", () -> new Item(new Item.Properties()));

    public Create() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        modBus.addListener(net.minecraftforge.eventbus.api.EventPriority.NORMAL, false, FMLCommonSetupEvent.class, e -> addRecipes());
    }

    /** Create's data-pack recipes that the jobs use. */
    private static void addRecipes() {
        // Create itself reads these recipes from JSON in its data pack each time resources load;
        // this stub instead adds just these four in code, once, at common setup, and no other
        // Create processing recipes exist.
        RecipeManager recipes = RecipeManager.INSTANCE;
        recipes.add(new PressingRecipe(new ResourceLocation("create", "pressing/iron_ingot"), Ingredient.m_43929_(Items.IRON_INGOT), List.of(new ItemStack(IRON_SHEET.get()))));
        recipes.add(new SplashingRecipe(new ResourceLocation("create", "splashing/gravel"), Ingredient.m_43929_(Items.GRAVEL), List.of(new ItemStack(Items.FLINT))));
        recipes.add(new HauntingRecipe(new ResourceLocation("create", "haunting/potato"), Ingredient.m_43929_(Items.POTATO), List.of(new ItemStack(Items.POISONOUS_POTATO))));
        recipes.add(new SandPaperPolishingRecipe(new ResourceLocation("create", "sandpaper_polishing/rose_quartz"), Ingredient.m_43929_(ROSE_QUARTZ.get()), List.of(new ItemStack(POLISHED_ROSE_QUARTZ.get()))));
    }
}
