// Stand-in for Minecraft's Font: every character 6 pixels wide, lines 9 high.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    /** lineHeight */
    public final int f_92710_ = 9;

    /** split(text, width): words wrapped into lines no wider than width. */
    public List<FormattedCharSequence> m_92923_(FormattedText text, int width) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.getString().split(" ")) {
            // A word is never cut, so a word longer than width/6 characters stays whole on its own
            // line, unlike Minecraft, which breaks it. At width 180 a line holds 30 characters.
            if (line.length() > 0 && (line.length() + 1 + word.length()) * 6 > width) {
                lines.add(FormattedCharSequence.of(line.toString()));
                line.setLength(0);
            }
            if (line.length() > 0) line.append(' ');
            line.append(word);
        }
        lines.add(FormattedCharSequence.of(line.toString()));
        return lines;
    }

    /** width(sequence) */
    public int m_92724_(FormattedCharSequence text) { return text.text().length() * 6; }

    /** width(text) */
    public int m_92852_(FormattedText text) { return text.getString().length() * 6; }

    /** wordWrapHeight(text, width) */
    public int m_239133_(FormattedText text, int width) { return m_92923_(text, width).size() * f_92710_; }
}
