package com.zaldator.spirit_mediumship_spell;

import static org.junit.jupiter.api.Assertions.*;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.magic.SpellSelectionManager;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** 002's summons fight as their mobs do: their attack goals, their projectiles landing, their attributes. */
class SummonCombatJobsTest {
    static final MinecraftServer SERVER = Main.server();
    final ServerPlayer player = SERVER.player();
    final ServerLevel level = SERVER.m_129783_();

    @BeforeEach
    @AfterEach
    void clear() {
        MagicData.getPlayerMagicData(player).getPlayerRecasts().removeAll(RecastResult.COMMAND);
        for (Entity e : level.getAllEntities()) if (e != player) e.m_146870_();
        player.m_6021_(0, 0, 0);
        player.m_146922_(0);
        player.m_146926_(0);
    }

    /** Casts the spell as /cast does; the summons it brought. */
    List<LivingEntity> cast(String spell, int spellLevel) {
        AbstractSpell s = IronsSpellbooks.findSpell("spirit_mediumship_spell:mediumship_" + spell);
        assertTrue(s.attemptInitiateCast(ItemStack.f_41583_, spellLevel, level, player, CastSource.COMMAND, true, SpellSelectionManager.MAINHAND), spell);
        SERVER.tick(s.getCastTime(spellLevel) + 1);
        return level.getAllEntities().stream().filter(e -> e instanceof IMagicSummon summon && summon.getSummoner() == player)
                .map(e -> (LivingEntity) e).toList();
    }

    /** A zombie at (0, 0, z) that the player hits for 1, from aside (out of the summons' line of fire). */
    Zombie hitZombie(double z) {
        player.m_6021_(-6, 0, 0);
        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        zombie.m_6034_(0, 0, z);
        level.m_7967_(zombie);
        zombie.m_6469_(level.m_269111_().m_269075_(player), 1);
        return zombie;
    }

    /** The summons built on vanilla and Twilight Forest mobs hurt what their owner hits with their mob's attack (melee, trident, beam, swoop, fireball...). */
    @ParameterizedTest
    @ValueSource(strings = {"vanilla_zombie_horde", "vanilla_drowned_squad", "minecraft_guardian_army", "vanilla_phantom_raid", "vanilla_raid",
            "vanilla_skeleton_party", "twilightforest_hydra"})
    void summonsAttackWhatTheirOwnerHits(String spell) {
        assertFalse(cast(spell, 2).isEmpty(), spell);
        Zombie target = hitZombie(6);
        SERVER.tick(600);
        assertTrue(target.m_21223_() < 19, spell + ": target health " + target.m_21223_());
    }

    /** Wither skulls, hunter arrows and good soul snowballs hit the target, hurt it and are spent on it. */
    @ParameterizedTest
    @ValueSource(strings = {"minecraft_wither", "blackgoldalliance_hunter", "dried_ghast_good_soul"})
    void projectilesHitTheirTargetAndAreSpent(String spell) {
        cast(spell, 2);
        Zombie target = hitZombie(8);
        List<Entity> hits = new ArrayList<>();
        Consumer<LivingHurtEvent> listener = e -> {
            if (e.getEntity() == target && e.getSource().m_7640_() instanceof Projectile p) hits.add(p);
        };
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, true, LivingHurtEvent.class, listener);
        try {
            SERVER.tick(300);
        } finally {
            MinecraftForge.EVENT_BUS.unregister(listener);
        }
        assertFalse(hits.isEmpty(), spell + ": no projectile hit");
        assertTrue(target.m_21223_() < 19, spell + ": target health " + target.m_21223_());
        assertTrue(hits.stream().allMatch(Entity::m_213877_), spell + ": left " + hits);
    }

    /** A summoned zombie kept under water past the 900 ticks that drown a zombie stays the summon. */
    @Test
    void aSummonedZombieDoesNotDrown() {
        Iterable<BlockPos> pool = BlockPos.m_121990_(new BlockPos(-8, 0, -8), new BlockPos(8, 1, 8));
        pool.forEach(pos -> level.m_46597_(pos, Blocks.f_49990_.m_49966_()));
        try {
            LivingEntity zombie = cast("vanilla_zombie_horde", 1).get(0);
            SERVER.tick(950);
            assertFalse(zombie.m_213877_(), "the summon drowned into " + level.getAllEntities());
        } finally {
            pool.forEach(pos -> level.m_46597_(pos, Blocks.f_50016_.m_49966_()));
        }
    }

    /** Above level 10 the skeletons' bows gain power on top of tier 10's Power V: 5 + 3 at level 13. */
    @Test
    void skeletonPartyBowsGainPowerAboveLevelTen() {
        List<LivingEntity> skeletons = cast("vanilla_skeleton_party", 13).stream().filter(e -> e instanceof Skeleton).toList();
        assertFalse(skeletons.isEmpty());
        for (LivingEntity skeleton : skeletons) assertEquals(8, skeleton.m_21205_().getEnchantmentLevel(Enchantments.f_44988_));
    }

    /** The Ur-Ghast summon's own base health (250) scaled by the spell level: 25 at level 1. */
    @Test
    void urGhastSummonHasItsOwnBaseHealth() {
        List<LivingEntity> summons = cast("twilightforest_ur_ghast", 1);
        assertEquals(1, summons.size());
        assertEquals(25.0, summons.get(0).m_21233_(), 1e-4);
    }
}
