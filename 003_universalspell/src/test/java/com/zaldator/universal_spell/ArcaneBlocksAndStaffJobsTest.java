/*
 * Runs the mod's arcane motor, cooking pot and stove, special spell staff, demolition hammer and
 * client registrations against one in-process server. The tests share its player, overworld and
 * the player's MagicData, and reset() puts the player back to a known state before each test.
 * World blocks are not reset, so each test builds at its own coordinates. Spells are cast through
 * attemptInitiateCast, and the server is ticked for exactly the remaining cast time or an expected
 * interval. The two client and Farmer's Delight checks start a separate server process through
 * console() and search its printed transcript.
 */
package com.zaldator.universal_spell;

import static org.junit.jupiter.api.Assertions.*;

import com.zaldator.universal_spell.common.blocks.ArcaneCookingPotBlockEntity;
import com.zaldator.universal_spell.common.blocks.ArcaneCookingPotMenu;
import com.zaldator.universal_spell.common.blocks.ArcaneMotorBlockEntity;
import com.zaldator.universal_spell.common.entities.DemolitionHammerEntity;
import com.zaldator.universal_spell.common.items.SpecialSpellStaffItem;
import com.zaldator.universal_spell.common.items.StaffNetwork;
import com.zaldator.universal_spell.common.menu.SpecialSpellStaffMenu;
import com.zaldator.universal_spell.registries.USBlockEntityRegistry;
import com.zaldator.universal_spell.registries.USBlockRegistry;
import com.zaldator.universal_spell.registries.USItemRegistry;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import io.redspace.ironsspellbooks.registries.ItemRegistry;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.core.Direction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import vectorwing.farmersdelight.FarmersDelight;

/** The arcane motor, the arcane stove and pot, the special spell staff, the hammer, and the client side, as the host runs them. */
class ArcaneBlocksAndStaffJobsTest {
    /**
     * Static, so every test uses one server and its world; blocks placed by one test remain for
     * the next.
     */
    static final MinecraftServer SERVER = Main.server();
    /**
     * The same player for every test; magic is its spell data, so mana and cooldown changes show
     * up there.
     */
    final ServerPlayer player = SERVER.player();
    final ServerLevel level = SERVER.m_129783_();
    final MagicData magic = MagicData.getPlayerMagicData(player);

    /**
     * Closes any open menu and discards every entity except the player. It empties 41 inventory
     * slots (main, armour and offhand), selects hotbar slot 0, moves the player to the origin
     * facing yaw 0 and pitch 0 without sneaking, refills mana and clears cooldowns.
     */
    @BeforeEach
    void reset() {
        player.m_6915_();
        for (Entity e : level.getAllEntities()) if (e != player) e.m_146870_();
        for (int i = 0; i < 41; i++) player.m_150109_().m_6836_(i, ItemStack.f_41583_);
        player.m_150109_().f_35977_ = 0;
        player.m_6021_(0, 0, 0);
        player.m_146922_(0);
        player.m_146926_(0);
        player.m_20260_(false);
        magic.setMana(magic.getMaxMana());
        magic.getPlayerCooldowns().clearCooldowns();
    }

    /** The stove placed by the player (its owner), as the game places it from its item: the pot stands on it. */
    void placePair(BlockPos stove) {
        // Sets the stove directly, then calls the block's placement hook with the player as
        // placer, so the player becomes the owner and the pot is set above.
        BlockState state = USBlockRegistry.ARCANE_STOVE.get().m_49966_();
        level.m_46597_(stove, state);
        state.m_60734_().m_6402_(level, stove, state, player, ItemStack.f_41583_);
    }

    /**
     * Calls the block's use handler as a main-hand click on the top face at the block's centre.
     */
    InteractionResult use(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
    }

    /**
     * Builds a scroll holding the given universal_spell spell at spellLevel.
     */
    static ItemStack scroll(String spell, int spellLevel) {
        ItemStack scroll = new ItemStack(ItemRegistry.SCROLL.get());
        ISpellContainer.createScrollContainer(SpellRegistry.getSpell("universal_spell:" + spell), spellLevel, scroll);
        return scroll;
    }

    @Test
    void arcaneMotorTurnsGivesItsCapacityMergesARecastAndRemovesItself() {
        // Looking 30 degrees down along +z from the origin, the ray meets the floor top just past
        // z 2, so the motor goes at (0, 0, 2) facing DOWN.
        player.m_146926_(30);
        AbstractSpell motor = SpellRegistry.getSpell("universal_spell:create_arcane_motor");
        // Level 2: 32 rpm, 1024 stress and 2400 ticks; the server is ticked through the remaining
        // cast time.
        assertTrue(motor.attemptInitiateCast(ItemStack.f_41583_, 2, level, player, CastSource.COMMAND, true, "mainhand"));
        SERVER.tick(magic.getCastDurationRemaining());
        BlockPos pos = new BlockPos(0, 0, 2);
        ArcaneMotorBlockEntity be = assertInstanceOf(ArcaneMotorBlockEntity.class, level.m_7702_(pos));
        assertEquals(Direction.DOWN, level.m_8055_(pos).m_61143_(com.zaldator.universal_spell.common.blocks.ArcaneMotorBlock.FACING));
        assertEquals(-32f, be.getSpeed(), "32 rpm, turned the way its facing points");
        // 1024 stress divided by 32 rpm gives 32.
        assertEquals(32f, be.calculateAddedStressCapacity(), "1024 stress over 32 rpm");
        int left = be.getRemainingTicks();
        // The level 1 recast would give 1200 ticks and 16 rpm, both lower, so after its 20-tick
        // cast the remaining ticks are only 20 fewer and the speed stays 32.
        assertTrue(motor.attemptInitiateCast(ItemStack.f_41583_, 1, level, player, CastSource.COMMAND, true, "mainhand"));
        SERVER.tick(magic.getCastDurationRemaining());
        assertEquals(left - 20, be.getRemainingTicks(), "a weaker, shorter recast keeps the lifetime");
        assertEquals(32f, be.getConfiguredSpeed());
        // One tick before expiry the same block entity is still in place; the next tick removes
        // it.
        SERVER.tick(be.getRemainingTicks() - 1);
        assertSame(be, level.m_7702_(pos));
        SERVER.tick(1);
        assertTrue(level.m_8055_(pos).m_60795_(), "gone when its time is up");
        assertTrue(level.getAllEntities().stream().noneMatch(e -> e != player), "and drops nothing");
    }

    @Test
    void arcaneStoveAndPotCookARecipeWhileTheStoveDrainsTheOwnersManaEverySecond() {
        // The pot stands directly above the stove.
        BlockPos stove = new BlockPos(30, 0, 30), potPos = stove.m_7494_();
        placePair(stove);
        ArcaneCookingPotBlockEntity pot = assertInstanceOf(ArcaneCookingPotBlockEntity.class, level.m_7702_(potPos));
        assertSame(USBlockEntityRegistry.ARCANE_COOKING_POT.get(), pot.m_58903_(), "its own type, which its ticker matches");
        // Beef and potato go into hotbar slots 0 and 1, then are shift-clicked into the pot from
        // menu slots 36 and 37.
        player.m_150109_().m_6836_(0, new ItemStack(Items.BEEF));
        player.m_150109_().m_6836_(1, new ItemStack(Items.POTATO));
        assertEquals(InteractionResult.SUCCESS, use(potPos));
        ArcaneCookingPotMenu menu = assertInstanceOf(ArcaneCookingPotMenu.class, player.f_36096_);
        menu.m_150399_(36, 0, ClickType.QUICK_MOVE, player);
        menu.m_150399_(37, 0, ClickType.QUICK_MOVE, player);
        player.m_6915_();
        magic.setMana(100);
        // 199 ticks is one short of the cook time and covers nine 20-tick charges of 2 mana each,
        // leaving 82.
        SERVER.tick(199);
        assertTrue(pot.getMeal().m_41619_());
        assertEquals(100 - 9 * 2, magic.getMana(), 0.001, "2 mana each second");
        SERVER.tick(1);
        assertTrue(pot.getMeal().m_150930_(FarmersDelight.BEEF_STEW.get()), "cooked without a fire: the stove heats it");
        // Two bowls in slot 0; serving puts the stew into slot 1.
        player.m_150109_().m_6836_(0, new ItemStack(Items.BOWL, 2));
        use(potPos);
        assertTrue(player.m_150109_().m_8020_(1).m_150930_(FarmersDelight.BEEF_STEW.get()), "served into the held bowl");
        // With 3 mana one charge leaves 1, and the stove stays; the next charge cannot be paid, so
        // both halves go.
        magic.setMana(3);
        SERVER.tick(20);
        assertEquals(1, magic.getMana(), 0.001);
        assertSame(USBlockRegistry.ARCANE_STOVE.get(), level.m_8055_(stove).m_60734_());
        SERVER.tick(20);
        assertTrue(level.m_8055_(stove).m_60795_() && level.m_8055_(potPos).m_60795_(), "the owner ran dry");
    }

    /** A block already standing above the stove stays: no pot is put in its place. */
    @Test
    void theStoveLeavesABlockAboveItInPlace() {
        // A chest placed first at the pot's spot must survive the stove's placement.
        BlockPos stove = new BlockPos(20, 0, 20);
        level.m_46597_(stove.m_7494_(), Blocks.CHEST.m_49966_());
        placePair(stove);
        assertSame(Blocks.CHEST, level.m_8055_(stove.m_7494_()).m_60734_());
    }

    @Test
    void arcanePairsBreakWhenTheOwnerLogsOutOrDiesOrOneHalfIsRemoved() {
        // Four pairs two blocks apart along x, so they do not touch.
        BlockPos loggedOut = new BlockPos(32, 0, 30), died = new BlockPos(34, 0, 30), noPot = new BlockPos(36, 0, 30), noStove = new BlockPos(38, 0, 30);
        placePair(loggedOut);
        placePair(died);
        // Logging out removes every pair the player owns, both halves.
        SERVER.logout(player);
        SERVER.relogin(player);
        assertTrue(level.m_8055_(loggedOut).m_60795_() && level.m_8055_(loggedOut.m_7494_()).m_60795_());
        assertTrue(level.m_8055_(died).m_60795_(), "the owner's every pair goes");
        // The pair at died was already removed by the logout, so it is placed again before the
        // death check.
        placePair(died);
        // The death event is posted directly with a generic damage source.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, level.m_269111_().m_269264_()));
        assertTrue(level.m_8055_(died).m_60795_() && level.m_8055_(died.m_7494_()).m_60795_());
        placePair(noPot);
        placePair(noStove);
        // Breaks the pot of one pair and the stove of the other; one tick later the partner half
        // of each is gone.
        level.m_46961_(noPot.m_7494_(), false);
        level.m_46961_(noStove, false);
        SERVER.tick(1);
        assertTrue(level.m_8055_(noPot).m_60795_(), "a stove without its pot");
        assertTrue(level.m_8055_(noStove.m_7494_()).m_60795_(), "a pot without its stove");
    }

    @Test
    void specialStaffInscribesIntoTheChosenSlotRemovesCastsAndCyclesThroughItsPacket() {
        // Staff in hotbar slot 0, scrolls in inventory slots 9 to 11, which are menu slots 0 to 2.
        ItemStack staff = new ItemStack(USItemRegistry.SPECIAL_SPELL_STAFF.get());
        player.m_150109_().m_6836_(0, staff);
        player.m_150109_().m_6836_(9, scroll("weather_cycle", 1));
        player.m_150109_().m_6836_(10, scroll("time_cycle", 2));
        player.m_150109_().m_6836_(11, scroll("perceiving", 3));
        // Using the staff while sneaking opens its menu instead of casting.
        player.m_20260_(true);
        staff.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        player.m_20260_(false);
        SpecialSpellStaffMenu menu = assertInstanceOf(SpecialSpellStaffMenu.class, player.f_36096_);
        assertFalse(menu.f_38839_.get(27).m_8010_(player), "the staff's own hotbar slot is locked");
        assertTrue(menu.f_38839_.get(0).m_8010_(player), "inventory slot 9 is not");
        // Each scroll is shift-clicked in, a target slot is chosen by button id, then the action
        // button inscribes it: weather cycle into 4, time cycle into 7, perceiving into 12.
        int[] chosen = {4, 7, 12};
        for (int i = 0; i < 3; i++) {
            menu.m_150399_(i, 0, ClickType.QUICK_MOVE, player);
            menu.m_6366_(player, chosen[i]);
            menu.m_6366_(player, SpecialSpellStaffMenu.ACTION_BUTTON_ID);
        }
        assertEquals("universal_spell:time_cycle", SpecialSpellStaffItem.storedSpells(staff).getSpellAtIndex(7).getSpell().getSpellId());
        assertTrue(player.m_150109_().m_8020_(10).m_41619_(), "the scroll is used up");
        menu.m_6366_(player, 7);
        assertEquals(7, SpecialSpellStaffItem.activeSlot(staff), "selecting a filled slot makes it active");
        // Menu slot 37 is the preview of the active slot; taking it clears slot 7 and moves the
        // active slot to 12.
        menu.m_150399_(37, 0, ClickType.PICKUP, player);
        assertSame(SpellData.EMPTY, SpecialSpellStaffItem.storedSpells(staff).getSpellAtIndex(7), "taking the preview removes the spell");
        assertEquals(12, SpecialSpellStaffItem.activeSlot(staff), "the next filled slot becomes active");
        player.m_6915_();
        // Arguments are the hand, the hotbar index the staff is expected in, and next or previous;
        // from 12, next wraps to 4.
        StaffNetwork.cycle(InteractionHand.MAIN_HAND, 0, true);
        assertEquals(4, SpecialSpellStaffItem.activeSlot(staff), "next wraps around");
        StaffNetwork.cycle(InteractionHand.MAIN_HAND, 5, true);
        assertEquals(4, SpecialSpellStaffItem.activeSlot(staff), "a stale hotbar index is ignored");
        // Sets clear weather, so the cast below must be what starts the rain.
        level.m_8606_(6000, 0, false, false);
        assertEquals(InteractionResult.CONSUME, staff.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        SERVER.tick(magic.getCastDurationRemaining());
        assertTrue(level.m_46471_(), "the active weather cycle was cast");
        // Previous from 4 wraps back to 12; the clear weather is then restored for later tests.
        StaffNetwork.cycle(InteractionHand.MAIN_HAND, 0, false);
        assertEquals(12, SpecialSpellStaffItem.activeSlot(staff));
        level.m_8606_(6000, 0, false, false);
    }

    @Test
    void demolitionHammerImpactsOnceAtItsSwingAndGoesAway() {
        // An array so the lambda can count impacts.
        int[] impacts = {0};
        DemolitionHammerEntity hammer = new DemolitionHammerEntity(level, () -> impacts[0]++);
        hammer.setOutline(new BlockPos(40, 0, 40), 3, 0x80FF00);
        hammer.m_6034_(41.5, 3, 41.5);
        level.m_7967_(hammer);
        // No impact through tick 12; the impact comes at tick 13 and clears the outline; the
        // hammer is removed at tick 20.
        SERVER.tick(12);
        assertEquals(0, impacts[0]);
        assertTrue(hammer.hasOutline());
        SERVER.tick(1);
        assertEquals(1, impacts[0]);
        assertFalse(hammer.hasOutline());
        SERVER.tick(6);
        assertFalse(hammer.m_213877_());
        SERVER.tick(1);
        assertTrue(hammer.m_213877_());
        assertEquals(1, impacts[0]);
    }

    /** The console in another process, with its options and commands; its transcript. */
    static String console(String options, String commands) throws Exception {
        // Starts the same Java binary with this classpath as a new process, running the server
        // main class with --run on a console directory.
        String javaBin = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        List<String> cmd = new ArrayList<>(List.of(javaBin, "-XX:-OmitStackTraceInFastThrow", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.server.Main", "--run", new File("console").getAbsolutePath()));
        // Options are split on single spaces, so no single option may contain a space.
        if (!options.isEmpty()) cmd.addAll(List.of(options.split(" ")));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The commands end with /stop, and closing the input lets the process see the end of the
        // script.
        p.getOutputStream().write((commands + "/stop\n").getBytes(StandardCharsets.UTF_8));
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A non-zero exit fails the test and prints the whole transcript.
        assertEquals(0, p.waitFor(), out);
        return out;
    }

    @Test
    void theClientRegistersItsPartsOpensTheStaffScreenAndSendsItsKeysAndClicks() throws Exception {
        // Drives a client session by console commands: inscribing two scrolls through screen
        // clicks, then cycling by key and by left click.
        String out = console("--client", String.join("\n",
                "/give universal_spell:special_spell_staff", "/scroll weather_cycle", "/scroll perceiving 2", "/client",
                "/sneak on", "/useitem", "/sneak off", "/clickslot 28 quick", "/mouse 67 15", "/mouse 43 35",
                "/clickslot 29 quick", "/mouse 105 34", "/mouse 43 35", "/close", "/inventory",
                "/key staff_next", "/leftclick", "/tp 0 0 0 0 80", "/leftclick", ""));
        assertTrue(out.contains("Screens for menus: [universal_spell:arcane_cooking_pot, universal_spell:special_spell_staff]"), out);
        assertTrue(out.contains("Key mappings: [key.universal_spell.staff_previous, key.universal_spell.staff_next]"), out);
        assertTrue(out.contains("Entity renderer: universal_spell:demolition_hammer -> DemolitionHammerRenderer"), out);
        assertTrue(out.contains("Block entity renderer: universal_spell:arcane_cooking_pot -> ArcaneCookingPotRenderer"), out);
        assertTrue(out.contains("[client] screen SpecialSpellStaffScreen opened on menu universal_spell:special_spell_staff"), out);
        // Weather cycle at index 0 and perceiving at index 7, both written by the screen's slot
        // and button clicks.
        assertTrue(out.contains("data=[{id=\"universal_spell:weather_cycle\", level=1, locked=0, index=0}, {id=\"universal_spell:perceiving\", level=2, locked=0, index=7}]"),
                "inscribed from the screen's slot and button clicks: " + out);
        // Checks that follow only search the transcript after the staff screen closes.
        String afterClose = out.substring(out.indexOf("screen SpecialSpellStaffScreen closed"));
        // \R matches the line break between the key press and the action-bar text.
        assertTrue(afterClose.matches("(?s).*Pressed key.universal_spell.staff_next\\R\\[action bar] Selected Weather Cycle \\(level 1\\).*"), out);
        assertTrue(afterClose.matches("(?s).*Left click on air\\R\\[action bar] Selected Perceiving \\(level 2\\).*"), out);
        // The left click after looking straight down hits the floor block and so does not cycle.
        assertTrue(afterClose.contains("The click hits the block at [0, -1, 0], not the air"), out);
    }

    @Test
    void theArcanePotAndStoveAreLeftOutWithoutFarmersDelight() throws Exception {
        // With Farmer's Delight hidden the stove item is not registered, while the motor item
        // still is.
        String out = console("--hide farmersdelight", "/give universal_spell:arcane_stove\n/give universal_spell:arcane_motor\n");
        assertTrue(out.contains("unknown item universal_spell:arcane_stove"), out);
        assertTrue(out.contains("Gave 1 universal_spell:arcane_motor"), out);
    }
}
