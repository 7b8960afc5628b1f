package com.zaldator.spirit_mediumship_spell;

import static org.junit.jupiter.api.Assertions.*;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.magic.SpellSelectionManager;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class SpiritMediumshipLoadTest {
    static final MinecraftServer SERVER = Main.server();
    ServerPlayer player = SERVER.player();

    /** ModSetup's attribute event gives every living summon type the mod registers its attributes: each can be made. */
    @Test
    void everyRegisteredSummonTypeHasItsAttributes() {
        List<String> missing = new ArrayList<>();
        int living = 0;
        for (ResourceLocation id : BuiltInRegistries.f_256780_.m_6566_()) {
            if (!id.m_135827_().equals(SpiritMediumshipSpell.MODID)) continue;
            EntityType<?> type = BuiltInRegistries.f_256780_.m_7745_(id);
            try {
                Entity entity = type.m_20615_(player.m_9236_());
                if (entity instanceof LivingEntity summon) {
                    living++;
                    assertTrue(summon.m_21233_() > 0, id.toString());
                }
            } catch (IllegalStateException e) {
                missing.add(id.m_135815_());
            }
        }
        assertEquals(List.of(), missing);
        assertTrue(living > 200, "living summon types: " + living);
    }

    /** Casting a summon spell brings the boss in, owned by the caster, its health scaled by its stored multiplier (level x 10%). */
    @Test
    void castingIgnisSummonsItForTheCaster() {
        AbstractSpell ignis = IronsSpellbooks.findSpell("spirit_mediumship_spell:mediumship_cataclysm_ignis");
        assertNotNull(ignis);
        assertTrue(ignis.attemptInitiateCast(ItemStack.f_41583_, 3, player.m_9236_(), player, CastSource.COMMAND, true, SpellSelectionManager.MAINHAND));
        SERVER.tick(ignis.getCastTime(3) + 1);
        Entity summon = player.m_9236_().getAllEntities().stream()
                .filter(e -> BuiltInRegistries.f_256780_.m_7981_(e.m_6095_()).m_135815_().equals("summoned_cataclysm_ignis")).findFirst().orElseThrow();
        assertSame(player, ((IMagicSummon) summon).getSummoner());
        LivingEntity boss = (LivingEntity) summon;
        LivingEntity fresh = (LivingEntity) summon.m_6095_().m_20615_(player.m_9236_());
        double multiplier = com.zaldator.spirit_mediumship_spell.util.SummonScaling.getStoredMultiplier(boss);
        assertEquals(0.3, multiplier, 1e-6);
        assertEquals(fresh.m_21233_() * multiplier, boss.m_21233_(), 1e-3);
        ((IMagicSummon) summon).onUnSummon();
        assertTrue(summon.m_213877_());
    }
}
