package com.zaldator.spirit_mediumship_spell;

import static org.junit.jupiter.api.Assertions.*;

import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.AbstractGoetyAwakenSorcererSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.AbstractMediumshipBatchSpell;
import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.magic.SpellSelectionManager;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.PlayerRecasts;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

/** 002's spells cast through Iron's Spells as the host runs them: what each creates, for whom, and how it ends. */
class MediumshipSpellsTest {
    static final MinecraftServer SERVER = Main.server();
    static final String NS = "spirit_mediumship_spell:mediumship_";
    /** Registered spells that are not of the single-summon shape (the batch and sorcerer bases are told by their class). */
    static final Set<String> NOT_SINGLE = Set.of("focus_fire", "assemble", "ride", "status_transfer", "sorcerer_gathering",
            "blackgoldalliance_allies", "theinkarena_army_of_ink", "cataclysm_ancient_guardian", "vanilla_raid", "vanilla_skeleton_party",
            "vanilla_spider_plague", "ironsspellbooks_keeper", "eeeabsmobs_corpse_swarm", "meetyourfight_rose_spirit", "vanilla_zombie_horde",
            "vanilla_drowned_squad", "vanilla_phantom_raid", "minecraft_guardian_army", "ancient_knight_legion", "vanilla_iron_golem",
            "goety_blaze_servant", "goety_mini_ghast", "goety_redstone_cube", "goety_watchling", "goety_blastling", "goety_snareling",
            "goety_reaper", "goety_iceologer", "goety_vanguard", "goety_blackguard", "goety_haunted_armor", "goety_piker",
            "goetyawaken_pale_golem", "goetyawaken_angry_mooshroom", "goetyawaken_tower_witch", "goetyawaken_envioker", "goetyawaken_preacher");
    /** Summon types not named after their spell. */
    static final Map<String, String> TYPE = Map.of("hadean_breathe_hadean_enforcer", "hadeanbreathe_hadean_enforcer",
            "minecraft_elder_guardian", "vanilla_elder_guardian");

    ServerPlayer player = SERVER.player();
    ServerLevel level = (ServerLevel) player.m_9236_();
    PlayerRecasts recasts = MagicData.getPlayerMagicData(player).getPlayerRecasts();

    @BeforeEach
    @AfterEach
    void clear() {
        recasts.removeAll(RecastResult.COMMAND);
        player.stopRiding();
        for (Entity e : level.getAllEntities()) if (e != player) e.m_146870_();
        player.m_6021_(0, 0, 0);
        player.m_146922_(0);
        player.m_146926_(0);
        player.m_20260_(false);
    }

    static Stream<String> singleSummonSpells() {
        List<String> ids = SpellRegistry.getEnabledSpells().stream()
                .filter(s -> s.getSpellId().startsWith(NS) && !NOT_SINGLE.contains(s.getSpellName().substring(11)))
                .filter(s -> !(s instanceof AbstractMediumshipBatchSpell || s instanceof AbstractGoetyAwakenSorcererSpell))
                .map(AbstractSpell::getSpellName).toList();
        assertTrue(ids.size() > 170, "single-summon spells: " + ids.size());
        return ids.stream().map(name -> name.substring(11));
    }

    /** Casts a spell as /cast does (no mana, no cooldown), runs its cast time; the living entities it added. */
    List<LivingEntity> cast(String name, int spellLevel, boolean expectCast) {
        AbstractSpell spell = IronsSpellbooks.findSpell(NS + name);
        Set<Entity> before = new HashSet<>(level.getAllEntities());
        assertEquals(expectCast, spell.attemptInitiateCast(ItemStack.f_41583_, spellLevel, level, player, CastSource.COMMAND, true, SpellSelectionManager.MAINHAND), name);
        SERVER.tick(spell.getCastTime(spellLevel) + 1);
        return level.getAllEntities().stream().filter(e -> !before.contains(e) && e instanceof LivingEntity && !e.m_213877_())
                .map(e -> (LivingEntity) e).collect(Collectors.toList());
    }

    /** The new summons (body parts that are no summons left out), each checked to be the caster's, of the spell's school. */
    List<LivingEntity> summons(String name, int spellLevel) {
        List<LivingEntity> made = cast(name, spellLevel, true);
        made.removeIf(e -> !(e instanceof IMagicSummon));
        String school = IronsSpellbooks.findSpell(NS + name).getSchoolType().getId().m_135815_();
        for (LivingEntity e : made) {
            assertSame(player, ((IMagicSummon) e).getSummoner(), name);
            assertEquals(school, ((ISummonSchoolCarrier) e).getSummonSchoolId(), name);
            assertSame(e.m_6095_().m_20615_(level).getClass(), e.getClass(), name);
            assertTrue(e.m_20270_(player) < 40, name + " at " + e.m_20182_());
        }
        assertTrue(recasts.hasRecastForSpell(NS + name), name);
        return made;
    }

    static String typeOf(Entity e) { return BuiltInRegistries.f_256780_.m_7981_(e.m_6095_()).m_135815_(); }

    static double attack(LivingEntity e) { return e.m_21051_(Attributes.f_22281_) == null ? 0 : e.m_21133_(Attributes.f_22281_); }

    /** Each single summon spell: one summon of its type, the caster's and of its school, stronger at the higher level;
     *  the cast while its recast is open creates nothing and unsummons it; a recast that times out unsummons it too. */
    @ParameterizedTest
    @MethodSource("singleSummonSpells")
    void singleSummonSpell(String name) {
        List<LivingEntity> low = summons(name, 1);
        assertEquals(1, low.size(), name + " made " + low);
        assertEquals("summoned_" + TYPE.getOrDefault(name, name), typeOf(low.get(0)));
        assertEquals(List.of(), cast(name, 1, true));
        assertTrue(low.get(0).m_213877_(), "recast unsummons");
        assertFalse(recasts.hasRecastForSpell(NS + name));

        int max = IronsSpellbooks.findSpell(NS + name).getMaxLevel();
        List<LivingEntity> high = summons(name, max);
        assertEquals(1, high.size(), name + " made " + high);
        assertTrue(high.get(0).m_21233_() > low.get(0).m_21233_(), "health scales");
        assertTrue(attack(high.get(0)) > attack(low.get(0)) || attack(low.get(0)) == 0, "attack scales");
        recasts.removeRecast(recasts.getRecastInstance(NS + name), RecastResult.TIMEOUT);
        assertTrue(high.get(0).m_213877_(), "a timed-out recast unsummons");
    }

    /** A summon's time runs out with the game's ticks: it is unsummoned and its recast ends. */
    @Test
    void summonExpiresWithItsTime() {
        LivingEntity warden = summons("minecraft_warden", 2).get(0);
        SERVER.tick(recasts.getRecastInstance(NS + "minecraft_warden").getTicksRemaining() - 1);
        assertTrue(warden.m_6084_());
        SERVER.tick(2);
        assertTrue(warden.m_213877_());
        assertFalse(recasts.hasRecastForSpell(NS + "minecraft_warden"));
    }

    /** From a spellbook the cast costs mana; the cooldown (four minutes) starts only once the recast is used. */
    @Test
    void spellbookCastCoolsDownWhenItsRecastEnds() {
        AbstractSpell giant = IronsSpellbooks.findSpell(NS + "minecraft_giant");
        MagicData magic = MagicData.getPlayerMagicData(player);
        magic.setMana(magic.getMaxMana());
        for (int i = 0; i < 2; i++) {
            assertFalse(magic.getPlayerCooldowns().isOnCooldown(giant));
            assertTrue(giant.attemptInitiateCast(ItemStack.f_41583_, 1, level, player, CastSource.SPELLBOOK, true, SpellSelectionManager.MAINHAND));
            SERVER.tick(giant.getCastTime(1) + 1);
        }
        assertEquals(magic.getMaxMana() - giant.getManaCost(1), magic.getMana(), 1e-3);
        assertEquals(4800, magic.getPlayerCooldowns().getCooldownRemaining(giant), 1);
        assertFalse(giant.attemptInitiateCast(ItemStack.f_41583_, 1, level, player, CastSource.SPELLBOOK, true, SpellSelectionManager.MAINHAND));
    }

    /** Spells that summon several of one kind: the count by level, all under one recast that the next cast ends. */
    @ParameterizedTest
    @CsvSource({"cataclysm_amethyst_crab, 5, summoned_cataclysm_amethyst_crab, 5", "ars_nouveau_wilden_hunter, 4, summoned_ars_nouveau_wilden_hunter, 4",
            "goetyawaken_sorcerer_ruby, 3, summoned_goetyawaken_sorcerer, 3", "vanilla_zombie_horde, 3, summoned_vanilla_zombie, 3",
            "minecraft_guardian_army, 2, summoned_vanilla_guardian, 2", "ancient_knight_legion, 3, summoned_ancient_knight, 6",
            "vanilla_iron_golem, 5, summoned_vanilla_iron_golem, 5", "vanilla_phantom_raid, 3, summoned_vanilla_phantom, 3"})
    void severalOfOneKind(String name, int spellLevel, String type, int count) {
        List<LivingEntity> made = summons(name, spellLevel);
        assertEquals(Collections.nCopies(count, type), made.stream().map(MediumshipSpellsTest::typeOf).toList());
        assertEquals(List.of(), cast(name, spellLevel, true));
        assertTrue(made.stream().allMatch(Entity::m_213877_));
    }

    /** Mixed groups: their members by type and number, under one recast that the next cast ends. */
    @ParameterizedTest
    @CsvSource({"vanilla_raid, 3, 'summoned_vanilla_pillager=3, summoned_vanilla_vindicator=3'",
            "vanilla_skeleton_party, 2, 'summoned_vanilla_skeleton=2, summoned_vanilla_wither_skeleton=2'",
            "vanilla_spider_plague, 2, 'summoned_vanilla_cave_spider=2, summoned_vanilla_spider=2'",
            "cataclysm_ancient_guardian, 1, 'summoned_cataclysm_kobolediator=1, summoned_cataclysm_wadjet=1'",
            "sorcerer_gathering, 1, 'summoned_ironsspellbooks_apothecarist=1, summoned_ironsspellbooks_archevoker=1, summoned_ironsspellbooks_cryomancer=1, summoned_ironsspellbooks_necromancer=1, summoned_ironsspellbooks_priest=1, summoned_ironsspellbooks_pyromancer=1'",
            "blackgoldalliance_allies, 1, 'summoned_blackgoldalliance_bruiser=1, summoned_blackgoldalliance_butcher=1, summoned_blackgoldalliance_cavalry=1, summoned_blackgoldalliance_hunter=1, summoned_blackgoldalliance_marshal=1, summoned_blackgoldalliance_mauler=1, summoned_blackgoldalliance_shaman=1, summoned_blackgoldalliance_warrior=1'",
            "theinkarena_army_of_ink, 1, 'summoned_theinkarena_blot=1, summoned_theinkarena_ink_brute=1, summoned_theinkarena_ink_titan=1, summoned_theinkarena_ink_worm=1, summoned_theinkarena_morphink=1, summoned_theinkarena_soul_specter=1, summoned_theinkarena_soul_tendril=2, summoned_theinkarena_splotch=1'"})
    void mixedGroup(String name, int spellLevel, String members) {
        List<LivingEntity> made = summons(name, spellLevel);
        assertEquals("{" + members + "}", made.stream().collect(Collectors.groupingBy(MediumshipSpellsTest::typeOf, TreeMap::new, Collectors.counting())).toString());
        assertEquals(List.of(), cast(name, spellLevel, true));
        assertTrue(made.stream().allMatch(Entity::m_213877_));
    }

    /** Spider Plague: no spider comes with a rider, though a spider's own spawn seats a skeleton on one in a hundred. */
    @Test
    void spiderPlagueSpidersComeWithoutARider() {
        for (int i = 0; i < 40; i++) {
            List<LivingEntity> made = summons("vanilla_spider_plague", 10);
            assertEquals(List.of(), made.stream().filter(e -> !e.m_20197_().isEmpty()).toList());
            cast("vanilla_spider_plague", 10, true);
        }
    }

    /** A group and its members are never out together: either way round the second cast is refused. */
    @Test
    void groupRefusedWhileAMemberIsOut() {
        summons("ironsspellbooks_necromancer", 1);
        cast("sorcerer_gathering", 1, false);
        clear();
        summons("sorcerer_gathering", 1);
        cast("ironsspellbooks_pyromancer", 1, false);
        clear();
        summons("blackgoldalliance_bruiser", 1);
        assertEquals(List.of(), cast("blackgoldalliance_allies", 1, false));
    }

    /** Focus Fire: refused with no target in view; on a mob, the caster's summons turn on it, and their hits on it
     *  (turned into school damage) carry the bonus. */
    @Test
    void focusFire() {
        LivingEntity ignis = summons("cataclysm_ignis", 1).get(0);
        cast("focus_fire", 3, false);
        Mob zombie = EntityType.f_20501_.m_20615_(level), other = EntityType.f_20501_.m_20615_(level);
        zombie.m_6034_(0, 0, 5);
        other.m_6034_(0, 0, -5);
        level.m_7967_(zombie);
        level.m_7967_(other);
        ignis.m_6021_(2, 0, 0);
        cast("focus_fire", 3, true);
        assertSame(zombie, ((Mob) ignis).m_5448_());
        assertEquals(1.5f, ignis.getPersistentData().m_128457_("spirit_mediumship_focus_fire_damage"));
        assertEquals(zombie.m_19879_(), ignis.getPersistentData().m_128451_("spirit_mediumship_focus_fire_target_id"));
        assertTrue(zombie.getPersistentData().m_128451_("spirit_mediumship_focus_fire_timer") > 0);
        for (Mob m : List.of(zombie, other)) {
            m.m_21153_(20);
            m.f_19802_ = 0;
            ((Mob) ignis).m_7327_(m);
        }
        double attack = attack(ignis), plain = 20 - other.m_21223_();
        assertEquals(plain * (attack + 1.5) / attack, 20 - zombie.m_21223_(), 1e-3, "the hit on the focused mob carries the bonus");
    }

    /** Status Transfer: the caster's effects go to its summons in reach, their time scaled by level. */
    @Test
    void statusTransfer() {
        LivingEntity warden = summons("minecraft_warden", 1).get(0);
        warden.m_6021_(3, 0, 0);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 1000, 1));
        cast("status_transfer", 3, true);
        assertFalse(player.m_21023_(MobEffects.f_19607_));
        MobEffectInstance moved = warden.m_21124_(MobEffects.f_19607_);
        assertEquals(1, moved.m_19564_());
        assertEquals((int) ((1000 - 41) * 0.5), moved.m_19557_(), 2);
    }

    /** Assemble: the caster's summons far away come to the caster. */
    @Test
    void assemble() {
        LivingEntity warden = summons("minecraft_warden", 1).get(0);
        warden.m_6021_(200, 0, 200);
        player.m_6021_(10, 0, 10);
        cast("assemble", 1, true);
        assertTrue(warden.m_20270_(player) < 1, "warden at " + warden.m_20182_());
    }

    /** Ride: the caster mounts its own summon in view; a mob that is no summon of its own is refused. */
    @Test
    void ride() {
        Mob zombie = EntityType.f_20501_.m_20615_(level);
        zombie.m_6034_(0, 0, 4);
        level.m_7967_(zombie);
        cast("ride", 1, false);
        zombie.m_146870_();
        LivingEntity warden = summons("minecraft_warden", 1).get(0);
        warden.m_6021_(0, 0, 4);
        cast("ride", 1, true);
        assertSame(warden, player.m_20202_());
        assertEquals(0, warden.getPersistentData().m_128451_("spirit_mediumship_ride_mode"));
    }
}
