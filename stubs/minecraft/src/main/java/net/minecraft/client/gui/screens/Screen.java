// Stand-in for Minecraft's Screen: a title, a font, widgets; mouse clicks go to the widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    /** minecraft */
    protected Minecraft f_96541_;
    /** font */
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** init(minecraft, width, height) */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        // A fresh Font each time, where Minecraft takes the client's shared font.
        this.f_96547_ = new Font();
        this.f_96543_ = width;
        this.f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    /** init() */
    protected void m_7856_() {}

    /** addRenderableWidget(widget) */
    protected <T extends AbstractWidget> T m_7787_(T widget) {
        widgets.add(widget);
        return widget;
    }

    /** render(graphics, mouseX, mouseY, partialTick) */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

    /** renderBackground(graphics) */
    public void m_280273_(GuiGraphics graphics) {}

    /** mouseClicked(x, y, button) */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // The first widget that takes the click wins, but unlike Minecraft no focus or dragging is
        // set.
        for (AbstractWidget w : widgets) if (w.m_6375_(mouseX, mouseY, button)) return true;
        return false;
    }
}
