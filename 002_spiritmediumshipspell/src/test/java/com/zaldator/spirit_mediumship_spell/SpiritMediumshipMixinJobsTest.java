package com.zaldator.spirit_mediumship_spell;

import static org.junit.jupiter.api.Assertions.*;

import com.benji.netherman.entity.AzazelEntity;
import com.eddy1.tidesourcer.entity.custom.TideSourcerEntity;
import com.Polarice3.Goety.Goety;
import com.qoocies.goeticlegacy.GoeticLegacy;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.dog.SummonedDogDevourerHead;
import com.zaldator.spirit_mediumship_spell.entity.palemonarch.SummonedPaleMonarch;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;
import com.zaldator.spirit_mediumship_spell.util.LegionaryQuakeContext;
import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import it.yuruni.dog.DogConfig;
import it.yuruni.dog.entity.boss.DevourerHeadEntity;
import it.yuruni.dog.event.DogForcedTickHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.mcreator.palemonarch.entity.ShardEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The 22 common mixins of 002 (all but EntityRideAccessor, which nothing calls, and AbyssalSpeechMixin, seen on the console), each seen through its target as the other mod (or the game) calls it. */
class SpiritMediumshipMixinJobsTest {
    static final MinecraftServer SERVER = Main.server();
    /** The hurts of the level, recorded while a test listens: the victim, the source and whether a legionary quake was on. */
    static final List<Object[]> HURTS = new ArrayList<>();
    static boolean listening;

    static {
        MinecraftForge.EVENT_BUS.addListener(net.minecraftforge.eventbus.api.EventPriority.HIGHEST, true, LivingHurtEvent.class, event -> {
            if (listening) HURTS.add(new Object[] {event.getEntity(), event.getSource(), LegionaryQuakeContext.isActive(), event.getAmount()});
        });
    }

    final ServerPlayer player = SERVER.player();
    final ServerLevel level = player.m_284548_();
    final List<Entity> spawned = new ArrayList<>();

    @AfterEach
    void cleanUp() {
        listening = false;
        HURTS.clear();
        player.stopRiding();
        for (Entity e : level.getAllEntities()) {
            String ns = BuiltInRegistries.f_256780_.m_7981_(e.m_6095_()).m_135827_();
            if (spawned.contains(e) || ns.equals(SpiritMediumshipSpell.MODID) || ns.equals("dog") || ns.equals("pale_monarch")) e.m_146870_();
        }
        MagicData.getPlayerMagicData(player).getPlayerRecasts().removeAll(RecastResult.USER_CANCEL);
        new ArrayList<>(player.m_21221_().keySet()).forEach(player::m_21195_);
        player.m_7311_(0);
        player.m_21153_(player.m_21233_());
        player.m_6034_(0, 0, 0);
        level.m_8606_(0, 0, false, false);
        for (int i = 0; i < 41; i++) player.m_150109_().m_6836_(i, ItemStack.f_41583_);
        SERVER.tick(1);
    }

    /** Casts the summon spell by command and returns the summon it brought, owned by the player. */
    @SuppressWarnings("unchecked")
    <T extends Entity> T cast(String spell, int spellLevel, Class<T> type) {
        AbstractSpell s = IronsSpellbooks.findSpell(SpiritMediumshipSpell.MODID + ":" + spell);
        assertTrue(s.attemptInitiateCast(ItemStack.f_41583_, spellLevel, level, player, CastSource.COMMAND, true, "mainhand"), spell);
        SERVER.tick(s.getCastTime(spellLevel) + 1);
        return (T) level.getAllEntities().stream().filter(type::isInstance)
                .filter(e -> e instanceof IMagicSummon summon && summon.getSummoner() == player).reduce((a, b) -> b).orElseThrow();
    }

    Zombie zombie(double x, double y, double z) {
        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        zombie.m_6034_(x, y, z);
        level.m_7967_(zombie);
        spawned.add(zombie);
        return zombie;
    }

    /** Ticks until the condition holds, at most max ticks; whether it did. */
    static boolean tickUntil(int max, java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < max && !condition.getAsBoolean(); i++) SERVER.tick(1);
        return condition.getAsBoolean();
    }

    static <T> void withConfig(ForgeConfigSpec.ConfigValue<T> value, T setting, Runnable body) {
        T old = value.get();
        value.set(setting);
        try {
            body.run();
        } finally {
            value.set(old);
        }
    }

    List<Object[]> hurtsOf(Predicate<Object[]> which) {
        return HURTS.stream().filter(which).toList();
    }

    // ---- Forge, vanilla and Iron's Spells targets ----

    /** SummonMobGriefingMixin: the Devourer summon bores through no block unless summonBlockGriefing is on. */
    @Test
    void aSummonDoesNotGriefBlocksUnlessTheConfigAllowsIt() {
        SummonedDogDevourerHead head = cast("mediumship_dog_devourer_head", 1, SummonedDogDevourerHead.class);
        SERVER.tick(1);
        BlockPos inHead = head.m_20183_().m_7918_(0, 2, 0);
        level.m_46597_(inHead, Blocks.STONE.m_49966_());
        SERVER.tick(1);
        assertEquals(Blocks.STONE, level.m_8055_(inHead).m_60734_(), "the summon leaves the block");
        withConfig(SummonConfig.SUMMON_BLOCK_GRIEFING, true, () -> {
            BlockPos now = head.m_20183_().m_7918_(0, 2, 0);
            level.m_46597_(now, Blocks.STONE.m_49966_());
            SERVER.tick(1);
            assertTrue(level.m_8055_(now).m_60795_(), "allowed, it eats the block");
        });
    }

    /** TrueInvisibilityEffectMixin: the owner keeps true invisibility when its summon hits, and loses it on its own hit. */
    @Test
    void theOwnerKeepsTrueInvisibilityWhenItsSummonHitsButNotWhenItHitsItself() {
        Zombie zombie = zombie(3, 0, 3);
        zombie.m_6469_(level.m_269111_().m_269075_(player), 1.0F);
        cast("mediumship_mowziesmobs_wroughtnaut", 1, LivingEntity.class);
        player.m_7292_(new MobEffectInstance(MobEffectRegistry.TRUE_INVISIBILITY.get(), 1200, 0));
        float before = zombie.m_21223_();
        assertTrue(tickUntil(100, () -> zombie.m_21223_() < before), "the summon fights the owner's target");
        assertTrue(player.m_21023_(MobEffectRegistry.TRUE_INVISIBILITY.get()), "kept after the summon's hit");
        zombie.m_6469_(level.m_269111_().m_269075_(player), 1.0F);
        assertFalse(player.m_21023_(MobEffectRegistry.TRUE_INVISIBILITY.get()), "lost on the owner's own hit");
    }

    /** EntityWroughtnautMixin: a hit on the summoned Wroughtnaut's armoured front hurts it, unless the config keeps the weak point. */
    @Test
    void theWroughtnautSummonTakesNormalDamageFromTheFront() {
        LivingEntity knight = (LivingEntity) SMSEntityRegistry.SUMMONED_MOWZIESMOBS_WROUGHTNAUT.get().m_20615_(level);
        knight.m_7678_(0, 0, -3, 0.0F, 0.0F);
        level.m_7967_(knight);
        assertTrue(knight.m_20154_().f_82481_ > 0.9, "it faces the player at the origin");
        assertTrue(knight.m_6469_(level.m_269111_().m_269075_(player), 10.0F));
        assertEquals(knight.m_21233_() - 10.0F, knight.m_21223_(), 1e-3);
        withConfig(SummonConfig.WROUGHTNAUT_KEEP_WEAKNESS_MECHANIC, true, () -> {
            float health = knight.m_21223_();
            assertFalse(knight.m_6469_(level.m_269111_().m_269075_(player), 10.0F), "the front blocks the hit");
            assertEquals(health, knight.m_21223_());
        });
    }

    /** LivingEntityInputAccessor: the ride handler reads the riding owner's forward key through the accessor and drives the summon. */
    @Test
    void theOwnersForwardKeyDrivesTheSummonItRides() {
        Mob knight = cast("mediumship_mowziesmobs_wroughtnaut", 1, Mob.class);
        com.zaldator.spirit_mediumship_spell.event.SummonRideHandler.beginRiding(player, knight);
        assertSame(knight, player.m_20202_());
        player.m_146922_(0.0F);
        player.setZza(1.0F);
        SERVER.tick(1);
        player.setZza(0.0F);
        assertTrue(knight.m_20184_().f_82481_ > 0.0, "driven forward (+z): " + knight.m_20184_());
    }

    // ---- the Dog mod ----

    /** DevourerSummonMixin: no boss show, a body of the mod's own links, and the owner's target instead of the nearest player. */
    @Test
    void theDevourerSummonFollowsItsOwnersTargetsAndSkipsTheBossShow() {
        level.m_8615_(1000L);
        SummonedDogDevourerHead head = cast("mediumship_dog_devourer_head", 1, SummonedDogDevourerHead.class);
        Zombie zombie = zombie(10, 0, 10);
        SERVER.tick(1);
        assertNull(head.m_5448_(), "not the nearest player, its owner");
        assertFalse(level.m_46471_(), "no storm");
        assertTrue(level.m_46468_() < 18000L, "no midnight");
        int links = head.remainingSegmentCount();
        assertTrue(links >= 2 && links < DogConfig.COMMON.segmentCount.get(), "segments " + links);
        assertEquals(links, level.getAllEntities().stream().filter(e -> BuiltInRegistries.f_256780_.m_7981_(e.m_6095_()).m_135815_()
                .matches("summoned_dog_devourer_(segment|tail)")).count(), "its body is of the mod's own link types");
        zombie.m_6469_(level.m_269111_().m_269075_(player), 1.0F);
        SERVER.tick(2);
        assertSame(zombie, head.m_5448_());
    }

    /** DevourerPhaseGoalSummonMixin: the summon's phase goal does not turn it to phase two at half health unless the config keeps it. */
    @Test
    void theDevourerSummonSkipsThePhaseTwoTransition() {
        SummonedDogDevourerHead head = cast("mediumship_dog_devourer_head", 1, SummonedDogDevourerHead.class);
        head.m_21153_(head.m_21233_() * 0.25F);
        SERVER.tick(3);
        assertFalse(head.isPhaseTwo());
        withConfig(SummonConfig.DOG_DEVOURER_KEEP_PHASE_TRANSITION, true, () -> {
            SERVER.tick(2);
            assertTrue(head.isPhaseTwo());
        });
    }

    /** DogForcedTickHandlerSummonMixin: a live Devourer boss keeps the level ticking, a Devourer summon does not. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void onlyADevourerBossKeepsTheLevelTicking() {
        cast("mediumship_dog_devourer_head", 1, SummonedDogDevourerHead.class);
        SERVER.tick(2);
        assertFalse(DogForcedTickHandler.FORCED.contains(level), "a summon head does not count");
        DevourerHeadEntity boss = new DevourerHeadEntity((EntityType) SMSEntityRegistry.SUMMONED_DOG_DEVOURER_HEAD.get(), level);
        boss.m_6034_(0, 30, 60);
        level.m_7967_(boss);
        SERVER.tick(1);
        assertTrue(DogForcedTickHandler.FORCED.contains(level), "the boss head does");
        level.getAllEntities().stream().filter(e -> BuiltInRegistries.f_256780_.m_7981_(e.m_6095_()).m_135827_().equals("dog") || e == boss)
                .forEach(Entity::m_146870_);
        SERVER.tick(1);
        assertFalse(DogForcedTickHandler.FORCED.contains(level));
        level.m_8615_(0);
    }

    // ---- other mods' bosses ----

    /** AzazelEntityMixin: the summoned Azazel is not stunned by a heavy blow, and dies at once instead of playing its death scene. */
    @Test
    void theAzazelSummonIsNeverStunnedAndDiesWithoutItsDeathScene() {
        AzazelEntity azazel = cast("mediumship_netherman_azazel", 3, AzazelEntity.class);
        Zombie zombie = zombie(3, 0, 3);
        zombie.m_6469_(level.m_269111_().m_269075_(player), 1.0F);
        assertTrue(tickUntil(5, () -> azazel.m_5448_() == zombie));
        assertTrue(azazel.m_6469_(level.m_269111_().m_269333_(zombie), azazel.m_21233_() * 0.3F));
        SERVER.tick(1);
        assertSame(zombie, ((Mob) azazel).m_5448_(), "no stun: it keeps its target");
        azazel.m_6074_();
        assertFalse(azazel.m_6084_(), "dead at once, no scene at one health");
    }

    /** BossThorThunderSchoolMixin: the summoned Thor never brings a storm, and its thunder strikes are lightning magic of 5 around the spot. */
    @Test
    void theThorSummonLeavesTheWeatherAloneAndStrikesWithLightningMagic() {
        LivingEntity thor = cast("mediumship_mythicalweaponry_boss_thor", 1, LivingEntity.class);
        Zombie zombie = zombie(3, 0, 3);
        zombie.m_6469_(level.m_269111_().m_269075_(player), 1.0F);
        listening = true;
        SERVER.tick(65);
        assertFalse(level.m_46471_(), "no storm while it fights");
        List<Object[]> strikes = hurtsOf(h -> h[0] == zombie && ((DamageSource) h[1]).m_7639_() == thor && ((DamageSource) h[1]).m_19385_().equals("lightningBolt"));
        assertFalse(strikes.isEmpty(), "a local lightning strike");
        assertEquals(5.0F, (float) strikes.get(0)[3], "of 5, not the boss's 8");
        thor.m_6074_();
        SERVER.tick(1);
        assertFalse(level.m_46471_(), "no weather change when it leaves");
    }

    /** InfernalDragonFireBreathMixin: the summoned dragon's breath spares its owner, while a mob in the cone still burns. */
    @Test
    void theInfernalDragonSummonsBreathSparesItsOwner() {
        var dragon = cast("mediumship_block_factorys_bosses_infernal_dragon", 1,
                net.unusual.block_factorys_bosses.entity.boss.dragon.boss.InfernalDragonEntity.class);
        dragon.m_7678_(0, 0, 4, 180.0F, 0.0F);
        Zombie zombie = zombie(0, 0, 2);
        dragon.spawnFireBreath();
        assertFalse(player.m_6060_(), "the owner does not burn");
        assertEquals(player.m_21233_(), player.m_21223_());
        assertTrue(zombie.m_6060_(), "the mob in the cone burns");
    }

    /** LegionaryQuakeDamageMixin: the summoned Unbreakable's quake damage is dealt inside the quake context (and scaled by the summon's multiplier). */
    @Test
    void theUnbreakableSummonsQuakeDamageIsMarkedAsTheQuake() {
        LivingEntity giant = cast("mediumship_legionary_unbreakable", 1, LivingEntity.class);
        Zombie zombie = zombie(2, 0, 2);
        zombie.m_6469_(level.m_269111_().m_269075_(player), 1.0F);
        giant.m_6034_(2, 0, 0);
        listening = true;
        assertTrue(tickUntil(60, () -> !hurtsOf(h -> h[0] == zombie && (boolean) h[2]).isEmpty()), "a hit inside the quake");
        assertFalse(LegionaryQuakeContext.isActive(), "the context is left after the quake");
    }

    /** ManSpawnFogMixin: the summoned Man comes without its storm, unless manFogOnSpawn is on. */
    @Test
    void theManSummonComesWithoutItsStormUnlessTheConfigSaysSo() {
        cast("mediumship_man_manfromthefog", 1, net.mcreator.man.entity.ManaggresiveEntity.class);
        assertFalse(level.m_46471_());
        cleanUp();
        withConfig(SummonConfig.MAN_FOG_ON_SPAWN, true, () -> {
            cast("mediumship_man_manfromthefog", 1, net.mcreator.man.entity.ManaggresiveEntity.class);
            assertTrue(level.m_46470_(), "the storm comes");
        });
    }

    /** ManTickAiMixin: the Man's tick procedure does not set the summoned Man on the nearest player, its owner. */
    @Test
    void theManSummonDoesNotHuntItsOwner() {
        Mob man = cast("mediumship_man_manfromthefog", 1, net.mcreator.man.entity.ManaggresiveEntity.class);
        SERVER.tick(5);
        assertNotSame(player, man.m_5448_());
    }

    /** EsotericTesseractMixin: Goety's esoteric tesseract captures a zombie but not a summon. */
    @Test
    void theEsotericTesseractCannotCaptureASummon() {
        LivingEntity summon = cast("mediumship_mowziesmobs_wroughtnaut", 1, LivingEntity.class);
        ItemStack tesseract = new ItemStack(Goety.ESOTERIC_TESSERACT.get());
        assertTrue(tesseract.m_41720_().onLeftClickEntity(tesseract, player, summon), "the click is taken");
        assertTrue(summon.m_6084_(), "not captured");
        assertNull(tesseract.m_41783_());
        Zombie zombie = zombie(3, 0, 3);
        assertTrue(tesseract.m_41720_().onLeftClickEntity(tesseract, player, zombie));
        assertTrue(zombie.m_213877_());
        assertEquals("minecraft:zombie", tesseract.m_41783_().m_128461_("Captured"));
    }

    /** MyriadTesseractItemMixin: Goetic Legacy's myriad tesseract captures a zombie but not a summon. */
    @Test
    void theMyriadTesseractCannotCaptureASummon() {
        LivingEntity summon = cast("mediumship_mowziesmobs_wroughtnaut", 1, LivingEntity.class);
        ItemStack tesseract = new ItemStack(GoeticLegacy.MYRIAD_TESSERACT.get());
        assertTrue(tesseract.m_41720_().onLeftClickEntity(tesseract, player, summon));
        assertTrue(summon.m_6084_());
        assertNull(tesseract.m_41783_());
        assertTrue(tesseract.m_41720_().onLeftClickEntity(tesseract, player, zombie(3, 0, 3)));
        assertEquals(1, tesseract.m_41783_().m_128451_("CapturedCount"));
    }

    /** PhylacteryEventsMixin: a right click with the phylactery binds a zombie, and does nothing to a summon. */
    @Test
    void thePhylacteryCannotContractASummon() {
        LivingEntity summon = cast("mediumship_mowziesmobs_wroughtnaut", 1, LivingEntity.class);
        player.m_150109_().m_6836_(player.m_150109_().f_35977_, new ItemStack(GoeticLegacy.PHYLACTERY.get()));
        assertEquals(InteractionResult.PASS, player.m_36157_(summon, InteractionHand.MAIN_HAND));
        assertFalse(summon.getPersistentData().m_128441_("goeticlegacy:phylactery_owner"));
        Zombie zombie = zombie(3, 0, 3);
        assertEquals(InteractionResult.SUCCESS, player.m_36157_(zombie, InteractionHand.MAIN_HAND));
        assertEquals(player.m_20148_(), zombie.getPersistentData().m_128342_("goeticlegacy:phylactery_owner"));
    }

    /** ShardEntityOwnerSafeMixin: a shard of the summoned Pale Monarch withers a zombie it hits, but not the summon's owner. */
    @Test
    void thePaleMonarchSummonsShardSparesItsOwnersSide() {
        SummonedPaleMonarch monarch = cast("mediumship_pale_monarch_new_pale_monarch", 1, SummonedPaleMonarch.class);
        ShardEntity atOwner = new ShardEntity(monarch, level);
        atOwner.m_6034_(player.m_20185_(), player.m_20186_() + 1, player.m_20189_());
        level.m_7967_(atOwner);
        Zombie zombie = zombie(20, 0, 20);
        ShardEntity atZombie = new ShardEntity(monarch, level);
        atZombie.m_6034_(20, 1, 20);
        level.m_7967_(atZombie);
        SERVER.tick(1);
        assertTrue(atOwner.m_213877_() && atZombie.m_213877_(), "both shards hit");
        assertFalse(player.m_21023_(MobEffects.f_19615_), "the owner is not withered");
        assertTrue(zombie.m_21023_(MobEffects.f_19615_), "the zombie is");
    }

    /**
     * AbyssalCoralTargetMixin, AbyssalTrenchPullMixin, AbyssalEchoWallMixin: the summoned Abyssal Corrupter's nova hurts the
     * enemy (credited to the summon, no knockback) and spares the owner; its trench pulls the enemy, not the owner; it raises
     * no arena walls.
     */
    @Test
    void theAbyssalCorrupterSummonsSkillsSpareItsOwnerAndRaiseNoWalls() {
        TideSourcerEntity corrupter = cast("mediumship_abyssal_corrupter", 1, TideSourcerEntity.class);
        Zombie zombie = zombie(4, 0, 4);
        zombie.m_6469_(level.m_269111_().m_269075_(player), 1.0F);
        listening = true;
        assertTrue(tickUntil(45, () -> !hurtsOf(h -> h[0] == zombie && ((DamageSource) h[1]).m_19385_().equals("indirectMagic")).isEmpty()), "the nova");
        Object[] nova = hurtsOf(h -> h[0] == zombie && ((DamageSource) h[1]).m_19385_().equals("indirectMagic")).get(0);
        assertSame(corrupter, ((DamageSource) nova[1]).m_7639_(), "credited to the summon");
        assertTrue(hurtsOf(h -> h[0] == player).isEmpty(), "the owner is spared");
        player.m_20256_(Vec3.f_82478_);
        zombie.m_20256_(Vec3.f_82478_);
        BlockPos wall = corrupter.m_20183_().m_7918_(12, 0, 0);
        SERVER.tick(40);
        assertEquals(Vec3.f_82478_, player.m_20184_(), "the trench does not pull the owner");
        SERVER.tick(40);
        assertTrue(level.m_8055_(wall).m_60795_(), "no arena walls");
    }
}
