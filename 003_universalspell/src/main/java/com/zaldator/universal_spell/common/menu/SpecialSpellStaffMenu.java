/*
 * Backs a menu that edits the spell list stored on a special spell staff held in one inventory
 * slot. The staff slot is remembered when the menu opens, and every staff read goes through
 * getBoundStaff. Button ids either select a spell index or, with ACTION_BUTTON_ID, inscribe the
 * spell from the scroll in the scroll slot into the selected empty index. The result slot always
 * shows a scroll copy of the selected removable spell, and taking it removes that spell from the
 * staff on the server side. setupResultSlot reruns after each change so the preview follows the
 * staff.
 */
package com.zaldator.universal_spell.common.menu;

import com.zaldator.universal_spell.common.items.SpecialSpellStaffItem;
import com.zaldator.universal_spell.registries.USMenuRegistry;

import io.redspace.ironsspellbooks.api.events.InscribeSpellEvent;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.api.spells.ISpellContainerMutable;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import io.redspace.ironsspellbooks.registries.ItemRegistry;

import java.util.function.Predicate;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;

public class SpecialSpellStaffMenu extends AbstractContainerMenu {

    /**
     * Kept below -1 so it can never collide with a selection id, which m_6366_ accepts only from
     * -1 up to the maximum spell count minus one.
     */
    public static final int ACTION_BUTTON_ID = -2;

    /**
     * Menu slots 0 to 35 are the player's 27 storage slots and then the 9 hotbar slots, so the
     * scroll slot and result slot land at 36 and 37 only because the constructor adds them in that
     * order.
     */
    private static final int PLAYER_SLOT_COUNT = 36;
    private static final int SCROLL_SLOT_INDEX = PLAYER_SLOT_COUNT;
    private static final int RESULT_SLOT_INDEX = PLAYER_SLOT_COUNT + 1;

    private final Player player;
    private final int boundInventoryIndex;
    /**
     * The exact stack instance seen at open; getBoundStaff compares against it by identity.
     */
    private final ItemStack boundStaff;
    private final Slot scrollSlot;
    private final ResultContainer resultContainer = new ResultContainer();
    private final Container scrollContainer = new SimpleContainer(1) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            // Routes every change of the scroll slot through the menu's m_6199_, which rebuilds
            // the result preview.
            SpecialSpellStaffMenu.this.m_6199_(this);
        }
    };

    /** -1 means no spell slot is selected. */
    private int selectedSpellIndex = -1;

    public SpecialSpellStaffMenu(int containerId, Inventory inventory, InteractionHand hand) {
        super(USMenuRegistry.SPECIAL_SPELL_STAFF.get(), containerId);
        this.player = inventory.f_35978_;
        // Any hand other than MAIN_HAND uses the fixed inventory index 40.
        this.boundInventoryIndex = hand == InteractionHand.MAIN_HAND ? inventory.f_35977_ : 40;
        this.boundStaff = inventory.m_8020_(this.boundInventoryIndex);

        selectedSpellIndex = SpecialSpellStaffItem.activeSlot(boundStaff);

        addPlayerInventory(inventory);
        addPlayerHotbar(inventory);

        this.scrollSlot = m_38897_(new Slot(scrollContainer, 0, 17, 53) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_150930_(ItemRegistry.SCROLL.get());
            }
        });

        m_38897_(new Slot(resultContainer, 1, 208, 136) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public boolean m_8010_(Player player) {
                // On the server, the preview scroll can be taken only while a removable spell is
                // selected; when f_46443_ is true the menu-validity check alone decides.
                return SpecialSpellStaffMenu.this.m_6875_(player)
                        && (player.m_9236_().f_46443_ || SpecialSpellStaffMenu.this.isRemovableSelectedSpell());
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // Removing the spell before super runs means the taken scroll is an extraction,
                // not a copy.
                if (!player.m_9236_().f_46443_) {
                    SpecialSpellStaffMenu.this.removeSelectedSpell();
                }
                super.m_142406_(player, stack);
            }
        });

        // Must run after all slots exist, because it writes into the slot at RESULT_SLOT_INDEX.
        setupResultSlot();
    }

    public ISpellContainer getSpellContainer() {
        return SpecialSpellStaffItem.storedSpells(getBoundStaff());
    }

    public ItemStack getStaffStack() {
        return getBoundStaff();
    }

    public int getSelectedSpellIndex() {
        return selectedSpellIndex;
    }

    public boolean hasScrollSlotted() {
        return scrollSlot.m_6657_() && scrollSlot.m_7993_().m_150930_(ItemRegistry.SCROLL.get());
    }

    /**
     * Returns the empty stack if the slot no longer holds a SpecialSpellStaffItem, and, when
     * f_46443_ is false, also if the slot now holds any other stack instance than the one captured
     * at open, even an equal one; m_6875_ depends on this, so every action it gates stops once the
     * staff is moved.
     */
    private ItemStack getBoundStaff() {
        ItemStack live = player.m_150109_().m_8020_(boundInventoryIndex);
        if (!player.m_9236_().f_46443_ && live != boundStaff) return ItemStack.f_41583_;
        return live.m_41720_() instanceof SpecialSpellStaffItem ? live : ItemStack.f_41583_;
    }

    @Override
    public void m_6199_(Container container) {
        super.m_6199_(container);
        setupResultSlot();
    }

    @Override
    public boolean m_6366_(Player player, int id) {
        if (!m_6875_(player)) return false;

        if (id == ACTION_BUTTON_ID) {
            // The result slot is refreshed even when inscription is skipped, so the preview stays
            // in step with the selection.
            if (selectedSpellIndex >= 0 && hasScrollSlotted()) doInscription();
            setupResultSlot();
            return true;
        }

        // With a maximum of 5 spells, ids -1 through 4 are accepted and -1 clears the selection; 5
        // or -3 returns false and leaves the selection unchanged.
        if (id < -1 || id >= getSpellContainer().getMaxSpellCount()) return false;
        selectedSpellIndex = id;
        // Only a removable, non-empty spell also becomes the staff's active spell; selecting an
        // empty index changes just the menu selection.
        if (isRemovableSelectedSpell()) {
            ItemStack staff = getBoundStaff();
            SpecialSpellStaffItem.updateActiveSpell(staff, getSpellContainer(), id);
            if (player instanceof ServerPlayer serverPlayer) {
                SpecialSpellStaffItem.syncInventorySlot(serverPlayer, boundInventoryIndex, staff);
            }
        }
        setupResultSlot();
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_() || !slot.m_8010_(player)) return ItemStack.f_41583_;

        ItemStack stack = slot.m_7993_();
        ItemStack original = stack.m_41777_();

        // Player slots move only toward the range starting at the scroll slot, and both menu slots
        // move back into the player range; taking from the result slot also runs the spell removal
        // through its m_142406_.
        if (index < PLAYER_SLOT_COUNT) {
            if (!m_38903_(stack, PLAYER_SLOT_COUNT, RESULT_SLOT_INDEX, false)) return ItemStack.f_41583_;
        } else if (index == SCROLL_SLOT_INDEX || index == RESULT_SLOT_INDEX) {
            if (!m_38903_(stack, 0, PLAYER_SLOT_COUNT, false)) return ItemStack.f_41583_;
        } else {
            return ItemStack.f_41583_;
        }

        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();
        slot.m_142406_(player, stack);
        return original;
    }

    @Override
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        // A SWAP click whose button equals the bound index is dropped, which keeps the staff from
        // being swapped out of its slot by that click.
        if (!m_6875_(player) || (type == ClickType.SWAP && button == boundInventoryIndex)) return;
        super.m_150399_(slotId, button, type, player);
    }

    @Override
    public boolean m_6875_(Player player) {
        return getBoundStaff().m_41720_() instanceof SpecialSpellStaffItem;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        m_150411_(player, scrollContainer);
        resultContainer.m_8016_(1);
    }

    private void doInscription() {
        if (!isValidSelectedIndex()) return;
        // Inscription fills only an empty index and never overwrites an existing spell.
        if (getSpellContainer().getSpellAtIndex(selectedSpellIndex) != SpellData.EMPTY) return;

        ISpellContainer scrollSpells = ISpellContainer.get(scrollSlot.m_7993_());
        if (scrollSpells == null) return;

        SpellData spellData = scrollSpells.getSpellAtIndex(0);
        if (spellData == null || spellData == SpellData.EMPTY) return;
        // Any listener cancelling the inscribe event stops the inscription before the staff is
        // touched.
        if (MinecraftForge.EVENT_BUS.post(new InscribeSpellEvent(player, spellData))) return;

        if (editSpellContainer(selectedSpellIndex, mutable -> mutable.addSpellAtIndex(
                spellData.getSpell(),
                spellData.getLevel(),
                selectedSpellIndex,
                false))) {
            // The scroll slot and menu are touched only after the staff save succeeded, so a
            // refused edit leaves the scroll as it was.
            scrollSlot.m_6201_(1);
            m_38946_();
        }
    }

    private void removeSelectedSpell() {
        if (!isRemovableSelectedSpell()) return;
        // The staff's current active slot is passed as the preferred slot, so removal keeps that
        // preference, while inscription prefers the index just filled.
        editSpellContainer(SpecialSpellStaffItem.activeSlot(getBoundStaff()),
                mutable -> mutable.removeSpellAtIndex(selectedSpellIndex));
        setupResultSlot();
        m_38946_();
    }

    /**
     * Edits a mutable copy and saves it back; returns false without changes if the staff is gone,
     * the editor refuses, or saving fails, and only a server player gets the slot synced.
     */
    private boolean editSpellContainer(int preferredSlot, Predicate<ISpellContainerMutable> editor) {
        ItemStack staff = getBoundStaff();
        if (staff.m_41619_()) return false;

        ISpellContainerMutable mutable = getSpellContainer().mutableCopy();
        if (!editor.test(mutable)) return false;
        if (!SpecialSpellStaffItem.saveSpells(staff, mutable.toImmutable(), preferredSlot)) return false;

        if (player instanceof ServerPlayer serverPlayer) {
            SpecialSpellStaffItem.syncInventorySlot(serverPlayer, boundInventoryIndex, staff);
        }
        return true;
    }

    private void setupResultSlot() {
        ItemStack result = ItemStack.f_41583_;
        // For example, selecting index 2 holding a removable spell places a new scroll carrying
        // that spell and level in the result slot; an empty or non-removable index leaves it
        // empty.
        if (isRemovableSelectedSpell()) {
            SpellData data = getSpellContainer().getSpellAtIndex(selectedSpellIndex);
            result = new ItemStack(ItemRegistry.SCROLL.get());
            ISpellContainer.createScrollContainer(data.getSpell(), data.getLevel(), result);
        }
        f_38839_.get(RESULT_SLOT_INDEX).m_5852_(result);
    }

    private boolean isRemovableSelectedSpell() {
        if (!isValidSelectedIndex()) return false;
        SpellData data = getSpellContainer().getSpellAtIndex(selectedSpellIndex);
        // Guards against a null result as well as the EMPTY marker, and also requires the spell
        // itself to allow removal.
        return data != null && data != SpellData.EMPTY && data.canRemove();
    }

    private boolean isValidSelectedIndex() {
        return selectedSpellIndex >= 0 && selectedSpellIndex < getSpellContainer().getMaxSpellCount();
    }

    private void addPlayerInventory(Inventory inventory) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Row 1, column 2 maps to inventory index 2 + 9 + 9 = 20, drawn at x 44 and y 102;
                // storage starts at index 9, above the hotbar's 0 to 8.
                int index = column + row * 9 + 9;
                m_38897_(createPlayerSlot(inventory, index, 8 + column * 18, 84 + row * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory inventory) {
        for (int column = 0; column < 9; column++) {
            m_38897_(createPlayerSlot(inventory, column, 8 + column * 18, 142));
        }
    }

    private Slot createPlayerSlot(Inventory inventory, int index, int x, int y) {
        return new Slot(inventory, index, x, y) {
            @Override
            public boolean m_8010_(Player player) {
                // The bound staff's slot refuses both pickup and placement, so the staff cannot be
                // moved through this menu while it is being edited.
                return this.m_150661_() != boundInventoryIndex && super.m_8010_(player);
            }

            @Override
            public boolean m_5857_(ItemStack stack) {
                return this.m_150661_() != boundInventoryIndex && super.m_5857_(stack);
            }
        };
    }
}
