// Stand-in for Iron's Spells' TooltipsUtils.
package io.redspace.ironsspellbooks.util;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastType;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.FormattedCharSequence;

public class TooltipsUtils {
    /** "Instant cast", or the cast time of a long cast. */
    public static MutableComponent getCastTimeComponent(CastType type, String castTime) {
        return type == CastType.INSTANT
                ? Component.m_237115_("ui.irons_spellbooks.cast_type_instant")
                : Component.m_237110_("ui.irons_spellbooks.cast_type_long", castTime);
    }

    /** The spell's description, wrapped to the tooltip width. */
    public static List<FormattedCharSequence> createSpellDescriptionTooltip(AbstractSpell spell, Font font) {
        return font.m_92923_(Component.m_237115_(spell.getComponentId() + ".guide"), 180);
    }
}
