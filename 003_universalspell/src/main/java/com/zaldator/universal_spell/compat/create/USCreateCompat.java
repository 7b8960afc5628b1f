/*
 * Registers the content that depends on Create once the availability check passes. It attaches the
 * block, block entity and item deferred registers to the bus and registers nine spells, keeping
 * their handles in public static fields. It then makes Create's goggles check also accept a player
 * who has the GOGGLE effect. On the client only, it hands the same bus to USCreateClientCompat.
 * The spell fields stay null unless register gets past its guard.
 */
package com.zaldator.universal_spell.compat.create;

import com.zaldator.universal_spell.common.spells.ender.CreateSoulWhirlSpell;
import com.zaldator.universal_spell.common.spells.evocation.CreateFireWhirlSpell;
import com.zaldator.universal_spell.common.spells.evocation.CreateGoggleSpell;
import com.zaldator.universal_spell.common.spells.evocation.CreatePolishSpell;
import com.zaldator.universal_spell.common.spells.fire.CreateLavaWhirlSpell;
import com.zaldator.universal_spell.common.spells.fire.CreateReigniteSpell;
import com.zaldator.universal_spell.common.spells.ice.CreateWaterWhirlSpell;
import com.zaldator.universal_spell.common.spells.lightning.CreateArcaneMotorSpell;
import com.zaldator.universal_spell.common.spells.lightning.CreatePressSpell;
import com.zaldator.universal_spell.registries.USBlockEntityRegistry;
import com.zaldator.universal_spell.registries.USBlockRegistry;
import com.zaldator.universal_spell.registries.USItemRegistry;
import com.zaldator.universal_spell.registries.USSpellRegistry;
import com.simibubi.create.content.equipment.goggles.GogglesItem;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.registries.RegistryObject;

// 直接引用 Create 类，不能在 CreateCompatDetector.isAvailable() 为 false 时加载本类

public class USCreateCompat {
    /**
     * Each field holds the RegistryObject returned by USSpellRegistry.registerSpell for one spell
     * and is assigned only in registerSpells.
     */
    public static RegistryObject<AbstractSpell> CREATE_SOUL_WHIRL_SPELL;
    public static RegistryObject<AbstractSpell> CREATE_FIRE_WHIRL_SPELL;
    public static RegistryObject<AbstractSpell> CREATE_POLISH_SPELL;
    public static RegistryObject<AbstractSpell> CREATE_GOGGLE_SPELL;
    public static RegistryObject<AbstractSpell> CREATE_LAVA_WHIRL_SPELL;
    public static RegistryObject<AbstractSpell> CREATE_REIGNITE_SPELL;
    public static RegistryObject<AbstractSpell> CREATE_WATER_WHIRL_SPELL;
    public static RegistryObject<AbstractSpell> CREATE_PRESS_SPELL;
    public static RegistryObject<AbstractSpell> CREATE_ARCANE_MOTOR_SPELL;

    public static void register(IEventBus bus) {
        // Returns before touching any registry when Create is absent or incomplete, so no spell
        // field is set.
        if (!CreateCompatDetector.isAvailable()) return;

        // Only the main BLOCKS, BLOCK_ENTITY_TYPES and ITEMS registers are attached here; the FD_
        // and STAFF_ registers in those classes are attached elsewhere.
        USBlockRegistry.register(bus);
        USBlockEntityRegistry.register(bus);
        USItemRegistry.register(bus);

        registerSpells();

        // GOGGLE.get() runs inside the predicate on every goggles check, not now, so the effect
        // only has to be registered by the time Create asks.
        GogglesItem.addIsWearingPredicate(player ->
            player.m_21023_(com.zaldator.universal_spell.registries.USMobEffectRegistry.GOGGLE.get()));

        // The nested lambda means USCreateClientCompat, and the client classes it reaches, load
        // only when the physical side is the client.
        DistExecutor.safeRunWhenOn(
            Dist.CLIENT,
            () -> (DistExecutor.SafeRunnable & java.io.Serializable) () -> USCreateClientCompat.register(bus));
    }

    /**
     * Builds one instance of each spell and stores the handle returned for it in the matching
     * field.
     */
    private static void registerSpells() {
        CREATE_SOUL_WHIRL_SPELL = USSpellRegistry.registerSpell(new CreateSoulWhirlSpell());
        CREATE_FIRE_WHIRL_SPELL = USSpellRegistry.registerSpell(new CreateFireWhirlSpell());
        CREATE_POLISH_SPELL = USSpellRegistry.registerSpell(new CreatePolishSpell());
        CREATE_GOGGLE_SPELL = USSpellRegistry.registerSpell(new CreateGoggleSpell());
        CREATE_LAVA_WHIRL_SPELL = USSpellRegistry.registerSpell(new CreateLavaWhirlSpell());
        CREATE_REIGNITE_SPELL = USSpellRegistry.registerSpell(new CreateReigniteSpell());
        CREATE_WATER_WHIRL_SPELL = USSpellRegistry.registerSpell(new CreateWaterWhirlSpell());
        CREATE_PRESS_SPELL = USSpellRegistry.registerSpell(new CreatePressSpell());
        CREATE_ARCANE_MOTOR_SPELL = USSpellRegistry.registerSpell(new CreateArcaneMotorSpell());
    }
}
