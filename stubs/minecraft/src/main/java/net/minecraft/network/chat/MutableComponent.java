// Stand-in for Minecraft's MutableComponent: a literal or translated text; styles are not drawn.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String literal;
    private final String key;
    private final Object[] args;

    MutableComponent(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    private Style style = Style.f_131099_;

    /** withStyle(format) */
    public MutableComponent m_130940_(net.minecraft.ChatFormatting format) {
        style = style.m_131157_(format);
        return this;
    }

    /** withStyle(style) */
    public MutableComponent m_130948_(Style style) {
        // Replaces the whole style, whereas Minecraft's withStyle(Style) merges the given style
        // over the current one.
        this.style = style;
        return this;
    }

    /** The translation key, or null for a literal. */
    public String key() { return key; }

    /** The translation arguments. */
    public Object[] args() { return args; }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder();
        if (literal != null) {
            sb.append(literal);
        } else {
            Object[] shown = new Object[args.length];
            for (int i = 0; i < args.length; i++) shown[i] = args[i] instanceof Component c ? c.getString() : args[i];
            String format = Language.get(key);
            try {
                sb.append(String.format(format.replaceAll("%(\\d+)\\$s", "%$1\\$s"), shown));
            } catch (RuntimeException e) {
                sb.append(format);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() { return getString(); }

    /** withStyle(updater) */
    public MutableComponent m_130938_(java.util.function.UnaryOperator<Style> updater) {
        this.style = updater.apply(this.style);
        return this;
    }

    public MutableComponent withStyle(net.minecraft.ChatFormatting format) { return m_130940_(format); }
}
