/*
 * Runs the veldevio mod inside a server with one shared player and checks registration, the rare
 * book given when the enchanting menu closes, level-one book drops from kills, and the common
 * config file. Before each action whose roll matters, the player's random source is replaced with
 * one from lucky, so that its first draw lands below the tested chance.
 */
package com.veldevio;

import static org.junit.jupiter.api.Assertions.*;

import com.veldevio.config.VeldeVioConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VeldeVioJobsTest {
    /**
     * Static, so all test instances share one server; player is read from it again for each
     * instance because JUnit creates a new instance per test method.
     */
    static final MinecraftServer SERVER = Main.server();
    ServerPlayer player = SERVER.player();

    /** A random source whose first nextDouble() is below the chance, so the rare roll hits. */
    static RandomSource lucky(double chance) {
        // Seeds are tried from 0 upward with no upper bound. The probing source has already spent
        // its first draw, so a fresh source from the matching seed is returned to hand the caller
        // that same draw.
        for (long seed = 0; ; seed++) {
            if (RandomSource.m_216335_(seed).m_188500_() < chance) return RandomSource.m_216335_(seed);
        }
    }

    @BeforeEach
    void clear() {
        // All 41 slots, 0 to 40, are reset so that items left by an earlier test cannot satisfy a
        // later slot check.
        for (int i = 0; i < 41; i++) player.m_150109_().m_6836_(i, ItemStack.f_41583_);
    }

    @Test
    void allThirtyOneEnchantmentsAreRegisteredAndGoOnAnItem() {
        List<ResourceLocation> ids = BuiltInRegistries.f_256876_.m_6566_().stream()
                .filter(id -> id.m_135827_().equals("veldevio")).toList();
        // Exactly 31 ids in the veldevio namespace, so adding or removing an enchantment means
        // changing this count.
        assertEquals(31, ids.size());
        assertTrue(ids.contains(new ResourceLocation("veldevio:primary_crosshair")));
        ItemStack bow = new ItemStack(Items.f_42411_);
        Enchantment serration = VeldeVioMod.SERRATION.get();
        bow.m_41663_(serration, 10);
        assertEquals(10, EnchantmentHelper.m_44843_(serration, bow));
        assertEquals(10, serration.m_6586_());
        assertFalse(serration.isAllowedOnBooks());
        assertEquals("Serration", net.minecraft.network.chat.Component.m_237115_(serration.m_44704_()).getString());
    }

    @Test
    void closingTheEnchantingTableGivesTheRareBookOnlyForItemsWithoutAVeldevioEnchantment() {
        player.m_150109_().m_6836_(0, new ItemStack(Items.f_42383_));
        player.openMenu(new EnchantmentMenu(1));
        player.m_21205_().m_41663_(Enchantments.f_44977_, 2);
        player.f_19796_ = lucky(0.001);
        player.m_6915_();
        // Slot 1 must hold exactly one enchantment from the veldevio namespace, at a level from 1
        // up to that enchantment's m_6586_ value.
        Map<Enchantment, Integer> book = EnchantmentHelper.m_44831_(player.m_150109_().m_8020_(1));
        assertEquals(1, book.size());
        Enchantment given = book.keySet().iterator().next();
        assertEquals("veldevio", BuiltInRegistries.f_256876_.m_7981_(given).m_135827_());
        assertTrue(book.get(given) >= 1 && book.get(given) <= given.m_6586_());

        // @BeforeEach runs only between tests, so the second phase resets the slots by hand;
        // otherwise phase one's book in slot 1 would fail the emptiness check below.
        clear();
        player.m_150109_().m_6836_(0, new ItemStack(Items.f_42383_));
        player.openMenu(new EnchantmentMenu(2));
        player.m_21205_().m_41663_(VeldeVioMod.SERRATION.get(), 1);
        player.f_19796_ = lucky(0.001);
        player.m_6915_();
        assertTrue(player.m_150109_().m_8020_(1).m_41619_());
    }

    @Test
    void killingAHostileMobDropsALevelOneBookDirectlyAndWithAnArrow() {
        // The same kill runs twice: once with a damage source from the player, and once from an
        // arrow whose owner is set to the player.
        for (boolean arrow : new boolean[]{false, true}) {
            Zombie zombie = EntityType.f_20501_.m_20615_(player.m_9236_());
            player.m_9236_().m_7967_(zombie);
            player.f_19796_ = lucky(0.0012);
            if (arrow) {
                Arrow shot = new Arrow(EntityType.f_20548_, player.m_9236_());
                shot.m_5602_(player);
                zombie.m_6469_(player.m_9236_().m_269111_().m_269418_(shot, player), 100);
            } else {
                zombie.m_6469_(player.m_9236_().m_269111_().m_269075_(player), 100);
            }
            assertTrue(zombie.m_213877_());
            // reduce((a, b) -> b) keeps the last ItemEntity found, and orElseThrow fails the test
            // if nothing dropped.
            ItemEntity drop = player.m_9236_().getAllEntities().stream().filter(e -> e instanceof ItemEntity)
                    .map(e -> (ItemEntity) e).reduce((a, b) -> b).orElseThrow();
            // Discarded so that the second pass cannot pick up the first pass's drop.
            drop.m_146870_();
            Map<Enchantment, Integer> book = EnchantmentHelper.m_44831_(drop.m_32055_());
            // The values must equal [1], meaning one enchantment at level 1.
            assertEquals(List.of(1), List.copyOf(book.values()));
        }
    }

    @Test
    void theConfigFileIsWrittenWithDefaultsAndReadBack() throws Exception {
        Path file = FMLPaths.CONFIGDIR.get().resolve("veldevio-common.toml");
        String text = Files.readString(file);
        assertTrue(text.contains("restrictEnchantingTable = true"));
        assertTrue(text.contains("maxSaturationBars = 20"));
        assertFalse(VeldeVioMod.SERRATION.get().canApplyAtEnchantingTable(new ItemStack(Items.f_42411_)));
        // Only the table restriction is flipped in the file. After reloading, both the config
        // value and serration's table check must follow it.
        Files.writeString(file, text.replace("restrictEnchantingTable = true", "restrictEnchantingTable = false"));
        try {
            ModLoader.loadConfigs();
            assertFalse(VeldeVioConfig.RESTRICT_ENCHANTING_TABLE.get());
            assertTrue(VeldeVioMod.SERRATION.get().canApplyAtEnchantingTable(new ItemStack(Items.f_42411_)));
        } finally {
            // Restores the text and reloads even when an assertion failed, so later tests see the
            // defaults again.
            Files.writeString(file, text);
            ModLoader.loadConfigs();
        }
    }
}
