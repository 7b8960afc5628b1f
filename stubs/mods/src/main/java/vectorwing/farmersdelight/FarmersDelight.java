// Stand-in for Farmer's Delight's mod class: the meal and the cooking pot recipe the jobs use.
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

    public static final RegistryObject<Item> BEEF_STEW = ITEMS.register("beef_stew", () -> new Item(new Item.Properties().m_41487_(16)));

    public FarmersDelight() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(modBus);
        modBus.addListener(net.minecraftforge.eventbus.api.EventPriority.NORMAL, false, FMLCommonSetupEvent.class, e -> addRecipes());
    }

    /** The cooking pot recipe the jobs use (the stand-in's, cut to two ingredients): beef and a potato cook into a stew in 10 s, served in a bowl. */
    private static void addRecipes() {
        RecipeManager.INSTANCE.add(new CookingPotRecipe(new ResourceLocation(MODID, "cooking/beef_stew"),
                List.of(Ingredient.m_43929_(Items.BEEF), Ingredient.m_43929_(Items.POTATO)),
                new ItemStack(BEEF_STEW.get()), new ItemStack(Items.BOWL), 1.0F, 200));
    }
}
