/*
 * Checks the spells end to end on a shared running server: each test builds a small scene of
 * blocks, items or mobs near the origin, casts through the same path a spellbook uses, and asserts
 * on the world, the open menu or the inventory afterwards. The server, player, level and magic
 * data are shared by every test, so reset and flatten run around each test to clear entities,
 * inventory, effects, persistent data and changed blocks. The cast helper refills mana and clears
 * cooldowns before every attempt, so a false result means the spell itself refused. Tests that
 * open a menu drive it through put and take on whatever menu the player has open.
 */
package com.zaldator.universal_spell;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.Create;
import com.simibubi.create.content.equipment.goggles.GogglesItem;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.zaldator.universal_spell.common.blocks.ArcaneMotorBlock;
import com.zaldator.universal_spell.common.blocks.ArcaneMotorBlockEntity;
import com.zaldator.universal_spell.common.entities.DemolitionHammerEntity;
import com.zaldator.universal_spell.registries.USBlockRegistry;
import com.zaldator.universal_spell.registries.USMobEffectRegistry;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.BrewingStandMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.SmithingMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.CropBlock;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The seventeen spells written from their callers, cast as a player would, with the result read back. */
class SpellJobsTest {
    /**
     * One server for the whole class; the player, level and magic data below are read from it per
     * test instance, so all tests act on the same player and world.
     */
    static final MinecraftServer SERVER = Main.server();
    final ServerPlayer player = SERVER.player();
    final ServerLevel level = SERVER.m_129783_();
    final MagicData magic = MagicData.getPlayerMagicData(player);

    /**
     * Clears everything a test could leave on the shared player and level, so tests can run in any
     * order.
     */
    @BeforeEach
    void reset() {
        player.m_6915_();
        if (player.m_9236_() != level) player.m_8999_(level, 0, 0, 0, 0, 0);
        // Every entity except the player is removed, so counts of items, hammers or mobs in later
        // tests see only what that test spawned.
        for (Entity e : level.getAllEntities()) if (e != player) e.m_146870_();
        // The 41 slots are emptied one by one so that count() starts from zero in every test.
        for (int i = 0; i < 41; i++) player.m_150109_().m_6836_(i, ItemStack.f_41583_);
        // The player stands at the block centre, which is why distances in the tests are measured
        // from x 0.5 and z 0.5.
        player.m_6021_(0.5, 0, 0.5);
        player.m_146922_(0);
        player.m_146926_(0);
        player.m_20334_(0, 0, 0);
        player.m_20260_(false);
        // Passes the negative of the current f_36078_, which the anvil test relies on to begin
        // with nothing it can pay.
        player.m_6749_(-player.f_36078_);
        // The keys are copied first because removing effects while iterating the live map would
        // change it during the loop.
        for (var e : List.copyOf(player.m_21221_().keySet())) player.m_21195_(e);
        // Drops keys such as us_brew_fuel left by an earlier cast, which would otherwise change
        // what the next test sees.
        player.getPersistentData().m_128431_().clear();
        // One tick lets the removals and the new position take effect before the test places
        // anything.
        SERVER.tick(1);
    }

    /**
     * Undoes block edits inside a box from -16 to 16 on x and z and -3 to 40 on y, which covers
     * the 34-log column and the other scenes.
     */
    @AfterEach
    void flatten() {
        player.m_6915_();
        for (BlockPos p : BlockPos.m_121990_(new BlockPos(-16, -3, -16), new BlockPos(16, 40, 16))) {
            // Only positions that differ from the flat world at their height are rewritten, so an
            // untouched box costs reads but no writes.
            if (!level.m_8055_(p).equals(Blocks.flatWorld(p.m_123342_()))) level.m_46597_(p.m_7949_(), Blocks.flatWorld(p.m_123342_()));
        }
    }

    /**
     * Looks the spell up under the universal_spell namespace and fails the test at once, naming
     * the spell, when it is not registered.
     */
    static AbstractSpell spell(String name) {
        AbstractSpell s = SpellRegistry.getSpell("universal_spell:" + name);
        assertNotNull(s, name);
        return s;
    }

    /** Casts from a spellbook (mana and cooldown apply), ticking through a long cast; false when refused. */
    boolean cast(String name, int spellLevel) {
        // Cooldown and mana are reset before every attempt, so two casts in a row in one test are
        // never refused for cost or cooldown.
        magic.getPlayerCooldowns().clearCooldowns();
        magic.setMana(magic.getMaxMana());
        boolean started = spell(name).attemptInitiateCast(ItemStack.f_41583_, spellLevel, level, player, CastSource.SPELLBOOK, true, "mainhand");
        // A spell still casting after it starts is ticked for its remaining duration, so its
        // effect has landed before the caller asserts.
        if (started && magic.isCasting()) SERVER.tick(magic.getCastDurationRemaining());
        return started;
    }

    void look(float yaw, float pitch) {
        player.m_146922_(yaw);
        player.m_146926_(pitch);
    }

    /**
     * The item is spawned at ground height 0, level with the player's feet.
     */
    ItemEntity drop(ItemStack stack, double x, double z) {
        ItemEntity item = new ItemEntity(level, x, 0, z, stack);
        level.m_7967_(item);
        return item;
    }

    /** Puts a stack into a slot of the open menu, as a player moving it there from the inventory. */
    void put(int slot, ItemStack stack) {
        player.f_36096_.m_38853_(slot).m_5852_(stack);
    }

    /**
     * A left-button PICKUP click on the slot, as a player taking a result out.
     */
    void take(int slot) {
        player.f_36096_.m_150399_(slot, 0, ClickType.PICKUP, player);
    }

    /**
     * Sums the counts of every inventory stack of the item, wherever it sits, so assertions don't
     * depend on which slot a result landed in.
     */
    int count(net.minecraft.world.item.Item item) {
        int n = 0;
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack s = player.m_150109_().m_8020_(i);
            if (s.m_150930_(item)) n += s.m_41613_();
        }
        return n;
    }

    @Test
    void pickupPullsItemsWithinItsRadiusAndIsRefusedWithNone() {
        // With no items spawned the spell is refused, which shows up as a false return.
        assertFalse(cast("pickup", 1), "nothing around");
        // The near item is 8.5 blocks from the player and the far one 19.5, so only the near one
        // is inside the level 1 reach.
        ItemEntity near = drop(new ItemStack(Items.WHEAT), 9, 0);
        ItemEntity far = drop(new ItemStack(Items.WHEAT), 20, 0);
        assertTrue(cast("pickup", 1));
        assertEquals(0.5, near.m_20185_(), 1e-6);
        assertEquals(20, far.m_20185_(), 1e-6, "11 blocks at level 1");
        // At level 4 the far item, still where it was, is pulled to the player's x of 0.5.
        assertTrue(cast("pickup", 4));
        assertEquals(0.5, far.m_20185_(), 1e-6, "20 blocks at level 4");
    }

    @Test
    void craftingOpensAGridThatCraftsAndHandsTheGridBackOnClose() {
        cast("crafting", 1);
        AbstractContainerMenu menu = player.f_36096_;
        assertInstanceOf(CraftingMenu.class, menu);
        // Two logs in grid slot 5 make four planks in result slot 0; taking the result uses one
        // log and leaves one in the grid.
        put(5, new ItemStack(Blocks.f_49999_, 2));
        assertEquals(4, menu.m_38853_(0).m_7993_().m_41613_());
        assertTrue(menu.m_38853_(0).m_7993_().m_150930_(Blocks.OAK_PLANKS.m_5456_()));
        take(0);
        assertEquals(4, count(Blocks.OAK_PLANKS.m_5456_()));
        assertEquals(1, menu.m_38853_(5).m_7993_().m_41613_(), "one log used");
        SERVER.tick(5);
        assertSame(menu, player.f_36096_, "no crafting table is needed to keep it open");
        // The grid still holds one log at this point; the assertion after this call checks that it
        // reaches the inventory.
        player.m_6915_();
        assertEquals(1, count(Blocks.f_49999_.m_5456_()), "the grid's log is given back");
    }

    @Test
    void portableAnvilRepairsAndRenamesForExperienceLevels() {
        cast("portable_anvil", 1);
        AnvilMenu anvil = (AnvilMenu) player.f_36096_;
        // Both stacks are the same item, with damage 200 and 150, so the anvil combines them.
        ItemStack worn = new ItemStack(Items.f_42383_);
        worn.m_41721_(200);
        ItemStack other = new ItemStack(Items.f_42383_);
        other.m_41721_(150);
        put(0, worn);
        put(1, other);
        anvil.m_39020_("Edge");
        assertEquals(3, anvil.m_39028_(), "2 for the repair, 1 for the name");
        take(2);
        // The player has nothing to pay the three levels with, so the click takes nothing.
        assertEquals(0, count(Items.f_42383_), "no levels, no result");
        player.m_6756_(30);
        take(2);
        ItemStack result = player.m_150109_().m_8020_(0);
        // The expected damage is 250 less the two remaining durabilities (50 and 100) and a 30
        // bonus, which is 70.
        assertEquals(250 - (50 + 100 + 30), result.m_41773_());
        assertEquals("Edge", result.m_41786_().getString());
        assertEquals(0, player.f_36078_, "three levels paid");
    }

    @Test
    void portableSmithingUpgradesThePickaxeKeepingItsDamage() {
        cast("portable_smithing", 1);
        assertInstanceOf(SmithingMenu.class, player.f_36096_);
        ItemStack pick = new ItemStack(Items.DIAMOND_PICKAXE);
        pick.m_41721_(100);
        put(0, new ItemStack(Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE));
        put(1, pick);
        // Template and pickaxe alone give no result until the ingot is added in slot 2.
        assertTrue(player.f_36096_.m_38853_(3).m_7993_().m_41619_(), "no addition yet");
        put(2, new ItemStack(Items.NETHERITE_INGOT));
        take(3);
        ItemStack upgraded = player.m_150109_().m_8020_(0);
        assertTrue(upgraded.m_150930_(Items.NETHERITE_PICKAXE));
        assertEquals(100, upgraded.m_41773_());
        assertTrue(player.f_36096_.m_38853_(2).m_7993_().m_41619_(), "the ingot is used");
    }

    @Test
    void portableBrewingBrewsWithTheFuelTheSpellWrote() {
        // Level 5 gives 20 fuel, 4 per level, which the stand shows right away while the stored
        // key is already gone.
        cast("portable_brewing", 5);
        BrewingStandMenu stand = (BrewingStandMenu) player.f_36096_;
        assertEquals(20, stand.m_39102_(), "4 fuel per level");
        assertFalse(player.getPersistentData().m_128441_("us_brew_fuel"));
        // Two bottles and two nether wart; one brew uses one fuel and one wart, leaving 19 fuel
        // and one wart.
        put(0, Items.f_42589_.m_7968_());
        put(1, Items.f_42589_.m_7968_());
        put(3, new ItemStack(Blocks.NETHER_WART, 2));
        SERVER.tick(1);
        assertEquals(19, stand.m_39102_(), "a brew takes one fuel, no blaze powder");
        // 400 ticks is enough for the brew to finish before its result is read.
        SERVER.tick(400);
        assertEquals(PotionBrewing.AWKWARD, PotionBrewing.potionOf(stand.m_38853_(0).m_7993_()));
        assertEquals(1, stand.m_38853_(3).m_7993_().m_41613_());
        // The assertions after this call expect the two bottles and the leftover wart back in the
        // inventory.
        player.m_6915_();
        assertEquals(2, count(Items.f_42589_), "the bottles go back to the player");
        assertEquals(1, count(Blocks.NETHER_WART.m_5456_()));
    }

    @Test
    void blockCrushingBreaksTheOutlinedCubeWhenTheHammerLands() {
        // Pitch 30 from the origin aims at this block three ahead; bedrock there makes the first
        // cast refused.
        BlockPos target = new BlockPos(0, 0, 3);
        level.m_46597_(target, Blocks.BEDROCK.m_49966_());
        look(0, 30);
        assertFalse(cast("block_crushing", 2), "bedrock cannot be crushed");
        level.m_46597_(target, Blocks.STONE.m_49966_());
        level.m_46597_(new BlockPos(1, 0, 3), Blocks.STONE.m_49966_());
        level.m_46597_(new BlockPos(2, 0, 3), Blocks.STONE.m_49966_());
        assertTrue(cast("block_crushing", 2));
        // The hammer is the only DemolitionHammerEntity within 10 blocks, since reset removed all
        // others.
        DemolitionHammerEntity hammer = level.m_45976_(DemolitionHammerEntity.class, player.m_20191_().m_82400_(10)).get(0);
        // The box spans x -1 to 2, y -1 to 2 and z 2 to 5, so it holds blocks -1 to 1 on x and 2
        // to 4 on z; the stone at x 2 lies outside it.
        assertEquals("AABB[-1.0, -1.0, 2.0 -> 2.0, 2.0, 5.0]", hammer.getOutlineBounds().toString(), "a cube of 3 around the stone");
        // After 12 ticks the outline is still up and the stone still stands; the break comes on
        // the 13th tick.
        SERVER.tick(12);
        assertTrue(hammer.hasOutline());
        assertTrue(level.m_8055_(target).m_60713_(Blocks.STONE), "not before the swing lands");
        SERVER.tick(1);
        assertTrue(level.m_8055_(target).m_60795_());
        assertTrue(level.m_8055_(new BlockPos(1, 0, 3)).m_60795_());
        assertTrue(level.m_8055_(new BlockPos(0, -1, 4)).m_60795_(), "the ground in the cube too");
        assertTrue(level.m_8055_(new BlockPos(2, 0, 3)).m_60713_(Blocks.STONE), "outside the 3-block cube");
        // Seven more ticks, 20 after the cast, and the hammer entity has been removed.
        SERVER.tick(7);
        assertTrue(hammer.m_213877_());
    }

    @Test
    void leapThrowsTheCasterAlongItsGazeAndIsRefusedInTheAir() {
        // Negative pitch looks upward, so the throw has height and the player leaves the ground on
        // the next tick.
        look(0, -20);
        assertTrue(cast("leap", 1));
        SERVER.tick(1);
        assertFalse(player.m_20096_());
        assertFalse(cast("leap", 1), "in the air");
        // Ticks until the player lands, at most 100, then records the z reached at level 1.
        for (int i = 0; i < 100 && !player.m_20096_(); i++) SERVER.tick(1);
        double short_ = player.m_20189_();
        player.m_6021_(0.5, 0, 0.5);
        SERVER.tick(1);
        assertTrue(cast("leap", 5));
        // The i == 0 case ticks once unconditionally, because right after the cast the player may
        // not have left the ground yet.
        for (int i = 0; i < 100 && (i == 0 || !player.m_20096_()); i++) SERVER.tick(1);
        assertTrue(short_ > 5, "level 1 goes " + short_);
        assertTrue(player.m_20189_() > 1.5 * short_, "level 5 goes further: " + player.m_20189_());
    }

    @Test
    void createFireWhirlSmokesTheItemsAheadAndRefusesWithoutARecipe() {
        // Bone meal in the offhand has no smoking recipe; the refused cast is seen as full mana.
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42499_, 3));
        cast("create_fire_whirl", 1);
        assertEquals(magic.getMaxMana(), magic.getMana(), "bone meal does not smoke: no mana spent");
        // Ten beef three blocks ahead; level 1 smokes 8 of them and leaves 2 in the original
        // entity.
        ItemEntity beef = drop(new ItemStack(Items.BEEF, 10), 0.5, 3);
        cast("create_fire_whirl", 1);
        assertEquals(2, beef.m_32055_().m_41613_(), "8 at level 1");
        // The cooked beef appears as a separate item entity, found by filtering the items near the
        // player.
        List<ItemEntity> cooked = level.m_45976_(ItemEntity.class, player.m_20191_().m_82400_(10)).stream()
                .filter(i -> i.m_32055_().m_150930_(Items.COOKED_BEEF)).toList();
        assertEquals(8, cooked.get(0).m_32055_().m_41613_());
    }

    @Test
    void createPolishPolishesTheOffhandUpToItsBudget() {
        // Twenty rose quartz in the offhand; level 2 polishes 16, leaving 4 there and 16 polished
        // in the inventory.
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Create.ROSE_QUARTZ.get(), 20));
        cast("create_polish", 2);
        assertEquals(4, player.m_21206_().m_41613_());
        assertEquals(16, count(Create.POLISHED_ROSE_QUARTZ.get()));
    }

    @Test
    void createGoggleLetsCreateSeeGogglesForAMinutePerLevel() {
        assertFalse(GogglesItem.isWearingGoggles(player));
        cast("create_goggle", 3);
        assertTrue(GogglesItem.isWearingGoggles(player));
        // The goggle effect lasts 1200 ticks per level, so 3600 at level 3.
        assertEquals(3 * 1200, player.m_21124_(USMobEffectRegistry.GOGGLE.get()).m_19557_());
    }

    @Test
    void createReigniteRelightsTheSmoulderingBurnersInItsRadius() {
        // This burner is 7.5 blocks along x from the player, beyond the 6-block level 1 radius;
        // the lit one is about 3.5 away.
        BlockPos out = new BlockPos(8, 0, 0);
        BlockPos lit = new BlockPos(0, 0, -3);
        level.m_46597_(out, Create.BLAZE_BURNER.get().m_49966_());
        level.m_46597_(lit, Create.BLAZE_BURNER.get().m_49966_().m_61124_(BlazeBurnerBlock.HEAT_LEVEL, BlazeBurnerBlock.HeatLevel.SEETHING));
        // The only burner inside level 1's radius is already seething, so nothing is relit and the
        // cast is refused.
        assertFalse(cast("create_reignite", 1), "6 blocks at level 1");
        assertTrue(cast("create_reignite", 2));
        assertEquals(BlazeBurnerBlock.HeatLevel.KINDLED, BlazeBurnerBlock.getHeatLevelOf(level.m_8055_(out)));
        assertEquals(BlazeBurnerBlock.HeatLevel.SEETHING, BlazeBurnerBlock.getHeatLevelOf(level.m_8055_(lit)), "a lit burner is left alone");
    }

    @Test
    void extinguishPutsOutFiresAndBurningCreaturesInRange() {
        assertFalse(cast("extinguish", 1), "nothing burns");
        // The near fire is about 3.5 blocks away and the far one 8.5, so level 1's 5-block range
        // takes only the near one.
        BlockPos near = new BlockPos(3, 0, -2);
        BlockPos far = new BlockPos(9, 0, 0);
        level.m_46597_(near, Blocks.FIRE.m_49966_());
        level.m_46597_(far, Blocks.FIRE.m_49966_());
        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        zombie.m_6034_(2, 0, 2);
        level.m_7967_(zombie);
        // The zombie and the player are each passed 8 before the cast; afterwards m_6060_ is false
        // for both.
        zombie.m_20254_(8);
        player.m_20254_(8);
        assertTrue(cast("extinguish", 1));
        assertTrue(level.m_8055_(near).m_60795_());
        assertTrue(level.m_8055_(far).m_60713_(Blocks.FIRE), "5 blocks at level 1");
        assertFalse(zombie.m_6060_());
        assertFalse(player.m_6060_());
    }

    @Test
    void frostWalkerFreezesWaterFurtherAtHigherLevels() {
        // A row of source water at x 1 to 4 under the player's level, plus one block at (1, -1, 1)
        // with the liquid level set to 3.
        for (int x = 1; x <= 4; x++) level.m_46597_(new BlockPos(x, -1, 0), Blocks.f_49990_.m_49966_());
        level.m_46597_(new BlockPos(1, -1, 1), Blocks.f_49990_.m_49966_().m_61124_(LiquidBlock.f_54688_, 3));
        cast("frost_walker", 2);
        // Two ticks let the effect freeze around the feet before the blocks are read.
        SERVER.tick(2);
        assertTrue(level.m_8055_(new BlockPos(3, -1, 0)).m_60713_(Blocks.f_50449_));
        assertTrue(level.m_8055_(new BlockPos(1, -1, 1)).m_60713_(Blocks.f_49990_), "flowing water stays");
        assertTrue(level.m_8055_(new BlockPos(4, -1, 0)).m_60713_(Blocks.f_49990_), "3 blocks at level 2");
        // Duration 40 seconds at 20 ticks each, with a tolerance of 2 for the ticks already
        // passed.
        assertEquals(40 * 20, player.m_21124_(USMobEffectRegistry.FROST_WALKER.get()).m_19557_(), 2);
    }

    @Test
    void liquidWalkerHoldsTheCasterOnWaterUntilItSneaks() {
        // A single water block right under the player.
        level.m_46597_(new BlockPos(0, -1, 0), Blocks.f_49990_.m_49966_());
        cast("liquid_walker", 1);
        SERVER.tick(5);
        // With the spell on, the player stays at y 0 on top of the water.
        assertEquals(0, player.m_20186_(), 1e-6, "standing on the water");
        player.m_20260_(true);
        SERVER.tick(5);
        assertTrue(player.m_20186_() < 0, "sinking while sneaking");
    }

    @Test
    void growingBoneMealsTheLookedAtCropAndIsRefusedWhenItIsRipe() {
        BlockPos crop = new BlockPos(0, 0, 3);
        // Wheat at age 0 three blocks ahead, in line with a 30-degree downward look.
        level.m_46597_(crop, ((CropBlock) Blocks.WHEAT).m_52289_(0));
        look(0, 30);
        assertTrue(cast("growing", 1));
        int once = level.m_8055_(crop).m_61143_(CropBlock.f_52244_);
        // One bone meal adds 2 to 5 ages, so the level 1 result falls in that range.
        assertTrue(once >= 2 && once <= 5, "one bone meal: " + once);
        assertTrue(cast("growing", 5));
        assertEquals(7, level.m_8055_(crop).m_61143_(CropBlock.f_52244_));
        // A ripe crop cannot grow, so the cast is refused.
        assertFalse(cast("growing", 5), "ripe");
    }

    @Test
    void loggingFellsTheConnectedLogsUpToItsCap() {
        // A column of 34 logs from y 0 to 33; level 1 fells 32 of them, y 0 to 31.
        for (int y = 0; y < 34; y++) level.m_46597_(new BlockPos(0, y, 3), Blocks.f_49999_.m_49966_());
        // This log is three blocks along x, separated by air from the column, so the fell doesn't
        // reach it.
        BlockPos otherTree = new BlockPos(3, 0, 3);
        level.m_46597_(otherTree, Blocks.f_49999_.m_49966_());
        look(0, 0);
        assertTrue(cast("logging", 1));
        assertTrue(level.m_8055_(new BlockPos(0, 31, 3)).m_60795_());
        assertTrue(level.m_8055_(new BlockPos(0, 32, 3)).m_60713_(Blocks.f_49999_), "32 logs at level 1");
        assertTrue(level.m_8055_(otherTree).m_60713_(Blocks.f_49999_), "not connected");
        // Each felled log is one item entity, so 32 are found near the player.
        assertEquals(32, level.m_45976_(ItemEntity.class, player.m_20191_().m_82400_(40)).size());
        // Looking 60 degrees up at z 3 aims near y 7, which is empty after the fell, so no log is
        // in sight.
        look(0, -60);
        assertFalse(cast("logging", 1), "no log in sight");
    }

    @Test
    void createArcaneMotorPlacesAConfiguredMotorAndARecastStrengthensIt() {
        // Looking up finds no block to place against, so the cast is refused.
        look(0, -30);
        assertFalse(cast("create_arcane_motor", 1), "nothing to place it on");
        level.m_46597_(new BlockPos(0, 0, 3), Blocks.STONE.m_49966_());
        look(0, 20);
        assertTrue(cast("create_arcane_motor", 1));
        // The motor goes on the face of the stone toward the player, one block nearer, with its
        // shaft pointing south into the stone.
        BlockPos at = new BlockPos(0, 0, 2);
        assertTrue(level.m_8055_(at).m_60713_(USBlockRegistry.ARCANE_MOTOR.get()));
        assertEquals(Direction.SOUTH, level.m_8055_(at).m_61143_(ArcaneMotorBlock.FACING), "its shaft into the stone");
        ArcaneMotorBlockEntity motor = (ArcaneMotorBlockEntity) level.m_7702_(at);
        assertEquals(16, motor.getSpeed(), 1e-6);
        SERVER.tick(20);
        // The recast finds the motor already there and updates the same block entity held in
        // motor.
        assertTrue(cast("create_arcane_motor", 3));
        assertEquals(64, motor.getSpeed(), 1e-6);
        assertEquals(3 * 1200, motor.getMaxLifetimeTicks());
        // Capacity is 1536 divided by the speed: at 64 that is 24.
        assertEquals(1536 / 64f, motor.calculateAddedStressCapacity(), 1e-6);
    }
}
