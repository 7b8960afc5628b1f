/*
 * Implements a one-level evocation spell that opens a smithing table menu at the caster's position
 * without any smithing table block. checkPreCastConditions accepts only players. onCast builds a
 * SimpleMenuProvider whose factory makes a SmithingMenu on a ContainerLevelAccess for the caster's
 * block, then overrides the menu's validity test. The spell keeps no state between casts; every
 * cast creates a new access and a new menu.
 */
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

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SmithingMenu;
import net.minecraft.world.level.Level;

/**
 * Opens a smithing table menu wherever the player stands.
 */
@AutoSpellConfig
public class PortableSmithingSpell extends AbstractSpell {
    /**
     * Id universal_spell:portable_smithing, returned unchanged by getSpellResource.
     */
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "portable_smithing");

    /**
     * Max level 1, so getUniqueInfo has no level-dependent value to show; uncommon rarity with a 1
     * s cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(1)
            .setCooldownSeconds(1)
            .build();

    /**
     * Flat 20 mana with no per-level growth; castTime 0 matches CastType.INSTANT.
     */
    public PortableSmithingSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 0;
        this.baseManaCost = 20;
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
        // The Player pattern repeats the precondition and binds player for the calls below; any
        // other entity returns before super.onCast.
        if (level.f_46443_ || !(entity instanceof Player player)) return;

        // The access is bound to the player's block, not ContainerLevelAccess.NULL: the smithing
        // menu hands its input slots back on close only through the access. No smithing table
        // stands there, so the validity check is overridden to stay open.
        ContainerLevelAccess access = ContainerLevelAccess.m_39289_(level, player.m_20183_());
        // The factory captures the access built above, so the menu stays tied to the block the
        // caster stood on at cast time, wherever menuPlayer goes later.
        player.m_5893_(new SimpleMenuProvider(
                (containerId, inventory, menuPlayer) -> new SmithingMenu(containerId, inventory, access) {
                    // p is ignored, so every player passes this test from any distance.
                    @Override
                    public boolean m_6875_(Player p) {
                        return true;
                    }
                },
                Component.m_237115_("container.upgrade")));

        // Runs only after the menu has been requested.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // A fixed line with no argument, matching the single level allowed by setMaxLevel(1).
        return List.of(Component.m_237115_("spell.universal_spell.portable_smithing.info"));
    }
}
