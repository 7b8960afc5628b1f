/*
 * Runs the universal_spell features through the loaded host: casting spells, posting events,
 * opening menus and ticking the server, then reading the resulting world, player and NBT state.
 * Like the other spell tests it shares one server, player and magic data, and reset clears
 * entities, inventory, effects and persistent data before each test. Tests that change a config
 * value restore it in a finally block, and tests that place blocks clear them at the end, because
 * no flatten step runs after tests here. The last test starts a second server process with Create
 * hidden to check that Create spells are not registered there.
 */
package com.zaldator.universal_spell;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.Create;
import com.zaldator.universal_spell.registries.USMobEffectRegistry;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.HostCommands;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.inventory.BrewingStandMenu;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The jobs of 003_universalspell, through its own code as the host loads it: casting, events, ticks. */
class UniversalSpellJobsTest {
    /**
     * One server for the class; every test works on its player, overworld and magic data.
     */
    static final MinecraftServer SERVER = Main.server();
    final ServerPlayer player = SERVER.player();
    final ServerLevel level = SERVER.m_129783_();
    final MagicData magic = MagicData.getPlayerMagicData(player);

    @BeforeEach
    void reset() {
        // A test that moved the player to another dimension, such as the nether in the anchor
        // test, is brought back to the overworld.
        if (player.m_9236_() != level) player.m_8999_(level, 0, 0, 0, 0, 0);
        for (Entity e : level.getAllEntities()) if (e != player) e.m_146870_();
        for (int i = 0; i < 41; i++) player.m_150109_().m_6836_(i, ItemStack.f_41583_);
        // Unlike the other suite, the player stands at 0, 0, 0, so distances and swap targets here
        // are whole numbers.
        player.m_6021_(0, 0, 0);
        player.m_146922_(0);
        player.m_146926_(0);
        player.m_20334_(0, 0, 0);
        player.m_20260_(false);
        // Effects are copied before removal so the loop never changes the map it is reading.
        for (var e : List.copyOf(player.m_21221_().keySet())) player.m_21195_(e);
        magic.setMana(magic.getMaxMana());
        magic.getPlayerCooldowns().clearCooldowns();
        // Clears stored keys such as the anchor, the thunder slam flag and us_brew_fuel.
        player.getPersistentData().m_128431_().clear();
    }

    /**
     * Fails the test at once, naming the spell, when it isn't registered under universal_spell.
     */
    static AbstractSpell spell(String name) {
        AbstractSpell s = SpellRegistry.getSpell("universal_spell:" + name);
        assertNotNull(s, name);
        return s;
    }

    /** Casts from a spellbook (mana and cooldown apply), ticking through a long cast; false when refused. */
    boolean cast(String name, int spellLevel) {
        AbstractSpell s = spell(name);
        // Cooldown and mana are reset on each attempt, so repeated casts in one test are only
        // refused by the spell's own checks.
        magic.getPlayerCooldowns().clearCooldowns();
        magic.setMana(magic.getMaxMana());
        boolean started = s.attemptInitiateCast(ItemStack.f_41583_, spellLevel, level, player, CastSource.SPELLBOOK, true, "mainhand");
        // Long casts are ticked to their end, so their effect is in place before the test asserts.
        if (started && magic.isCasting()) SERVER.tick(magic.getCastDurationRemaining());
        return started;
    }

    <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T e = type.m_20615_(level);
        e.m_6034_(x, y, z);
        level.m_7967_(e);
        return e;
    }

    @Test
    void exchangeSwapsWithTheNearestCreatureAheadAndRefusesWithNothingThere() {
        float mana = magic.getMana();
        // With nothing ahead the cast is refused, which shows as unchanged mana.
        cast("exchange", 1);
        assertEquals(mana, magic.getMana(), "a refused exchange costs nothing");
        // The zombie stands 8 blocks straight ahead along +z, where the yaw of 0 faces.
        Zombie zombie = spawn(EntityType.f_20501_, 0, 0, 8);
        cast("exchange", 1);
        assertEquals(8, player.m_20189_(), 1e-6);
        assertEquals(0, zombie.m_20189_(), 1e-6);
        // Level 1 costs 30 mana.
        assertEquals(mana - 30, magic.getMana(), 1e-6);
    }

    @Test
    void exchangeBossConfigBlocksTheWitherOnlyWhenSet() {
        // The boss stands 6 blocks ahead; while the config is on, the player does not move.
        spawn(EntityType.f_20496_, 0, 0, 6);
        USConfig.EXCHANGE_PREVENT_BOSSES.set(true);
        // The config is reset in finally so a failed assertion cannot leave it on for later tests.
        try {
            cast("exchange", 1);
            assertEquals(0, player.m_20189_(), 1e-6, "a boss is not exchanged");
        } finally {
            USConfig.EXCHANGE_PREVENT_BOSSES.set(false);
        }
        cast("exchange", 1);
        assertEquals(6, player.m_20189_(), 1e-6);
    }

    @Test
    void teleportAnchorSetsReturnsAndCrossesDimensions() {
        float mana = magic.getMana();
        // Without a stored anchor the cast does nothing and costs nothing.
        cast("teleport_anchor", 1);
        assertEquals(mana, magic.getMana(), "no anchor: refused");
        player.m_6021_(3, 0, 4);
        player.m_20260_(true);
        // A sneaking cast stores the anchor, including its dimension under
        // universal_spell_anchor_dim.
        cast("teleport_anchor", 1);
        assertEquals("minecraft:overworld", player.getPersistentData().m_128461_("universal_spell_anchor_dim"));
        player.m_20260_(false);
        ServerLevel nether = SERVER.m_129880_(Level.f_46429_);
        player.m_8999_(nether, 40, 0, 40, 0, 0);
        // A cast that is not sneaking, from the nether, returns the player to the overworld anchor
        // at x 3, z 4.
        cast("teleport_anchor", 1);
        assertSame(level, player.m_9236_());
        assertEquals(3, player.m_20185_(), 1e-6);
        assertEquals(4, player.m_20189_(), 1e-6);
    }

    @Test
    void magnetismGivesItsEffectWhichPullsItems() {
        cast("magnetism", 1);
        MobEffectInstance effect = player.m_21124_(USMobEffectRegistry.MAGNETISM.get());
        // Level 1 gives amplifier 0.
        assertEquals(0, effect.m_19564_());
        // One item 12 blocks away is pulled to the player within 5 ticks; the one at 30 blocks is
        // out of reach and doesn't move.
        ItemEntity far = new ItemEntity(level, 12, 0, 0, new ItemStack(Items.WHEAT));
        ItemEntity beyond = new ItemEntity(level, 30, 0, 0, new ItemStack(Items.WHEAT));
        level.m_7967_(far);
        level.m_7967_(beyond);
        SERVER.tick(5);
        assertEquals(0, far.m_20185_(), 1e-6);
        assertEquals(30, beyond.m_20185_(), 1e-6);
    }

    @Test
    void timeCycleAdvancesTheDayByTheLevelsShare() {
        // Time starts at 1000. Level 3 adds 7200, 2400 per level; level 9 would give 21600 but is
        // capped at 12000, half a day.
        level.m_8615_(1000);
        cast("time_cycle", 3);
        // Each cast also adds 40 to the time, so two casts add 80.
        assertEquals(1000 + 40 + 7200, level.m_46468_());
        cast("time_cycle", 9);
        assertEquals(1000 + 80 + 7200 + 12000, level.m_46468_(), "capped at half a day");
    }

    @Test
    void deathMatchMarksOneMobThenSetsTwoOnEachOther() {
        assertFalse(cast("death_match", 1), "nothing in sight");
        // The first zombie is 5 blocks straight ahead, the second 3 blocks to the side of it.
        Zombie a = spawn(EntityType.f_20501_, 0, 0, 5);
        Zombie b = spawn(EntityType.f_20501_, 3, 0, 5);
        // The first cast only marks the zombie in sight and leaves a recast pending; no target is
        // set yet.
        assertTrue(cast("death_match", 1));
        assertTrue(magic.getPlayerRecasts().hasRecastForSpell("universal_spell:death_match"));
        assertNull(a.m_5448_());
        // Yaw -31 turns toward +x, about the angle of the second zombie at x 3, z 5 (3/5 is close
        // to tan 31 degrees).
        player.m_146922_(-31);
        assertTrue(cast("death_match", 1));
        assertSame(a, b.m_5448_());
        assertSame(b, a.m_5448_());
        // The follow range is raised by 128 over the zombie's 35 so the pair keep tracking each
        // other.
        assertEquals(35 + 128, a.m_21133_(Attributes.f_22277_), 1e-6, "a zombie follows 35 blocks, plus 128");
        assertFalse(magic.getPlayerRecasts().hasRecastForSpell("universal_spell:death_match"), "both casts used");
    }

    @Test
    void repairMendsFivePercentPerLevel() {
        // The sword sits in an ordinary slot, not the hand, and level 3 mends it from 100 damage
        // to 63, 37 points.
        ItemStack sword = new ItemStack(Items.f_42383_);
        sword.m_41721_(100);
        player.m_150109_().m_6836_(3, sword);
        cast("repair", 3);
        assertEquals(63, sword.m_41773_());
    }

    @Test
    void treasureHuntMarksContainersAndTheMarkersGoAway() {
        // A chest 5 blocks away and a barrel 7 away are within 13 blocks; the chest at 40 is not.
        level.m_46597_(new BlockPos(5, 0, 0), Blocks.CHEST.m_49966_());
        level.m_46597_(new BlockPos(0, 0, 7), Blocks.BARREL.m_49966_());
        level.m_46597_(new BlockPos(0, 0, 40), Blocks.CHEST.m_49966_());
        cast("treasure_hunt", 1);
        // Each marked container gets one shulker marker, found by searching 60 blocks around the
        // player.
        List<Shulker> markers = level.m_45976_(Shulker.class, player.m_20191_().m_82400_(60));
        assertEquals(2, markers.size(), "the two within 13 blocks");
        assertTrue(markers.get(0).m_21023_(MobEffects.f_19619_));
        // Posting the break event by hand, without breaking the block, is enough for the marker at
        // that chest to be removed.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(5, 0, 0), level.m_8055_(new BlockPos(5, 0, 0)), player));
        assertEquals(1, level.m_45976_(Shulker.class, player.m_20191_().m_82400_(60)).size(), "breaking the chest removes its marker");
        // After 162 ticks the remaining marker has expired.
        SERVER.tick(162);
        assertEquals(0, level.m_45976_(Shulker.class, player.m_20191_().m_82400_(60)).size());
        // The containers are cleared by hand because this suite has no flatten step after each
        // test.
        level.m_46597_(new BlockPos(5, 0, 0), Blocks.f_50016_.m_49966_());
        level.m_46597_(new BlockPos(0, 0, 7), Blocks.f_50016_.m_49966_());
        level.m_46597_(new BlockPos(0, 0, 40), Blocks.f_50016_.m_49966_());
    }

    @Test
    void treasureHuntSkipsLootrChestsTheCasterOpenedUnlessConfigured() {
        BlockPos pos = new BlockPos(4, 0, 4);
        // The lootr chest is found by its registry name and opened by the player before the cast.
        Block lootChest = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("lootr:lootr_chest"));
        level.m_46597_(pos, lootChest.m_49966_());
        lootChest.m_6227_(level.m_8055_(pos), level, pos, player, net.minecraft.world.InteractionHand.MAIN_HAND, null);
        // With the default filter on, a chest this caster has opened gets no marker.
        cast("treasure_hunt", 1);
        assertEquals(0, level.m_45976_(Shulker.class, player.m_20191_().m_82400_(30)).size(), "opened by the caster");
        // Turning the filter off marks the chest; finally restores the default and clears the
        // block.
        USConfig.TREASURE_HUNT_FILTER_OPENED_LOOTR.set(false);
        try {
            cast("treasure_hunt", 1);
            assertEquals(1, level.m_45976_(Shulker.class, player.m_20191_().m_82400_(30)).size());
        } finally {
            USConfig.TREASURE_HUNT_FILTER_OPENED_LOOTR.set(true);
            level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        }
    }

    @Test
    void smeltingSmeltsTheOffhandThenItemsAheadAndRefusesWithNothing() {
        float mana = magic.getMana();
        // Nothing to smelt: refused, mana unchanged.
        cast("smelting", 1);
        assertEquals(mana, magic.getMana());
        // Ten raw iron in the offhand; level 1 smelts 8, leaving 2 and putting ingots in slot 0.
        player.m_21008_(net.minecraft.world.InteractionHand.OFF_HAND, new ItemStack(Items.RAW_IRON, 10));
        cast("smelting", 1);
        assertEquals(2, player.m_21206_().m_41613_());
        assertEquals(Items.IRON_INGOT, player.m_150109_().m_8020_(0).m_41720_());
        player.m_21008_(net.minecraft.world.InteractionHand.OFF_HAND, ItemStack.f_41583_);
        // With the offhand empty, the cast turns to items ahead: the sand 3 blocks in front is
        // used up and 2 glass items appear.
        ItemEntity sand = new ItemEntity(level, 0, 0, 3, new ItemStack(Items.SAND, 2));
        level.m_7967_(sand);
        cast("smelting", 1);
        assertTrue(sand.m_213877_());
        assertEquals(2, level.m_45976_(ItemEntity.class, player.m_20191_().m_82400_(10)).stream().filter(i -> i.m_32055_().m_150930_(Items.GLASS)).count());
    }

    @Test
    void perceivingMakesOthersGlowButNotTheCaster() {
        // The zombie 10 blocks away glows and the one 30 away does not.
        Zombie near = spawn(EntityType.f_20501_, 10, 0, 0);
        Zombie far = spawn(EntityType.f_20501_, 30, 0, 0);
        cast("perceiving", 1);
        // 15 seconds is 300 ticks, with a tolerance of 1 for the tick after the cast.
        assertEquals(300, near.m_21124_(MobEffects.f_19619_).m_19557_(), 1, "15 s, less the tick after the cast");
        assertFalse(far.m_21023_(MobEffects.f_19619_));
        assertFalse(player.m_21023_(MobEffects.f_19619_));
    }

    @Test
    void attackSpeedModifierRaisesAttackSpeedWhileItLasts() {
        cast("attack_speed_modifier", 2);
        MobEffectInstance effect = player.m_21124_(USMobEffectRegistry.ATTACK_SPEED_MODIFIER.get());
        // Level 2 gives amplifier 1, which raises attack speed from 4.0 to 4.1.
        assertEquals(1, effect.m_19564_());
        assertEquals(4.1, player.m_21133_(Attributes.f_22283_), 1e-9);
        // 301 ticks outlast the effect, after which the attribute is back at 4.0.
        SERVER.tick(301);
        assertFalse(player.m_21023_(USMobEffectRegistry.ATTACK_SPEED_MODIFIER.get()));
        assertEquals(4.0, player.m_21133_(Attributes.f_22283_), 1e-9);
    }

    @Test
    void thunderSlamIsRefusedOnGroundAndStrikesOnLanding() {
        float mana = magic.getMana();
        // Cast on the ground: refused, mana unchanged.
        cast("thunder_slam", 2);
        assertEquals(mana, magic.getMana(), "on the ground");
        Zombie zombie = spawn(EntityType.f_20501_, 6, 0, 0);
        // Lifting the player 10 blocks puts them in the air, so the cast starts and sets the
        // active flag.
        player.m_6021_(0, 10, 0);
        cast("thunder_slam", 2);
        assertTrue(player.getPersistentData().m_128471_("universal_spell:thunder_slam_active"));
        // Ticks until landing clears the flag, at most 20 ticks.
        for (int i = 0; i < 20 && player.getPersistentData().m_128441_("universal_spell:thunder_slam_active"); i++) {
            SERVER.tick(1);
        }
        assertTrue(player.m_20096_());
        assertFalse(player.getPersistentData().m_128441_("universal_spell:thunder_slam_active"));
        // Level 2 strikes 1 + ceil(19/9) = 4 bolts within 20 blocks, and they are visual only.
        assertEquals(4, level.m_45976_(LightningBolt.class, player.m_20191_().m_82400_(20)).size(), "1 + ceil(19/9) bolts at level 2");
        assertTrue(level.m_45976_(LightningBolt.class, player.m_20191_().m_82400_(20)).get(0).visualOnly());
        // The zombie 6 blocks away takes 4.5 from each bolt whose box holds it, so its lost health
        // from 20 is a multiple of 4.5.
        assertEquals(0, (20 - zombie.m_21223_()) % 4.5f, 1e-4, "each bolt box that holds the zombie hits it for 4.5");

        // A second zombie beside the landing spot; at level 1 the single bolt takes 3.75 from it.
        Zombie beside = spawn(EntityType.f_20501_, 1, 0, 0);
        player.m_6021_(0, 10, 0);
        cast("thunder_slam", 1);
        for (int i = 0; i < 20 && player.getPersistentData().m_128441_("universal_spell:thunder_slam_active"); i++) {
            SERVER.tick(1);
        }
        assertEquals(20 - 3.75f, beside.m_21223_(), 1e-4, "level 1's one bolt hits what stands beside the landing");
    }

    @Test
    void weatherCycleGoesClearRainThunderClear() {
        // Sets clear weather first so the cycle starts from a known state.
        level.m_8606_(6000, 0, false, false);
        // Each cast moves one step: clear to rain, rain to thunder, thunder to clear.
        cast("weather_cycle", 1);
        assertTrue(level.m_46471_() && !level.m_46470_());
        cast("weather_cycle", 1);
        assertTrue(level.m_46470_());
        cast("weather_cycle", 1);
        assertFalse(level.m_46471_());
    }

    @Test
    void feedBreedsAdultsWithTheOffhandFood() {
        Cow a = spawn(EntityType.f_20557_, 3, 0, 0);
        Cow b = spawn(EntityType.f_20557_, 5, 0, 0);
        // The baby is given age -24000 and must not go into love mode.
        Cow baby = spawn(EntityType.f_20557_, 4, 0, 2);
        baby.m_146762_(-24000);
        // Four wheat in the offhand; one goes to each adult, leaving 2.
        player.m_21008_(net.minecraft.world.InteractionHand.OFF_HAND, new ItemStack(Items.WHEAT, 4));
        cast("feed", 1);
        assertTrue(a.m_27593_() && b.m_27593_());
        assertFalse(baby.m_27593_());
        assertEquals(2, player.m_21206_().m_41613_());
    }

    @Test
    void harvestPicksRipeCropsAndReplantsThem() {
        BlockPos farm = new BlockPos(2, -1, 2);
        level.m_46597_(farm, Blocks.FARMLAND.m_49966_());
        // Ripe wheat at age 7 on farmland, which is picked and left at age 1.
        level.m_46597_(farm.m_7494_(), ((CropBlock) Blocks.WHEAT).m_52289_(7));
        BlockPos young = new BlockPos(3, 0, 2);
        // Wheat at age 3 is not ripe and is left alone.
        level.m_46597_(young, ((CropBlock) Blocks.WHEAT).m_52289_(3));
        BlockPos bush = new BlockPos(-2, 0, 2);
        // A berry bush at age 3 drops to age 1, and the pumpkin is broken.
        level.m_46597_(bush, Blocks.SWEET_BERRY_BUSH.m_49966_().m_61124_(SweetBerryBushBlock.f_57244_, 3));
        BlockPos pumpkin = new BlockPos(0, 0, -3);
        level.m_46597_(pumpkin, Blocks.PUMPKIN.m_49966_());
        cast("harvest", 1);
        assertEquals(1, level.m_8055_(farm.m_7494_()).m_61143_(CropBlock.f_52244_));
        assertEquals(3, level.m_8055_(young).m_61143_(CropBlock.f_52244_));
        assertEquals(1, level.m_8055_(bush).m_61143_(SweetBerryBushBlock.f_57244_));
        assertTrue(level.m_8055_(pumpkin).m_60795_());
        List<ItemEntity> drops = level.m_45976_(ItemEntity.class, player.m_20191_().m_82400_(10));
        // Four item entities come out: wheat, one seed, berries and the pumpkin.
        assertEquals(4, drops.size(), "wheat, one seed, berries, pumpkin: " + drops);
        // Cleanup puts grass back below y 0 and clears the blocks at y 0.
        for (BlockPos p : List.of(farm, farm.m_7494_(), young, bush)) level.m_46597_(p, p.m_123342_() < 0 ? Blocks.GRASS_BLOCK.m_49966_() : Blocks.f_50016_.m_49966_());
    }

    @Test
    void builderHandAddsReach() {
        // The reach before the cast is read first, so the check is the 1.5 that level 2 adds.
        double base = player.m_21133_(ForgeMod.BLOCK_REACH.get());
        cast("builder_hand", 2);
        assertEquals(base + 1.5, player.m_21133_(ForgeMod.BLOCK_REACH.get()), 1e-9);
    }

    @Test
    void growthAccelerateAgesBabiesOnlyAsTheirSavedAgeShows() {
        // The baby is summoned by command with saved Age -24000 and then found by its type.
        Commands.run(SERVER, player, "/summon minecraft:cow{Age:-24000} 3 0 0");
        Entity baby = HostCommands.target(player, "minecraft:cow");
        Cow adult = spawn(EntityType.f_20557_, 5, 0, 0);
        cast("growth_accelerate", 3);
        // The age is read by saving the entity to a fresh tag; level 3 adds 100 and 7170 to
        // -24000.
        assertEquals(-24000 + 100 + 7170, baby.m_20240_(new CompoundTag()).m_128451_("Age"));
        // The adult's saved age stays 0.
        assertEquals(0, adult.m_20240_(new CompoundTag()).m_128451_("Age"));
    }

    @Test
    void growthAuraGrowsCropsAndGrassOnlyWhenSneaking() {
        BlockPos crop = new BlockPos(2, 0, 0);
        // Wheat at age 2, two blocks away; level 8 grows it to 6.
        level.m_46597_(crop, ((CropBlock) Blocks.WHEAT).m_52289_(2));
        cast("growth_aura", 8);
        assertEquals(6, level.m_8055_(crop).m_61143_(CropBlock.f_52244_));
        assertTrue(level.m_8055_(new BlockPos(5, 0, 5)).m_60795_(), "no grass without sneaking");
        level.m_46597_(crop, Blocks.f_50016_.m_49966_());
        // Only a sneaking cast places a block at (5, 0, 5), even at level 1.
        player.m_20260_(true);
        cast("growth_aura", 1);
        assertTrue(level.m_8055_(new BlockPos(5, 0, 5)).m_60713_(Blocks.f_50034_));
        player.m_20260_(false);
        // Clears the 27 by 27 area on y 0 that the aura may have changed.
        for (BlockPos p : BlockPos.m_121990_(new BlockPos(-13, 0, -13), new BlockPos(13, 0, 13))) level.m_46597_(p, Blocks.f_50016_.m_49966_());
    }

    @Test
    void createWhirlsAndPressProcessTheOffhandAndRefuseWithoutARecipe() {
        // Each row is spell, offhand input, expected output: the press, then the water, soul and
        // lava whirls.
        String[][] jobs = {{"create_press", "iron_ingot", "create:iron_sheet"}, {"create_water_whirl", "gravel", "minecraft:flint"},
                {"create_soul_whirl", "potato", "minecraft:poisonous_potato"}, {"create_lava_whirl", "raw_iron", "minecraft:iron_ingot"}};
        for (String[] job : jobs) {
            // reset is called by hand since all four jobs run in one test method.
            reset();
            // Three bone meal have no recipe here, so each spell is first refused and mana is
            // unchanged.
            player.m_21008_(net.minecraft.world.InteractionHand.OFF_HAND, new ItemStack(Items.f_42499_, 3));
            float mana = magic.getMana();
            cast(job[0], 1);
            assertEquals(mana, magic.getMana(), job[0] + " with no recipe is refused");
            // Ten of the input in the offhand: 8 are processed, 2 stay, and 8 outputs land in slot
            // 0.
            player.m_21008_(net.minecraft.world.InteractionHand.OFF_HAND,
                    new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(job[1])), 10));
            cast(job[0], 1);
            assertEquals(2, player.m_21206_().m_41613_(), job[0]);
            ItemStack out = player.m_150109_().m_8020_(0);
            assertEquals(job[2], BuiltInRegistries.f_257033_.m_7981_(out.m_41720_()).toString());
            assertEquals(8, out.m_41613_());
        }
    }

    @Test
    void frostWalkerFreezesWaterAroundTheFeetAndItMelts() {
        // A 7 by 7 water pool at y -1 with stone under the player's own block.
        for (BlockPos p : BlockPos.m_121990_(new BlockPos(-3, -1, -3), new BlockPos(3, -1, 3))) level.m_46597_(p, Blocks.f_49990_.m_49966_());
        level.m_46597_(new BlockPos(0, -1, 0), Blocks.STONE.m_49966_());
        player.m_6021_(0.5, 0, 0.5);
        // The effect is given directly, not by casting, so only its tick behaviour is tested.
        player.m_7292_(new MobEffectInstance(USMobEffectRegistry.FROST_WALKER.get(), 40, 0));
        SERVER.tick(2);
        assertTrue(level.m_8055_(new BlockPos(2, -1, 2)).m_60713_(Blocks.f_50449_));
        // The freeze covers a 5 by 5 square around the feet, so (2, -1, 2) freezes and the corner
        // at (3, -1, 3) stays water.
        assertTrue(level.m_8055_(new BlockPos(3, -1, 3)).m_60713_(Blocks.f_49990_), "outside the 5x5");
        // After 160 ticks the ice has turned back into water.
        SERVER.tick(160);
        assertTrue(level.m_8055_(new BlockPos(2, -1, 2)).m_60713_(Blocks.f_49990_), "melted by its scheduled tick");
        for (BlockPos p : BlockPos.m_121990_(new BlockPos(-3, -1, -3), new BlockPos(3, -1, 3))) level.m_46597_(p, Blocks.GRASS_BLOCK.m_49966_());
    }

    @Test
    void portableBrewingFuelIsMovedIntoTheOpenedStandOnce() {
        // Stored fuel of 12 is moved into the first stand the player opens and the key is removed.
        player.getPersistentData().m_128405_("us_brew_fuel", 12);
        BrewingStandMenu menu = new BrewingStandMenu(7, player.m_150109_(), new SimpleContainer(5), new SimpleContainerData(2));
        player.openMenu(menu);
        assertEquals(12, menu.m_39102_());
        assertFalse(player.getPersistentData().m_128441_("us_brew_fuel"));
        player.m_6915_();
        // The key is gone, so the second stand opens with no fuel.
        BrewingStandMenu second = new BrewingStandMenu(8, player.m_150109_(), new SimpleContainer(5), new SimpleContainerData(2));
        player.openMenu(second);
        assertEquals(0, second.m_39102_());
        player.m_6915_();
    }

    @Test
    void theCreateSpellsAreAbsentWhenCreateIsHidden() throws Exception {
        // Builds the path of the java binary of the running JVM, to start a separate server with
        // the same classpath.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The child server hides Create and runs in its own hidden-create directory, so it doesn't
        // share this server's world.
        Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "net.minecraft.server.Main", "--hide", "create",
                "--run", new File("hidden-create").getAbsolutePath()).redirectErrorStream(true).start();
        // The commands go in through stdin; /stop ends the child so waitFor returns.
        p.getOutputStream().write("/cast create_press\n/cast exchange\n/stop\n".getBytes(StandardCharsets.UTF_8));
        p.getOutputStream().close();
        // stderr was merged into stdout, so all the child's output is in one string for the
        // asserts.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor());
        assertTrue(out.contains("unknown spell create_press"), out);
        assertTrue(out.contains("Cast universal_spell:exchange"), out);
        // In this process, with Create loaded, the same spell is registered.
        assertNotNull(SpellRegistry.getSpell("universal_spell:create_press"), "present here, with Create");
    }
}
