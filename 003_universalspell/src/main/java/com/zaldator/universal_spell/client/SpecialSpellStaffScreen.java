/*
 * Draws a spell-staff screen on the inscription-table texture: the staff item on the left, a grid
 * of spell slots, an inscribe button, and a right-hand page that describes the selected slot. The
 * selection lives in selectedSpellIndex. It is seeded from the menu when the screen is set up and
 * changed by left clicks, which also send the slot index to the server as a menu button click.
 * Each frame the background pass recomputes the button state and redraws everything from the
 * menu's spell container and staff stack, so the screen keeps no copy of spell data.
 */
package com.zaldator.universal_spell.client;

import com.zaldator.universal_spell.common.items.SpecialSpellStaffItem;
import com.zaldator.universal_spell.common.menu.SpecialSpellStaffMenu;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import io.redspace.ironsspellbooks.api.spells.SpellSlot;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.util.TooltipsUtils;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

/**
 * 特殊法杖的法术界面：
 * - 复用 Iron's inscription table 的贴图，绘制 15 个法术槽和铭刻按钮。
 * - 右侧为选中法术的说明页。
 * - 左键选中槽位并通知服务端；铭刻按钮向服务端发送 -2。
 */
public class SpecialSpellStaffScreen extends AbstractContainerScreen<SpecialSpellStaffMenu> {
    /**
     * Every sprite below is cut from this one texture: slot frames at v=166, button faces at
     * v=185, and the full background from the origin.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("irons_spellbooks", "textures/gui/inscription_table.png");
    /**
     * Grid origin relative to the screen's left and top edges. Slot index i sits in column i % 5
     * and row i / 5, each cell 19 pixels, so index 7 lands at (67 + 38, 15 + 19) = (105, 34).
     */
    private static final int SPELL_GRID_X = 67;
    private static final int SPELL_GRID_Y = 15;
    private static final int SPELL_SLOT_SIZE = 19;
    private static final int SPELL_COLUMNS = 5;
    /**
     * The lore page starts 176 pixels right of the left edge, and every line on it is wrapped or
     * centred within 80 pixels.
     */
    private static final int LORE_PAGE_X = 176;
    private static final int LORE_PAGE_WIDTH = 80;
    private static final Style LORE_STYLE = Style.f_131099_.m_178520_(3288106);
    private static final Style MANA_STYLE = Style.f_131099_.m_178520_(0x44A9);
    private static final Style COOLDOWN_STYLE = Style.f_131099_.m_178520_(0x115511);

    /**
     * -1 means nothing is selected; the lore page then shows the no-selection heading and the
     * inscribe button stays inactive.
     */
    private int selectedSpellIndex = -1;
    private Button inscribeButton;

    public SpecialSpellStaffScreen(SpecialSpellStaffMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        /* 与 Iron's 铭刻桌界面尺寸一致，以便复用同一张贴图。 */
        this.f_97726_ = 256;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Takes the selection the menu already holds, so a rebuilt screen keeps the same slot
        // highlighted.
        this.selectedSpellIndex = this.f_97732_.getSelectedSpellIndex();
        // A 14×14 clickable area at (43, 35). Its look is drawn by renderInscribeButton, which
        // also repositions it and toggles whether it is active.
        this.inscribeButton = Button.m_253074_(CommonComponents.f_130655_, button -> this.onInscription())
                .m_252987_(this.f_97735_ + 43, this.f_97736_ + 35, 14, 14)
                .m_253136_();
        this.m_7787_(this.inscribeButton);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Draw order sets layering: the call before super lies under the container contents, and
        // the call after lies over them.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        /* 直接复用 Iron's 的铭刻桌界面贴图作为背景。 */
        graphics.m_280218_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
        // The staff and its decorations go at (17, 22); an empty stack is skipped, so nothing is
        // drawn there.
        ItemStack staff = this.f_97732_.getStaffStack();
        if (!staff.m_41619_()) {
            graphics.m_280480_(staff, this.f_97735_ + 17, this.f_97736_ + 22);
            graphics.m_280370_(this.f_96547_, staff, this.f_97735_ + 17, this.f_97736_ + 22);
        }
        // Each of these reads current menu state, so a change made by the server shows on the next
        // frame.
        this.renderInscribeButton(graphics, mouseX, mouseY);
        this.renderSpellSlots(graphics, mouseX, mouseY);
        this.renderLorePage(graphics, mouseX, mouseY);
    }

    private void renderInscribeButton(GuiGraphics graphics, int mouseX, int mouseY) {
        // Position is reapplied every frame so the widget stays aligned with its sprite if the
        // screen origin moved after setup.
        this.inscribeButton.m_252865_(this.f_97735_ + 43);
        this.inscribeButton.m_253211_(this.f_97736_ + 35);
        // Active only when a scroll is slotted, a slot is selected and that slot is empty;
        // onInscription checks this same flag before sending anything.
        this.inscribeButton.f_93623_ = this.f_97732_.hasScrollSlotted()
                && this.selectedSpellIndex >= 0
                && this.f_97732_.getSpellContainer().getSpellAtIndex(this.selectedSpellIndex).equals(SpellData.EMPTY);
        boolean hovered = inside(mouseX, mouseY, this.inscribeButton.m_252754_(), this.inscribeButton.m_252907_(), 14, 14);
        // Sprite column: 0 when inactive, 28 when active and hovered, 14 when active otherwise.
        int textureX = !this.inscribeButton.f_93623_ ? 0 : hovered ? 28 : 14;
        graphics.m_280218_(TEXTURE, this.inscribeButton.m_252754_(), this.inscribeButton.m_252907_(), textureX, 185, 14, 14);
    }

    private void renderSpellSlots(GuiGraphics graphics, int mouseX, int mouseY) {
        SpellSlot[] spells = this.f_97732_.getSpellContainer().getAllSpells();
        // The active-slot marker below is drawn only on a slot that holds a spell.
        int activeSlot = SpecialSpellStaffItem.activeSlot(this.f_97732_.getStaffStack());
        for (int index = 0; index < SpecialSpellStaffItem.SPELL_SLOTS; index++) {
            int x = this.f_97735_ + SPELL_GRID_X + (index % SPELL_COLUMNS) * SPELL_SLOT_SIZE;
            int y = this.f_97736_ + SPELL_GRID_Y + (index / SPELL_COLUMNS) * SPELL_SLOT_SIZE;
            // Indexes past the array, null slots and null data all read as EMPTY, so a shorter
            // spell array still draws as empty frames.
            SpellData data = getSpellData(spells, index);
            boolean hasSpell = data != SpellData.EMPTY;
            boolean hovered = inside(mouseX, mouseY, x, y, SPELL_SLOT_SIZE, SPELL_SLOT_SIZE);
            /* 贴图底部有 19×19 的法术框形状；未悬停时根据是否有法术选择空/已填格。 */
            int textureX = hovered ? SPELL_SLOT_SIZE * 2 : hasSpell ? SPELL_SLOT_SIZE : 0;
            graphics.m_280218_(TEXTURE, x, y, textureX, 166, SPELL_SLOT_SIZE, SPELL_SLOT_SIZE);
            if (hasSpell) {
                // The icon is inset 2 pixels and drawn 15×15 from a 16×16 texture, keeping it
                // inside the 19-pixel frame.
                graphics.m_280163_(data.getSpell().getSpellIconResource(), x + 2, y + 2, 0.0F, 0.0F, 15, 15, 16, 16);
                if (hovered && !data.canRemove()) {
                    /* 不可删除的法术在悬停时叠加提示贴图。 */
                    graphics.m_280218_(TEXTURE, x, y, 76, 166, SPELL_SLOT_SIZE, SPELL_SLOT_SIZE);
                }
            }
            if (hasSpell && index == activeSlot) {
                // A 17×17 rectangle inset one pixel, in an opaque ARGB colour, marks the staff's
                // active slot.
                graphics.m_280637_(x + 1, y + 1, 17, 17, 0xFFFFCC55);
            }
            // The selection overlay comes last in the loop, so it sits over the frame, icon and
            // active marker.
            if (index == this.selectedSpellIndex) {
                graphics.m_280218_(TEXTURE, x, y, 57, 166, SPELL_SLOT_SIZE, SPELL_SLOT_SIZE);
            }
        }
    }

    private void renderLorePage(GuiGraphics graphics, int mouseX, int mouseY) {
        /* 右侧说明页：显示选中法术的名称、学派、等级与属性。 */
        SpellData data = this.selectedSpellIndex < 0 ? null : getSpellData(this.f_97732_.getSpellContainer().getAllSpells(), this.selectedSpellIndex);
        // The heading is the no-selection key, the empty-slot key or the spell's name; the player
        // argument falls back to null when the client is absent.
        Component heading = this.selectedSpellIndex < 0
                ? Component.m_237115_("ui.irons_spellbooks.no_selection")
                : data == SpellData.EMPTY ? Component.m_237115_("ui.irons_spellbooks.empty_slot") : data.getSpell().getDisplayName(this.f_96541_ == null ? null : this.f_96541_.f_91074_);
        List<FormattedCharSequence> headingLines = this.f_96547_.m_92923_(heading.m_6881_().m_130940_(ChatFormatting.UNDERLINE).m_130948_(LORE_STYLE), LORE_PAGE_WIDTH);
        int y = this.f_97736_ + 10;
        for (FormattedCharSequence line : headingLines) {
            // Each wrapped line is centred: a 50-pixel line gets (80 - 50) / 2 = 15, so it starts
            // at left + 191.
            int x = this.f_97735_ + LORE_PAGE_X + (LORE_PAGE_WIDTH - this.f_96547_.m_92724_(line)) / 2;
            graphics.m_280649_(this.f_96547_, line, x, y, 0xFFFFFF, false);
            y += this.f_96547_.f_92710_;
        }
        if (data == null || data == SpellData.EMPTY) {
            return;
        }
        y += 4;
        AbstractSpell spell = data.getSpell();
        Component school = spell.getSchoolType().getDisplayName();
        graphics.m_280430_(this.f_96547_, school, this.f_97735_ + LORE_PAGE_X + (LORE_PAGE_WIDTH - this.f_96547_.m_92852_(school)) / 2, y, 0xFFFFFF);
        y += this.f_96547_.f_92710_;
        Component level = Component.m_237110_("ui.irons_spellbooks.level", data.getLevel()).m_130948_(LORE_STYLE);
        graphics.m_280614_(this.f_96547_, level, this.f_97735_ + LORE_PAGE_X + (LORE_PAGE_WIDTH - this.f_96547_.m_92852_(level)) / 2, y, 0xFFFFFF, false);
        // Two line heights leave a blank row between the level and the stat lines.
        y += this.f_96547_.f_92710_ * 2;
        // Each helper returns the y below its wrapped text, so the next line starts under however
        // many rows the previous one took.
        y = drawStatLine(graphics, "ui.irons_spellbooks.mana_cost", Component.m_237113_(Integer.toString(spell.getManaCost(data.getLevel()))), MANA_STYLE, y);
        y = drawLoreLine(graphics, TooltipsUtils.getCastTimeComponent(spell.getCastType(), Utils.timeFromTicks(spell.getEffectiveCastTime(data.getLevel(), null), 1)), y);
        y = drawStatLine(graphics, "ui.irons_spellbooks.cooldown", Component.m_237113_(Utils.timeFromTicks(spell.getSpellCooldown(), 1)), COOLDOWN_STYLE, y);
        for (MutableComponent info : spell.getUniqueInfo(data.getLevel(), null)) {
            y = drawLoreLine(graphics, info, y);
        }
        int boxX = this.f_97735_ + LORE_PAGE_X;
        int boxY = this.f_97736_ + 10;
        // The hover area covers the heading and is at least one line tall.
        int boxHeight = Math.max(this.f_96547_.f_92710_, headingLines.size() * this.f_96547_.f_92710_);
        if (inside(mouseX, mouseY, boxX, boxY, LORE_PAGE_WIDTH, boxHeight)) {
            graphics.m_280245_(this.f_96547_, TooltipsUtils.createSpellDescriptionTooltip(spell, this.f_96547_), mouseX, mouseY);
        }
    }

    /**
     * Applies the lore colour, wraps at 80 pixels starting 2 pixels into the page, and returns y
     * plus the wrapped height.
     */
    private int drawLoreLine(GuiGraphics graphics, Component component, int y) {
        Component styled = component.m_6881_().m_130948_(LORE_STYLE);
        graphics.m_280554_(this.f_96547_, styled, this.f_97735_ + LORE_PAGE_X + 2, y, LORE_PAGE_WIDTH, 0xFFFFFF);
        return y + this.f_96547_.m_239133_(styled, LORE_PAGE_WIDTH);
    }

    private int drawStatLine(GuiGraphics graphics, String key, MutableComponent value, Style valueStyle, int y) {
        // The value is styled before it becomes the translation argument, so the number keeps its
        // own colour inside the lore-coloured line.
        MutableComponent line = Component.m_237110_(key, value.m_130948_(valueStyle)).m_130948_(LORE_STYLE);
        graphics.m_280554_(this.f_96547_, line, this.f_97735_ + LORE_PAGE_X + 2, y, LORE_PAGE_WIDTH, 0xFFFFFF);
        return y + this.f_96547_.m_239133_(line, LORE_PAGE_WIDTH);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // A left click over a slot selects it and consumes the event; other buttons or positions
        // go to the default handling.
        int hovered = this.getHoveredSpellSlot(mouseX, mouseY);
        if (hovered >= 0 && button == 0) {
            this.setSelectedIndex(hovered);
            return true;
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    private void onInscription() {
        // Repeats the render-time condition, so a click while the button is inactive sends
        // nothing.
        if (!this.inscribeButton.f_93623_) {
            return;
        }
        if (this.f_96541_ != null && this.f_96541_.f_91072_ != null) {
            this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_12493_, 1.0F));
            // Uses the same button-click path as slot selection, tagged with the menu's container
            // id. Slot clicks send the index itself, so the menu tells the two apart by value.
            this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, SpecialSpellStaffMenu.ACTION_BUTTON_ID);
        }
    }

    private void setSelectedIndex(int index) {
        // The local selection changes first, so the highlight and lore page update without waiting
        // for the server.
        this.selectedSpellIndex = index;
        if (this.f_96541_ != null && this.f_96541_.f_91072_ != null) {
            this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, index);
        }
    }

    /**
     * Uses the same geometry as renderSpellSlots and returns the first hit, or -1 outside the
     * grid.
     */
    private int getHoveredSpellSlot(double mouseX, double mouseY) {
        for (int index = 0; index < SpecialSpellStaffItem.SPELL_SLOTS; index++) {
            int x = this.f_97735_ + SPELL_GRID_X + (index % SPELL_COLUMNS) * SPELL_SLOT_SIZE;
            int y = this.f_97736_ + SPELL_GRID_Y + (index / SPELL_COLUMNS) * SPELL_SLOT_SIZE;
            if (inside(mouseX, mouseY, x, y, SPELL_SLOT_SIZE, SPELL_SLOT_SIZE)) {
                return index;
            }
        }
        return -1;
    }

    private static SpellData getSpellData(SpellSlot[] spells, int index) {
        if (index < 0 || index >= spells.length || spells[index] == null || spells[index].spellData() == null) {
            return SpellData.EMPTY;
        }
        return spells[index].spellData();
    }

    private static boolean inside(double mouseX, double mouseY, int x, int y, int width, int height) {
        // Half-open bounds: a slot at x covers x through x + 18, so cells 19 pixels apart never
        // both claim one point.
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }
}
