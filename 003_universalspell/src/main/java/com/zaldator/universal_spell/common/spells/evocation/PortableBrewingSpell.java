package com.zaldator.universal_spell.common.spells.evocation;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.BrewingStandMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;

/**
 * Opens a brewing stand menu wherever the player stands, with fuel already in it; the stand brews
 * while the menu is open. The fuel goes through the player's persistent int FUEL_KEY, which
 * event/PortableSpellEventHandler moves into data slot 1 of the brewing stand menu when the menu
 * opens.
 */
@AutoSpellConfig
public class PortableBrewingSpell extends AbstractSpell {
    /** Must match the literal read in event/PortableSpellEventHandler. */
    public static final String FUEL_KEY = "us_brew_fuel";

    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "portable_brewing");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(10)
            .build();

    public PortableBrewingSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 0;
        this.baseManaCost = 30;
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    /** Only a player has a screen to open the menu on. */
    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        return entity instanceof Player;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (level.f_46443_ || !(entity instanceof Player player)) return;

        // Written before opening: the open event that consumes it fires inside m_5893_.
        player.getPersistentData().m_128405_(FUEL_KEY, fuel(spellLevel));

        player.m_5893_(new PortableStand(level, player.m_20183_()));

        // If the menu did not open, the buffer must not wait for the next brewing stand the
        // player opens.
        player.getPersistentData().m_128473_(FUEL_KEY);

        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * A brewing stand that is no block. Nothing ticks a block entity outside the world, so its menu
     * runs the stand's tick while it is open; what is left in its slots goes back to the player when
     * the menu closes.
     */
    private static class PortableStand extends BrewingStandBlockEntity {
        private long lastTick = -1;

        PortableStand(Level level, BlockPos pos) {
            super(pos, Blocks.f_50255_.m_49966_());
            m_142339_(level);
        }

        @Override
        protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
            return new BrewingStandMenu(containerId, inventory, this, f_58978_) {
                /** No stand block to stay near. */
                @Override
                public boolean m_6875_(Player p) {
                    return true;
                }

                /**
                 * Called each server tick while open, and again after clicks: the game time keeps
                 * it to one brewing tick per game tick. Air as the state, so the tick changes no
                 * block where the player stands.
                 */
                @Override
                public void m_38946_() {
                    long now = f_58857_.m_46467_();
                    if (now != lastTick) {
                        lastTick = now;
                        BrewingStandBlockEntity.m_155285_(f_58857_, f_58858_, Blocks.f_50016_.m_49966_(), PortableStand.this);
                    }
                    super.m_38946_();
                }

                @Override
                public void m_6877_(Player p) {
                    super.m_6877_(p);
                    this.m_150411_(p, PortableStand.this);
                }
            };
        }
    }

    /** 4 fuel per level; level 5 gives 20, one blaze powder's worth. */
    private static int fuel(int spellLevel) {
        return 4 * spellLevel;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(Component.m_237110_("spell.universal_spell.portable_brewing.fuel", fuel(spellLevel)));
    }
}
