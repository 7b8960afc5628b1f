/*
 * Tests the summon handlers by driving them through a running server and the events it posts, then
 * checking the entities, saved data and config they leave behind. Every test uses the one shared
 * server, player and overworld, so state carries between tests unless the after-each cleanup
 * resets it. Summons are built either straight from their constructors with an owner and a level,
 * or by casting a spell as a command would and then ticking past its cast time. Tests that edit
 * config values or the config file on disk put the old contents back in a finally block, so later
 * tests see the normal config.
 */
package com.zaldator.spirit_mediumship_spell;

import static org.junit.jupiter.api.Assertions.*;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedApostle;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedObsidianMonolith;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonedWarden;
import com.zaldator.spirit_mediumship_spell.entity.traveloptics.SummonedNightwarden;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedZombie;
import com.zaldator.spirit_mediumship_spell.event.SummonRideHandler;
import com.zaldator.spirit_mediumship_spell.network.SMSNetwork;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;
import com.zaldator.spirit_mediumship_spell.registries.SMSItemsRegister;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipFocusFireSpell;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;
import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.magic.SpellSelectionManager;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

/** 002's summon handlers, each through the events the host fires. */
class SummonHandlersTest {
    /**
     * One server is shared by every test, so any entity, config value or file change a test leaves
     * behind is seen by the tests after it.
     */
    static final MinecraftServer SERVER = Main.server();
    final ServerPlayer player = SERVER.player();
    final ServerLevel level = SERVER.m_129783_();

    /**
     * This runs after each test only, not before, so the first test depends on starting from a
     * clean world.
     */
    @AfterEach
    void clear() {
        // Command-cast recasts would otherwise stay on the player and change what the next cast or
        // recast check sees.
        MagicData.getPlayerMagicData(player).getPlayerRecasts().removeAll(RecastResult.COMMAND);
        // Riding is stopped before the entities are removed, so the player is not left mounted on
        // a removed summon.
        player.stopRiding();
        // Goes through every loaded level, not only the overworld, because some tests spawn
        // summons in the nether.
        for (ServerLevel l : SERVER.m_129785_()) for (Entity e : l.getAllEntities()) if (e != player) e.m_146870_();
        player.m_6021_(0, 0, 0);
        player.m_20260_(false);
        // Health goes back to its maximum because several tests compare the player's health
        // against exact expected values.
        player.m_21153_(player.m_21233_());
        // Slot 0 is emptied because the dismiss test puts a staff there.
        player.m_150109_().m_6836_(0, ItemStack.f_41583_);
    }

    /**
     * Places the entity at height 0 and adds it to the entity's own level rather than the
     * overworld field, which lets a summon built for the nether spawn there.
     */
    private <T extends Entity> T spawn(T entity, double x, double z) {
        entity.m_6034_(x, 0, z);
        entity.m_9236_().m_7967_(entity);
        return entity;
    }

    private Zombie zombie(double x, double z) {
        return spawn(EntityType.f_20501_.m_20615_(level), x, z);
    }

    @Test
    void summonsFollowAndFightForTheirOwnerAndNeverHurtIt() {
        // The warden's constructor takes the player as owner, so this test covers summons made
        // without any spell.
        SummonedWarden warden = spawn(new SummonedWarden(level, player, 1), 2, 0);
        player.m_6021_(40, 0, 0);
        SERVER.tick(60);
        // After 60 ticks the warden must have moved to within 12 blocks of an owner 40 blocks
        // away.
        assertTrue(warden.m_20270_(player) < 12, "warden left behind at " + warden.m_20182_());
        Zombie zombie = zombie(43, 3);
        player.m_6469_(level.m_269111_().m_269333_(zombie), 2);
        SERVER.tick(2);
        // The zombie's hit on the player makes it the warden's target; by the time this check runs
        // the warden may already have killed it, and that also passes.
        assertTrue(warden.m_5448_() == zombie || zombie.m_213877_(), "the warden takes the zombie as its target (or has killed it already)");
        float health = player.m_21223_();
        // The warden's hit on its own owner must be refused and must leave the owner's health
        // exactly as it was.
        assertFalse(player.m_6469_(level.m_269111_().m_269333_(warden), 5));
        assertEquals(health, player.m_21223_());
    }

    @Test
    void summonsStayInTheirLevelWhenTheOwnerLeavesIt() {
        SummonedWarden warden = spawn(new SummonedWarden(level, player, 1), 2, 0);
        // Sends the player into the nether at x 200 while the warden stays in the overworld.
        player.m_8999_(SERVER.m_129880_(Level.f_46429_), 200, 0, 0, 0, 0);
        try {
            SERVER.tick(40);
            // After 40 ticks in the overworld the warden must still be under x 50, which shows it
            // did not follow its owner across levels.
            assertTrue(warden.m_20185_() < 50, "warden at " + warden.m_20182_());
        } finally {
            // The player is always brought back to the overworld so the later tests find it there.
            player.m_8999_(level, 0, 0, 0, 0, 0);
        }
    }

    @Test
    void aSneakingCasterSummonsTheApostleInItsSecondPhaseAndTheNightwardenInItsThird() {
        // Sneaking is set once, before both casts, so both spells see a sneaking caster.
        player.m_20260_(true);
        for (String spell : List.of("goety_apostle", "traveloptics_nightwarden")) {
            AbstractSpell s = IronsSpellbooks.findSpell("spirit_mediumship_spell:mediumship_" + spell);
            assertTrue(s.attemptInitiateCast(ItemStack.f_41583_, 1, level, player, CastSource.COMMAND, true, SpellSelectionManager.MAINHAND));
            SERVER.tick(s.getCastTime(1) + 1);
        }
        Entity apostle = level.getAllEntities().stream().filter(SummonedApostle.class::isInstance).findFirst().orElseThrow();
        Entity nightwarden = level.getAllEntities().stream().filter(SummonedNightwarden.class::isInstance).findFirst().orElseThrow();
        // The phase is read from the entity's saved data: the apostle must save SecondPhase as
        // true and the nightwarden must save Phase as 3.
        assertTrue(apostle.m_20240_(new CompoundTag()).m_128471_("SecondPhase"));
        assertEquals(3, nightwarden.m_20240_(new CompoundTag()).m_128451_("Phase"));
    }

    @Test
    void aSummonsHitBecomesItsOwnersSchoolDamage() {
        SummonedZombie summon = spawn(new SummonedZombie(level, player, 1), 1, 0);
        Zombie zombie = zombie(2, 0);
        zombie.m_6469_(level.m_269111_().m_269333_(summon), 6);
        // A zombie starts at 20 health, so 14 means the full 6 landed, with no change to the
        // amount when the damage is retyped.
        assertEquals(14, zombie.m_21223_(), 1e-4);
        assertEquals("irons_spellbooks.blood_magic", zombie.m_21225_().m_19385_());
        // The summon stays the direct cause of the damage, while the player becomes the one
        // credited with it.
        assertSame(summon, zombie.m_21225_().m_7640_());
        assertSame(player, zombie.m_21225_().m_7639_());
    }

    @Test
    void aMonolithLessensTheHurtOfThoseItGuards() {
        // A level 2 monolith is placed 9.5 blocks from the player, which is inside the 12-block
        // range.
        spawn(new SummonedObsidianMonolith(level, player, 2), 0, 9.5);
        player.m_6469_(level.m_269111_().m_269333_(zombie(1, 0)), 10);
        // Inside the range, the 10 damage is halved to 5, so health goes from 20 to 15.
        assertEquals(15, player.m_21223_(), 1e-4); // level 2: 50% less within 12 blocks
        player.m_6021_(0, 0, 30);
        player.m_6469_(level.m_269111_().m_269333_(zombie(1, 30)), 10);
        // At z 30 the player is outside the range, so the full 10 lands and 15 drops to 5.
        assertEquals(5, player.m_21223_(), 1e-4);
    }

    @Test
    void theTotemSavesADyingSummonOncePerMinute() {
        // The totem must be worn in the charm slot, and the owner needs mana for it to spend.
        assertTrue(CuriosApi.getCuriosHelper().equip(player, "charm", new ItemStack(SMSItemsRegister.Spirit_Mediumship_Totem.get())));
        MagicData.getPlayerMagicData(player).setMana(100);
        SummonedZombie summon = spawn(new SummonedZombie(level, player, 1), 2, 0);
        float max = summon.m_21233_();
        summon.m_6074_();
        assertFalse(summon.m_213877_());
        // The first fatal blow is cancelled and the summon comes back at half its maximum health.
        assertEquals(max / 2, summon.m_21223_(), 1e-3);
        // The save costs a quarter of the summon's maximum health in mana: a maximum of M leaves
        // 100 - M/4.
        assertEquals(100 - max / 4, MagicData.getPlayerMagicData(player).getMana(), 1e-3);
        summon.m_6074_();
        // The second fatal blow comes within the same minute, so nothing saves it and the summon
        // is removed.
        assertTrue(summon.m_213877_());
    }

    @Test
    void aSneakingOwnerDismissesItsSummonWithAStaff() {
        player.m_150109_().m_6836_(0, new ItemStack(new io.redspace.ironsspellbooks.item.CastingItem(new net.minecraft.world.item.Item.Properties())));
        SummonedZombie summon = spawn(new SummonedZombie(level, player, 1), 1, 0);
        // A posted event returns true only when it was cancelled; without sneaking, hitting the
        // summon is not cancelled, so it stays an ordinary attack.
        assertFalse(MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, summon)));
        player.m_20260_(true);
        // A sneaking hit on a zombie that is not a summon is not cancelled either.
        assertFalse(MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, zombie(2, 0))));
        // Only a sneaking hit on the player's own summon while holding a staff is cancelled, and
        // that hit removes the summon.
        assertTrue(MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, summon)));
        assertTrue(summon.m_213877_());
    }

    @Test
    void rideModesCycleByRightClickAndByTheRidePacket() {
        SummonedWarden warden = spawn(new SummonedWarden(level, player, 1), 0, 1);
        com.zaldator.spirit_mediumship_spell.event.SummonRideHandler.beginRiding(player, warden);
        assertSame(warden, player.m_20202_());
        // Right-clicking the ridden warden is cancelled and moves the ride mode to 1.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(player, InteractionHand.MAIN_HAND, warden)));
        assertEquals(1, warden.getPersistentData().m_128451_("spirit_mediumship_ride_mode"));
        // The ride packet moves the mode on again, from 1 to 2; a second send moves it on once
        // more before the driving check.
        SMSNetwork.sendCycleRideMode();
        assertEquals(2, warden.getPersistentData().m_128451_("spirit_mediumship_ride_mode"));
        SMSNetwork.sendCycleRideMode();
        player.setZza(1);
        SERVER.tick(10);
        player.setZza(0);
        // With forward input held for 10 ticks, the warden must carry the player past z 3 from its
        // start at z 1.
        assertTrue(warden.m_20189_() > 3, "controlled warden at " + warden.m_20182_());
        warden.m_6034_(0, 10, 10);
        SERVER.tick(20);
        // The warden is raised to height 10 and left to fall for 20 ticks, and it must still be at
        // full health.
        assertEquals(warden.m_21233_(), warden.m_21223_(), 1e-3); // no fall damage while the rider drives
        player.stopRiding();
        SERVER.tick(1);
        // The ride mode key is removed once the rider has gotten off and one tick has run.
        assertFalse(warden.getPersistentData().m_128441_("spirit_mediumship_ride_mode"));
    }

    @Test
    void theOwnerRidesItsSummonInItsConfiguredSeatWithoutFalling() {
        var offsets = SummonConfig.RIDING_POSITION_OFFSETS.get();
        // The warden's row seats the rider 1.5 above the top of the warden; the old rows are put
        // back in the finally block.
        SummonConfig.RIDING_POSITION_OFFSETS.set(List.of(List.of("spirit_mediumship_spell:summoned_minecraft_warden", 0.0, 1.5, 0.0)));
        try {
            SummonedWarden warden = spawn(new SummonedWarden(level, player, 1), 0, 1);
            SummonRideHandler.beginRiding(player, warden);
            SERVER.tick(200);
            assertSame(warden, player.m_20202_());
            assertEquals(player.m_21233_(), player.m_21223_());
            // Expected height is the warden's y plus its height plus the 1.5 offset from the row.
            assertEquals(warden.m_20186_() + warden.m_20206_() + 1.5, player.m_20186_(), 1e-6);
        } finally {
            SummonConfig.RIDING_POSITION_OFFSETS.set(offsets);
        }
    }

    @Test
    void anOldRidingOffsetRowIsMigratedAndKept() throws Exception {
        Path config = FMLPaths.CONFIGDIR.get().resolve("spirit_mediumship_spell-common.toml");
        String good = Files.readString(config);
        try {
            // Writes a single old-style row, the entity id and three numbers joined in one
            // comma-separated string, in place of the current offsets line.
            Files.writeString(config, good.replaceFirst("entityOffsets = .*", "entityOffsets = [\"minecraft:horse, 0, 1.5, -0.25\"]"));
            SummonConfig.recoverMalformedConfig();
            SummonConfig.SPEC.load(config);
            // The string row must load back as a list of an id and three doubles, with the values
            // kept as they were.
            assertEquals(List.of(List.of("minecraft:horse", 0.0, 1.5, -0.25)), SummonConfig.RIDING_POSITION_OFFSETS.get());
        } finally {
            // The file is rewritten and loaded again, so the config in memory matches the file on
            // disk again.
            Files.writeString(config, good);
            SummonConfig.SPEC.load(config);
        }
    }

    @Test
    void summonsGoOnLogoutLoginLevelUnloadAndServerStop() {
        AbstractSpell spell = IronsSpellbooks.findSpell("spirit_mediumship_spell:mediumship_minecraft_warden");
        assertTrue(spell.attemptInitiateCast(ItemStack.f_41583_, 1, level, player, CastSource.COMMAND, true, SpellSelectionManager.MAINHAND));
        SERVER.tick(spell.getCastTime(1) + 1);
        // Casting must have left a recast for the spell, or the logout check below would prove
        // nothing.
        assertTrue(MagicData.getPlayerMagicData(player).getPlayerRecasts().hasRecastForSpell(spell));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        assertFalse(MagicData.getPlayerMagicData(player).getPlayerRecasts().hasRecastForSpell(spell));

        Zombie stranger = zombie(5, 5);
        SummonedZombie mine = spawn(new SummonedZombie(level, player, 1), 1, 0);
        // The second zombie is owned by a mob and not by the player, so the handlers must tell
        // summons apart by who owns them.
        SummonedZombie theirs = spawn(new SummonedZombie(level, stranger, 1), 2, 0);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        // On login only the player's own summon is removed; the stranger's summon stays.
        assertTrue(mine.m_213877_());
        assertFalse(theirs.m_213877_());

        ServerLevel nether = SERVER.m_129880_(Level.f_46429_);
        SummonedZombie away = spawn(new SummonedZombie(nether, player, 1), 0, 0);
        // Unloading the nether removes the summons in it, while summons in the overworld are not
        // touched.
        SERVER.unload(nether);
        assertTrue(away.m_213877_());
        assertFalse(theirs.m_213877_());

        MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(SERVER));
        // On server stop the remaining summon goes, but an ordinary mob does not.
        assertTrue(theirs.m_213877_());
        assertFalse(stranger.m_213877_());
    }

    /** A foreign servant whose owner is an SMS summon. */
    static class Servant extends Zombie implements OwnableEntity {
        /**
         * The owner is held directly and reported through both owner methods below, so any handler
         * that checks ownership finds the summon.
         */
        final LivingEntity owner;

        Servant(Level level, LivingEntity owner) {
            super(EntityType.f_20501_, level);
            this.owner = owner;
        }

        @Override
        public UUID m_21805_() { return owner.m_20148_(); }

        @Override
        public LivingEntity m_269323_() { return owner; }
    }

    @Test
    void aSummonsOwnServantsAreCapturedScaledAndGoWithIt() {
        SummonedZombie master = spawn(new SummonedZombie(level, player, 1), 1, 0);
        // Stores a scaling multiplier of 1.8 on the master, which its servants are expected to
        // take on.
        master.getPersistentData().m_128347_(SummonScaling.STORED_MULTIPLIER_KEY, 1.8);
        Servant servant = spawn(new Servant(level, master), 2, 0);
        assertEquals(master.m_20148_(), servant.getPersistentData().m_128342_("SMS_ServantMaster"));
        // A zombie's base 20 health times 1.8 gives 36, both as maximum and as current health.
        assertEquals(36, servant.m_21233_(), 1e-3);
        assertEquals(36, servant.m_21223_(), 1e-3);
        master.m_6469_(level.m_269111_().m_269333_(zombie(4, 0)), 1000);
        // Killing the master with 1000 damage removes the servant too.
        assertTrue(servant.m_213877_());
    }

    @Test
    void aDeadSummonsMinionsAreRecalled() {
        SummonedZombie master = spawn(new SummonedZombie(level, player, 1), 1, 0);
        // The minion's owner is the master summon, not the player, so it is a summon of a summon.
        SummonedZombie minion = spawn(new SummonedZombie(level, master, 1), 2, 0);
        SummonedZombie other = spawn(new SummonedZombie(level, player, 1), 3, 0);
        master.m_6469_(level.m_269111_().m_269333_(zombie(4, 0)), 1000);
        assertTrue(minion.m_213877_());
        // Only the dead master's own minions are recalled; a sibling summon under the same player
        // stays.
        assertFalse(other.m_213877_());
    }

    @Test
    void summonsDropNothing() {
        // Built from the registry type with no owner, so the player's hit counts as the kill, as
        // it does for the plain zombie.
        SummonedZombie summon = spawn(SMSEntityRegistry.SUMMONED_VANILLA_ZOMBIE.get().m_20615_(level), 1, 0); // no owner: the player's kill counts
        Zombie zombie = zombie(-1, 0);
        for (net.minecraft.world.entity.Mob mob : List.of(summon, zombie)) {
            mob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
            mob.m_21508_(EquipmentSlot.MAINHAND);
            mob.m_6469_(level.m_269111_().m_269075_(player), 100);
        }
        List<Entity> drops = level.getAllEntities().stream().filter(e -> e instanceof ItemEntity || e instanceof ExperienceOrb).toList();
        assertEquals(2, drops.size());
        // Exactly two drops are found and all of them sit at the plain zombie's x of -1, so none
        // came from the summon.
        assertTrue(drops.stream().allMatch(e -> e.m_20185_() == -1), "drops " + drops);
    }

    @Test
    void focusFireAddsItsBonusWhileTheTimersRun() {
        SummonedZombie summon = spawn(new SummonedZombie(level, player, 1), 1, 0);
        summon.m_21557_(true); // it does not fight the target itself here
        Zombie target = zombie(2, 0);
        // The summon's timer is 3 ticks and its bonus 1.5; the target's timer is 30, so it
        // outlasts the summon's.
        summon.getPersistentData().m_128405_(MediumshipFocusFireSpell.getFocusTimerKey(), 3);
        summon.getPersistentData().m_128350_(MediumshipFocusFireSpell.getFocusDamageKey(), 1.5f);
        target.getPersistentData().m_128405_(MediumshipFocusFireSpell.getFocusTimerKey(), 30);
        target.m_6469_(level.m_269111_().m_269333_(summon), 6);
        // The bonus is added to the 6, giving 7.5 damage, so 20 health falls to 12.5.
        assertEquals(12.5, target.m_21223_(), 1e-4);
        SERVER.tick(3);
        // After 3 ticks the summon's timer has run out and its bonus is gone from its data.
        assertFalse(summon.getPersistentData().m_128441_(MediumshipFocusFireSpell.getFocusDamageKey()));
        // Set to zero before the second hit, which the 6.5 below counts on landing in full.
        target.f_19802_ = 0;
        target.m_6469_(level.m_269111_().m_269333_(summon), 6);
        // With no bonus, only 6 lands, so 12.5 falls to 6.5 even though the target's timer is
        // still running.
        assertEquals(6.5, target.m_21223_(), 1e-4);
    }

    @Test
    void aMalformedConfigIsMovedAsideAndDisabledIntegrationsAreOff() throws Exception {
        Path config = FMLPaths.CONFIGDIR.get().resolve("spirit_mediumship_spell-common.toml");
        String good = Files.readString(config);
        try {
            // The list and the table header are never closed, so the file cannot be parsed.
            Files.writeString(config, "disabledIntegrations = [\"man\"\n[broken\n");
            SummonConfig.recoverMalformedConfig();
            // Recovery moves the broken file away, so none is left at the config path.
            assertFalse(Files.exists(config));
            try (var aside = Files.list(config.getParent())) {
                List<Path> broken = aside.filter(p -> p.getFileName().toString().startsWith("spirit_mediumship_spell-common.toml.broken-")).toList();
                // Exactly one moved file must carry the broken suffix; it is deleted so a later
                // run finds no leftover.
                assertEquals(1, broken.size());
                for (Path p : broken) Files.delete(p);
            }
        } finally {
            Files.writeString(config, good);
        }
        // Before the list is changed, the man integration counts as enabled.
        assertTrue(SummonConfig.isIntegrationEnabled("man"));
        SummonConfig.DISABLED_INTEGRATIONS.set(List.of("man"));
        try {
            assertFalse(SummonConfig.isIntegrationEnabled("man"));
            // Disabling man leaves the other integrations on, goety among them.
            assertTrue(SummonConfig.isIntegrationEnabled("goety"));
        } finally {
            // The list is set back in the finally block, so the integration check stays the same
            // for later tests.
            SummonConfig.DISABLED_INTEGRATIONS.set(List.of(""));
        }
    }
}
