/*
 * Swaps the positions of a player caster and the nearest other living entity along the caster's
 * line of sight, as an instant blood-school spell. On the server, onCast builds a search box from
 * the caster's look direction, with a length that grows with spell level. It then picks the
 * candidate closest to the caster, applies the config switch for boss-tagged entities and
 * exchanges the two positions. getUniqueInfo repeats the same range formula, so the range shown
 * matches the range used when casting.
 */
package com.zaldator.universal_spell.common.spells.blood;

import com.zaldator.universal_spell.USConfig;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class ExchangeSpell extends AbstractSpell {

    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "exchange");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(5)
            .build();

    // Entity type tag used to recognise boss entities
    private static final TagKey<EntityType<?>> BOSSES = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("forge", "bosses"));

    /**
     * Per-level cost and power are zero and cast time is 0, so the base mana cost of 30 is the
     * only cost value set; spell level changes only the range.
     */
    public ExchangeSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower   = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 0;
        this.baseManaCost = 30;
    }

    @Override
    public CastType getCastType() { return CastType.INSTANT; }

    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Client no-op
        if (level.f_46443_) return;

        // Only players can swap; any other casting entity returns with no effect and never reaches
        // super.onCast.
        if (!(entity instanceof Player player)) return;

        // Range grows with level
        double range = 10.0 + 5.0 * spellLevel; // L1=15, L2=20, ..., L8=50
        Vec3 look = player.m_20154_();
        Vec3 start = player.m_146892_();
        Vec3 end = start.m_82520_(look.f_82479_ * range, look.f_82480_ * range, look.f_82481_ * range);
        // The box is built from the caster's own box and the look vector scaled by range, then
        // widened by 1.0, so entities slightly off the exact line of sight can still be found.
        AABB box = player.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(1.0D);

        // Targeting: any other living, pickable entity within box, prefer closest to caster
        List<LivingEntity> targets = level.m_6443_(LivingEntity.class, box,
                e -> e != player && e.m_6084_() && e.m_6087_());

        LivingEntity closest = null;
        // The bound starts at range squared: at level 3 (range 25) a candidate is taken only if
        // its m_20280_ value is below 625, and the strict comparison keeps the earliest entity on
        // ties.
        double closestDist = range * range;
        for (LivingEntity t : targets) {
            double d = t.m_20280_(player);
            if (d < closestDist) {
                closestDist = d;
                closest = t;
            }
        }

        // An empty search, or no candidate under the bound, ends with an action-bar message before
        // super.onCast is reached.
        if (closest == null) {
            player.m_5661_(Component.m_237115_("spell.universal_spell.no_valid_entity"), true);
            return;
        }

        // Config-based prevention for boss entities
        if (USConfig.EXCHANGE_PREVENT_BOSSES.get() && closest.m_6095_().m_204039_(BOSSES)) {
            // Blocked bosses also end the cast early; with the config switch off, tagged bosses
            // are swapped like any other entity.
            player.m_5661_(Component.m_237115_("spell.universal_spell.exchange.boss_blocked"), true);
            return;
        }

        // Both positions are read before either entity moves, so the player lands where the target
        // stood even though the target has already been moved to the player's spot.
        Vec3 targetPos = closest.m_20182_();
        Vec3 playerPos = player.m_20182_();

        // Swap with snap teleport
        closest.m_6021_(playerPos.f_82479_, playerPos.f_82480_, playerPos.f_82481_);
        player.m_6021_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_);

        // Reached only after a completed swap.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Same formula as onCast; at level 3 the range is 25.0, which %.0f formats as "25" for the
        // translation argument.
        double range = 10.0 + 5.0 * spellLevel;
        return List.of(Component.m_237110_("spell.universal_spell.exchange.range", String.format("%.0f", range)));
    }
}
