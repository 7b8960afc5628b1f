// Stand-in for Minecraft's GuiGraphics: drawing calls; nothing is drawn.
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    /** blit(texture, x, y, u, v, width, height) */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}

    /** blit(texture, x, y, u, v, width, height, textureWidth, textureHeight) */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}

    /** renderItem(stack, x, y) */
    public void m_280480_(ItemStack stack, int x, int y) {}

    /** renderItemDecorations(font, stack, x, y) */
    public void m_280370_(Font font, ItemStack stack, int x, int y) {}

    /** renderOutline(x, y, width, height, color) */
    public void m_280637_(int x, int y, int width, int height, int color) {}

    /** drawString(font, text, x, y, color, shadow) */
    public int m_280649_(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) { return x + font.m_92724_(text); }

    /** drawString(font, text, x, y, color) */
    public int m_280430_(Font font, Component text, int x, int y, int color) { return x + font.m_92852_(text); }

    /** drawString(font, text, x, y, color, shadow) */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return x + font.m_92852_(text); }

    /** drawWordWrap(font, text, x, y, width, color) */
    public void m_280554_(Font font, FormattedText text, int x, int y, int width, int color) {}

    /** renderTooltip(font, lines, x, y) */
    public void m_280245_(Font font, List<? extends FormattedCharSequence> lines, int x, int y) {}
}
