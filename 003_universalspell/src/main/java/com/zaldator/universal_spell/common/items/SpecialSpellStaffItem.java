/*
 * Staff item that keeps a 15-slot spell store in stack NBT under StoredStaffSpells, with the
 * chosen index under ActiveStaffSlot. Only the chosen spell is exposed, through the stack's
 * one-slot castable spell container. A right-click casts that spell on the server, while sneaking
 * opens SpecialSpellStaffMenu for the same hand instead. saveSpells writes an edited store back
 * and picks a filled active slot. cycleHeldSpell is reached through StaffNetwork's CycleSpell
 * message; it steps to the next filled slot in either direction, rebuilds the castable container
 * and resends the held stack. The inventory tick builds that container on the server when the
 * stack has none.
 */
package com.zaldator.universal_spell.common.items;

import com.zaldator.universal_spell.common.menu.SpecialSpellStaffMenu;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.magic.SpellSelectionManager;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.IPresetSpellContainer;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.api.spells.ISpellContainerMutable;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import io.redspace.ironsspellbooks.capabilities.magic.SpellContainer;
import io.redspace.ironsspellbooks.item.UniqueItem;
import io.redspace.ironsspellbooks.item.weapons.AttributeContainer;
import io.redspace.ironsspellbooks.item.weapons.StaffItem;
import io.redspace.ironsspellbooks.item.weapons.StaffTier;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class SpecialSpellStaffItem extends StaffItem implements IPresetSpellContainer, UniqueItem {
    /**
     * Parsed stores of any other size are rejected and replaced by EMPTY_STORAGE.
     */
    public static final int SPELL_SLOTS = 15;
    public static final String PREVIOUS_SPELL_KEY = "key.universal_spell.staff_previous";
    public static final String NEXT_SPELL_KEY = "key.universal_spell.staff_next";

    private static final String STORED_SPELLS = "StoredStaffSpells";
    private static final String ACTIVE_SLOT = "ActiveStaffSlot";
    /**
     * Shared fallback returned whenever the stack has no stored spells or they fail to parse.
     */
    private static final ISpellContainer EMPTY_STORAGE = ISpellContainer.create(SPELL_SLOTS, false, false);

    public SpecialSpellStaffItem() {
        // The staff tier adds 100 max mana and a 0.2 MULTIPLY_BASE mana regeneration modifier.
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC),
                new StaffTier(0, -3, new AttributeContainer[]{
                        new AttributeContainer(AttributeRegistry.MAX_MANA, 100, AttributeModifier.Operation.ADDITION),
                        new AttributeContainer(AttributeRegistry.MANA_REGEN, .2, AttributeModifier.Operation.MULTIPLY_BASE)
                }));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        tooltipComponents.add(Component.m_237115_("tooltip.universal_spell.special_spell_staff.slots")
                .m_130940_(ChatFormatting.GRAY));
        tooltipComponents.add(Component.m_237110_("tooltip.universal_spell.special_spell_staff.cycle",
                        Component.m_237117_(PREVIOUS_SPELL_KEY).m_130940_(ChatFormatting.YELLOW),
                        Component.m_237117_(NEXT_SPELL_KEY).m_130940_(ChatFormatting.YELLOW))
                .m_130940_(ChatFormatting.GRAY));
        tooltipComponents.add(Component.m_237115_("tooltip.universal_spell.special_spell_staff.cast")
                .m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Sneaking opens the spell storage menu instead of casting.
        if (player.m_6144_()) {
            if (player instanceof ServerPlayer serverPlayer
                    && !MagicData.getPlayerMagicData(player).isCasting()) {
                NetworkHooks.openScreen(serverPlayer,
                        new SimpleMenuProvider(
                                (containerId, inventory, ignored) ->
                                        new SpecialSpellStaffMenu(containerId, inventory, hand),
                                stack.m_41786_()),
                        buffer -> buffer.m_130068_(hand));
            }
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }

        // Reads the full store rather than the castable container, so the cast uses whatever sits
        // at activeSlot now.
        SpellData spellData = storedSpells(stack).getSpellAtIndex(activeSlot(stack));
        if (SpellData.EMPTY.equals(spellData)) {
            // An empty slot returns at once, with no cast attempt.
            return InteractionResultHolder.m_19098_(stack);
        }

        if (player instanceof ServerPlayer) {
            AbstractSpell spell = spellData.getSpell();
            int spellLevel = spell.getLevelFor(spellData.getLevel(), player);
            String castSource = hand == InteractionHand.MAIN_HAND
                    ? SpellSelectionManager.MAINHAND
                    : SpellSelectionManager.OFFHAND;
            // Client calls skip the attempt and reach the final return; only a failed server
            // attempt gives m_19100_.
            if (!spell.attemptInitiateCast(stack, spellLevel, level, player, CastSource.SPELLBOOK, true, castSource)) {
                return InteractionResultHolder.m_19100_(stack);
            }
        }
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
        super.m_6883_(stack, level, entity, slot, isSelected);
        if (!level.f_46443_) {
            // Runs on every server inventory tick; it returns quickly once the stack has a spell
            // container.
            initializeSpellContainer(stack);
        }
    }

    @Override
    public void initializeSpellContainer(ItemStack stack) {
        // An existing container is left alone here; changes to the active spell go through
        // updateActiveSpell.
        if (stack == null || stack.m_41619_() || ISpellContainer.isSpellContainer(stack)) {
            return;
        }
        ISpellContainer stored = storedSpells(stack);
        updateActiveSpell(stack, stored, activeSlot(stack));
    }

    public static ISpellContainer storedSpells(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_(STORED_SPELLS)) {
            return EMPTY_STORAGE;
        }
        // A decode failure and a container whose size is not 15 both give EMPTY_STORAGE, so
        // callers never see a store of the wrong size.
        return SpellContainer.CODEC.parse(NbtOps.f_128958_, tag.m_128423_(STORED_SPELLS))
                .result()
                .filter(container -> container.getMaxSpellCount() == SPELL_SLOTS)
                .orElse(EMPTY_STORAGE);
    }

    public static int activeSlot(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // floorMod maps any stored value into 0–14: -1 becomes 14 and 17 becomes 2.
        return tag == null || !tag.m_128441_(ACTIVE_SLOT)
                ? 0
                : Math.floorMod(tag.m_128451_(ACTIVE_SLOT), SPELL_SLOTS);
    }

    /**
     * Returns false and leaves the stack untouched if encoding fails. It expects preferredSlot in
     * 0–14 because the value goes straight to getSpellAtIndex.
     */
    public static boolean saveSpells(ItemStack stack, ISpellContainer storage, int preferredSlot) {
        Optional<Tag> serialized = SpellContainer.CODEC.encodeStart(NbtOps.f_128958_, storage).result();
        if (serialized.isEmpty()) {
            return false;
        }

        stack.m_41784_().m_128365_(STORED_SPELLS, serialized.get());
        // Example: preferredSlot 4 is empty and slots 2 and 7 are filled, so the forward search
        // picks 7. With every slot empty it stays at 4 and the castable container ends up empty.
        int slot = SpellData.EMPTY.equals(storage.getSpellAtIndex(preferredSlot))
                ? nextSlot(storage, preferredSlot, 1)
                : preferredSlot;
        updateActiveSpell(stack, storage, slot);
        return true;
    }

    // Finds the next non-empty slot in the given direction, or keeps the start slot if none is found.
    private static int nextSlot(ISpellContainer storage, int startSlot, int step) {
        for (int offset = 1; offset < SPELL_SLOTS; offset++) {
            int slot = Math.floorMod(startSlot + offset * step, SPELL_SLOTS);
            if (!SpellData.EMPTY.equals(storage.getSpellAtIndex(slot))) {
                return slot;
            }
        }
        return startSlot;
    }

    public static void updateActiveSpell(ItemStack stack, ISpellContainer storage, int slot) {
        // Writes the slot without wrapping it; activeSlot wraps on read.
        stack.m_41784_().m_128405_(ACTIVE_SLOT, slot);

        // The castable container only ever holds the currently selected spell.
        ISpellContainerMutable active = ISpellContainer.create(1, true, false).mutableCopy();
        SpellData spellData = storage.getSpellAtIndex(slot);
        if (!SpellData.EMPTY.equals(spellData)) {
            active.addSpellAtIndex(spellData.getSpell(), spellData.getLevel(), 0, false);
        }
        ISpellContainer.set(stack, active.toImmutable());
    }

    public static void cycleHeldSpell(ServerPlayer player, InteractionHand hand, int inventoryIndex, int direction) {
        // 40 is used for the off hand; the main hand uses the selected index f_35977_.
        int heldIndex = hand == InteractionHand.MAIN_HAND ? player.m_150109_().f_35977_ : 40;
        // The request is ignored when the sent index is not the held slot, when f_36096_ differs
        // from f_36095_, when m_5833_ is true, or while the player is casting.
        if (heldIndex != inventoryIndex
                || player.f_36096_ != player.f_36095_
                || player.m_5833_()
                || MagicData.getPlayerMagicData(player).isCasting()) {
            return;
        }

        ItemStack stack = player.m_21120_(hand);
        // Only steps of -1 or 1 are accepted.
        if (!(stack.m_41720_() instanceof SpecialSpellStaffItem) || (direction != -1 && direction != 1)) {
            return;
        }

        ISpellContainer storage = storedSpells(stack);
        int slot = nextSlot(storage, activeSlot(stack), direction);
        SpellData spellData = storage.getSpellAtIndex(slot);
        // nextSlot falls back to the start slot when no other slot is filled, and that slot may be
        // empty. If the start slot is filled and no other is, it is selected again and the message
        // repeats.
        if (SpellData.EMPTY.equals(spellData)) {
            return;
        }

        updateActiveSpell(stack, storage, slot);
        // Pushes the rebuilt stack for heldIndex straight to the client.
        syncInventorySlot(player, heldIndex, stack);
        player.m_5661_(Component.m_237110_("message.universal_spell.staff_selected",
                spellData.getSpell().getDisplayName(player),
                spellData.getLevel()), true);
    }

    public static void syncInventorySlot(ServerPlayer player, int index, ItemStack stack) {
        player.m_150109_().m_6596_();
        // Container id -2 addresses the player inventory by inventory index rather than a menu
        // slot.
        player.f_8906_.m_9829_(new ClientboundContainerSetSlotPacket(
                -2,
                0,
                index,
                stack));
    }
}
