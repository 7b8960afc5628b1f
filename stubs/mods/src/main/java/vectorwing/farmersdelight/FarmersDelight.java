// Stand-in for Farmer's Delight's mod class: the items and the cooking pot recipe the jobs use.
package vectorwing.farmersdelight;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;

@Mod(FarmersDelight.MODID)
public class FarmersDelight {
    public static final String MODID = "farmersdelight";
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    public static final RegistryObject<Item> TOMATO = ITEMS.register("tomato", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TOMATO_SAUCE = ITEMS.register("tomato_sauce", () -> new Item(new Item.Properties().m_41487_(16)));

    public FarmersDelight() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(modBus);
        modBus.addListener(net.minecraftforge.eventbus.api.EventPriority.NORMAL, false, FMLCommonSetupEvent.class, e -> addRecipes());
    }

    /** Farmer's Delight's data-pack recipes that the jobs use: two tomatoes cook into a bowl of sauce in 10 s. */
    private static void addRecipes() {
        RecipeManager.INSTANCE.add(new CookingPotRecipe(new ResourceLocation(MODID, "cooking/tomato_sauce"),
                List.of(Ingredient.m_43929_(TOMATO.get()), Ingredient.m_43929_(TOMATO.get())),
                new ItemStack(TOMATO_SAUCE.get()), new ItemStack(Items.BOWL), 1.0F, 200));
    }
}
