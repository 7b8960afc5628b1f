/*
 * Registers this mod's spells in Iron's Spells 'n Spellbooks spell registry through a Forge
 * DeferredRegister under the "universal_spell" namespace. When the class loads, its static
 * initializers build one instance of each spell and queue it through registerSpell, keyed by the
 * name that spell reports. Calling register with the mod event bus lets Forge create the queued
 * entries when the registry event fires. The RegistryObject fields are handles that resolve to the
 * registered spells only after that event.
 */
package com.zaldator.universal_spell.registries;

import com.zaldator.universal_spell.common.spells.blood.ExchangeSpell;
import com.zaldator.universal_spell.common.spells.eldritch.DeathMatchSpell;
import com.zaldator.universal_spell.common.spells.eldritch.TimeCycleSpell;
import com.zaldator.universal_spell.common.spells.ender.MagnetismSpell;
import com.zaldator.universal_spell.common.spells.ender.PickupSpell;
import com.zaldator.universal_spell.common.spells.ender.TeleportAnchorSpell;
import com.zaldator.universal_spell.common.spells.evocation.BlockCrushingSpell;
import com.zaldator.universal_spell.common.spells.evocation.CraftingSpell;
import com.zaldator.universal_spell.common.spells.evocation.LeapSpell;
import com.zaldator.universal_spell.common.spells.evocation.PortableAnvilSpell;
import com.zaldator.universal_spell.common.spells.evocation.PortableBrewingSpell;
import com.zaldator.universal_spell.common.spells.evocation.PortableSmithingSpell;
import com.zaldator.universal_spell.common.spells.evocation.RepairSpell;
import com.zaldator.universal_spell.common.spells.evocation.TreasureHuntSpell;
import com.zaldator.universal_spell.common.spells.fire.SmeltingSpell;
import com.zaldator.universal_spell.common.spells.holy.PerceivingSpell;
import com.zaldator.universal_spell.common.spells.ice.ExtinguishSpell;
import com.zaldator.universal_spell.common.spells.ice.FrostWalkerSpell;
import com.zaldator.universal_spell.common.spells.ice.LiquidWalkerSpell;
import com.zaldator.universal_spell.common.spells.lightning.AttackSpeedModifierSpell;
import com.zaldator.universal_spell.common.spells.lightning.ThunderSlamSpell;
import com.zaldator.universal_spell.common.spells.lightning.WeatherCycleSpell;
import com.zaldator.universal_spell.common.spells.nature.BuilderHandSpell;
import com.zaldator.universal_spell.common.spells.nature.FeedSpell;
import com.zaldator.universal_spell.common.spells.nature.GrowingSpell;
import com.zaldator.universal_spell.common.spells.nature.GrowthAccelerateSpell;
import com.zaldator.universal_spell.common.spells.nature.GrowthAuraSpell;
import com.zaldator.universal_spell.common.spells.nature.HarvestSpell;
import com.zaldator.universal_spell.common.spells.nature.LoggingSpell;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class USSpellRegistry {
    /**
     * This must stay declared above the spell fields, because static initializers run in source
     * order. If it were moved below them, registerSpell would run while SPELLS is still null and
     * class loading would fail with a NullPointerException.
     */
    public static final DeferredRegister<AbstractSpell> SPELLS =
            DeferredRegister.create(SpellRegistry.SPELL_REGISTRY_KEY, "universal_spell");

    /**
     * Touching this method first initializes the class, so every spell field below is queued
     * before the deferred register is attached to the bus. It should be called once, during mod
     * setup, before Forge fires the registry event.
     */
    public static void register(IEventBus eventBus) {
        SPELLS.register(eventBus);
    }

    /**
     * The registry id is the namespace plus the spell's own getSpellName value. Two spells
     * reporting the same name would collide under one id, and the deferred register rejects the
     * second entry. Entries can only be queued before the registry event fires.
     */
    public static RegistryObject<AbstractSpell> registerSpell(AbstractSpell spell) {
        // The spell is constructed eagerly by the caller, and the supplier hands back that one
        // existing instance instead of building a new one. As a result, the object stored in the
        // registry is exactly the one passed in.
        return SPELLS.register(spell.getSpellName(), () -> spell);
    }

    /**
     * Each of these handles is filled in only after registration completes. Calling get on one
     * earlier fails, so code that runs at load time should keep the RegistryObject instead of the
     * spell it points to. Entries are queued in field order, from this line downward.
     */
    public static final RegistryObject<AbstractSpell> EXCHANGE_SPELL = registerSpell(new ExchangeSpell());
    public static final RegistryObject<AbstractSpell> TELEPORT_ANCHOR_SPELL = registerSpell(new TeleportAnchorSpell());
    public static final RegistryObject<AbstractSpell> PICKUP_SPELL = registerSpell(new PickupSpell());
    public static final RegistryObject<AbstractSpell> MAGNETISM_SPELL = registerSpell(new MagnetismSpell());
    public static final RegistryObject<AbstractSpell> TIME_CYCLE_SPELL = registerSpell(new TimeCycleSpell());
    public static final RegistryObject<AbstractSpell> DEATH_MATCH_SPELL = registerSpell(new DeathMatchSpell());
    public static final RegistryObject<AbstractSpell> CRAFTING_SPELL = registerSpell(new CraftingSpell());
    public static final RegistryObject<AbstractSpell> PORTABLE_ANVIL_SPELL = registerSpell(new PortableAnvilSpell());
    public static final RegistryObject<AbstractSpell> PORTABLE_BREWING_SPELL = registerSpell(new PortableBrewingSpell());
    public static final RegistryObject<AbstractSpell> PORTABLE_SMITHING_SPELL = registerSpell(new PortableSmithingSpell());
    public static final RegistryObject<AbstractSpell> BLOCK_CRUSHING_SPELL = registerSpell(new BlockCrushingSpell());
    public static final RegistryObject<AbstractSpell> LEAP_SPELL = registerSpell(new LeapSpell());
    public static final RegistryObject<AbstractSpell> REPAIR_SPELL = registerSpell(new RepairSpell());
    public static final RegistryObject<AbstractSpell> TREASURE_HUNT_SPELL = registerSpell(new TreasureHuntSpell());
    public static final RegistryObject<AbstractSpell> SMELTING_SPELL = registerSpell(new SmeltingSpell());
    public static final RegistryObject<AbstractSpell> PERCEIVING_SPELL = registerSpell(new PerceivingSpell());
    public static final RegistryObject<AbstractSpell> FROST_WALKER_SPELL = registerSpell(new FrostWalkerSpell());
    public static final RegistryObject<AbstractSpell> LIQUID_WALKER_SPELL = registerSpell(new LiquidWalkerSpell());
    public static final RegistryObject<AbstractSpell> EXTINGUISH_SPELL = registerSpell(new ExtinguishSpell());
    public static final RegistryObject<AbstractSpell> ATTACK_SPEED_MODIFIER_SPELL = registerSpell(new AttackSpeedModifierSpell());
    public static final RegistryObject<AbstractSpell> THUNDER_SLAM_SPELL = registerSpell(new ThunderSlamSpell());
    public static final RegistryObject<AbstractSpell> WEATHER_CYCLE_SPELL = registerSpell(new WeatherCycleSpell());
    public static final RegistryObject<AbstractSpell> GROWING_SPELL = registerSpell(new GrowingSpell());
    public static final RegistryObject<AbstractSpell> LOGGING_SPELL = registerSpell(new LoggingSpell());
    public static final RegistryObject<AbstractSpell> FEED_SPELL = registerSpell(new FeedSpell());
    public static final RegistryObject<AbstractSpell> HARVEST_SPELL = registerSpell(new HarvestSpell());
    public static final RegistryObject<AbstractSpell> BUILDER_HAND_SPELL = registerSpell(new BuilderHandSpell());
    public static final RegistryObject<AbstractSpell> GROWTH_ACCELERATE_SPELL = registerSpell(new GrowthAccelerateSpell());
    /**
     * A new spell needs its own registerSpell field here and an import above. A spell that is
     * constructed but never passed to registerSpell does not appear in the spell registry.
     */
    public static final RegistryObject<AbstractSpell> GROWTH_AURA_SPELL = registerSpell(new GrowthAuraSpell());
}
