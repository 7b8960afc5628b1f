// Stand-in for Minecraft's Blocks: the vanilla blocks the mods and the host's commands use.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Registers only the blocks listed, with fixed-count loot set below; the brewing stand is built as
 * a plain Block, unlike Minecraft's BrewingStandBlock.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_280170_()));
    public static final Block STONE = register("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
    public static final Block BEDROCK = register("bedrock", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
    public static final Block DIRT = register("dirt", new Block(Properties.m_284310_().m_60978_(0.5F)));
    public static final Block GRASS_BLOCK = register("grass_block", new GrassBlock(Properties.m_284310_().m_60978_(0.6F)));
    public static final Block f_50034_ = register("grass", new Block(Properties.m_284310_().m_60910_()));
    public static final Block MYCELIUM = register("mycelium", new MyceliumBlock(Properties.m_284310_().m_60978_(0.6F)));
    public static final Block FARMLAND = register("farmland", new FarmBlock(Properties.m_284310_().m_60978_(0.6F)));
    public static final Block f_49990_ = register("water", new LiquidBlock(Properties.m_284310_().m_278788_().m_60978_(100.0F)));
    public static final Block f_50449_ = register("frosted_ice", new FrostedIceBlock(Properties.m_284310_().m_60978_(0.5F)));
    public static final Block FIRE = register("fire", new FireBlock(Properties.m_284310_().m_60910_()));
    public static final Block f_49999_ = register("oak_log", new Block(Properties.m_284310_().m_60978_(2.0F)));
    public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.m_284310_().m_60978_(2.0F)));
    public static final Block OAK_SAPLING = register("oak_sapling", new SaplingBlock(Properties.m_284310_().m_60910_()));
    public static final Block WHEAT = register("wheat", new CropBlock(Properties.m_284310_().m_60910_()));
    public static final Block NETHER_WART = register("nether_wart", new NetherWartBlock(Properties.m_284310_().m_60910_()));
    public static final Block COCOA = register("cocoa", new CocoaBlock(Properties.m_284310_().m_60913_(0.2F, 3.0F)));
    public static final Block SWEET_BERRY_BUSH = register("sweet_berry_bush", new SweetBerryBushBlock(Properties.m_284310_().m_60910_()));
    public static final Block PUMPKIN = register("pumpkin", new PumpkinBlock(Properties.m_284310_().m_60978_(1.0F)));
    public static final Block CHEST = register("chest", new ChestBlock(Properties.m_284310_().m_60978_(2.5F)));
    public static final Block BARREL = register("barrel", new BarrelBlock(Properties.m_284310_().m_60978_(2.5F)));
    public static final Block FURNACE = register("furnace", new FurnaceBlock(Properties.m_284310_().m_60978_(3.5F)));
    /** BREWING_STAND */
    public static final Block f_50255_ = register("brewing_stand", new Block(Properties.m_284310_().m_60978_(0.5F)));

    static {
        // The loot tables the jobs meet, with the middle of each vanilla roll.
        WHEAT.loot(s -> ((CropBlock) WHEAT).m_52307_(s) ? drops(new ItemStack(Items.WHEAT), new ItemStack(WHEAT, 2)) : drops(new ItemStack(WHEAT)));
        NETHER_WART.loot(s -> drops(new ItemStack(NETHER_WART, s.m_61143_(NetherWartBlock.f_54967_) == 3 ? 3 : 1)));
        COCOA.loot(s -> drops(new ItemStack(COCOA, s.m_61143_(CocoaBlock.f_51736_) == 2 ? 3 : 1)));
        SWEET_BERRY_BUSH.loot(s -> {
            int age = s.m_61143_(SweetBerryBushBlock.f_57244_);
            // Ages 2 and 3 give 2 and 3 berries, the top of Minecraft's ranges of 1 to 2 and 2 to
            // 3.
            return age < 2 ? drops() : drops(new ItemStack(SWEET_BERRY_BUSH, age == 3 ? 3 : 2));
        });
        // Minecraft's short grass can drop wheat seeds, but here it never drops anything.
        f_50034_.loot(s -> drops());
        FIRE.loot(s -> drops());
        f_50449_.loot(s -> drops());
        GRASS_BLOCK.loot(s -> drops(new ItemStack(DIRT)));
    }

    private static List<ItemStack> drops(ItemStack... stacks) {
        return new ArrayList<>(List.of(stacks));
    }

    private static Block register(String id, Block block) {
        return Registry.m_122961_(BuiltInRegistries.f_256975_, id, block);
    }

    /** The state at a height of the host's flat world: bedrock, stone, dirt, grass at y -1, air above. */
    public static BlockState flatWorld(int y) {
        if (y >= 0) return f_50016_.m_49966_();
        if (y == -1) return GRASS_BLOCK.m_49966_();
        if (y >= -3) return DIRT.m_49966_();
        if (y == -64) return BEDROCK.m_49966_();
        return y < -64 ? f_50016_.m_49966_() : STONE.m_49966_();
    }
}
