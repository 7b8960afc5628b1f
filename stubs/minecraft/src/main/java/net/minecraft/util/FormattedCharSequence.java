// Stand-in for Minecraft's FormattedCharSequence: a line of styled text, as the font splits it.
package net.minecraft.util;

public interface FormattedCharSequence {
    String text();

    static FormattedCharSequence of(String text) {
        return () -> text;
    }
}
