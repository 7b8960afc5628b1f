// Stand-in for Minecraft's Style: the colour and formats of a text (the console shows none of them).
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.ChatFormatting;

public class Style {
    /** EMPTY */
    public static final Style f_131099_ = new Style(null, EnumSet.noneOf(ChatFormatting.class));

    private final Integer color;
    private final Set<ChatFormatting> formats;

    private Style(Integer color, Set<ChatFormatting> formats) {
        this.color = color;
        this.formats = formats;
    }

    /** withColor(rgb) */
    public Style m_178520_(int rgb) { return new Style(rgb, formats); }

    /** applyFormat(format) */
    public Style m_131157_(ChatFormatting format) {
        Set<ChatFormatting> f = EnumSet.noneOf(ChatFormatting.class);
        f.addAll(formats);
        f.add(format);
        return new Style(color, f);
    }

    /** withColor(format): the format's colour. */
    public Style m_131140_(ChatFormatting format) { return m_131157_(format); }
}
