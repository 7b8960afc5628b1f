package com.zaldator.spirit_mediumship_spell;

import static org.junit.jupiter.api.Assertions.*;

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
}
