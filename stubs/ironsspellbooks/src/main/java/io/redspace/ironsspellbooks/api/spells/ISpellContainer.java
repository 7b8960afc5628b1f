// Stand-in for Iron's Spells' ISpellContainer: the spells an item holds, kept in the stack's tag.
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.capabilities.magic.SpellContainer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.world.item.ItemStack;

public interface ISpellContainer {
    String ISB_SPELLS = "ISB_Spells";

    int getMaxSpellCount();

    SpellSlot[] getAllSpells();

    SpellData getSpellAtIndex(int index);

    boolean isSpellWheel();

    boolean mustEquip();

    ISpellContainerMutable mutableCopy();

    static ISpellContainer create(int maxSpells, boolean spellWheel, boolean mustEquip) {
        return new SpellContainer(maxSpells, spellWheel, mustEquip);
    }

    static boolean isSpellContainer(ItemStack stack) {
        return stack != null && stack.m_41783_() != null && stack.m_41783_().m_128441_(ISB_SPELLS);
    }

    /** The container on a stack, or null when it has none. */
    static ISpellContainer get(ItemStack stack) {
        if (!isSpellContainer(stack)) return null;
        return SpellContainer.CODEC.parse(NbtOps.f_128958_, stack.m_41783_().m_128423_(ISB_SPELLS)).result().orElse(null);
    }

    static void set(ItemStack stack, ISpellContainer container) {
        SpellContainer.CODEC.encodeStart(NbtOps.f_128958_, container).result()
                .ifPresent(tag -> stack.m_41784_().m_128365_(ISB_SPELLS, tag));
    }

    /** Puts a one-spell container on a scroll stack. */
    static ISpellContainer createScrollContainer(AbstractSpell spell, int spellLevel, ItemStack stack) {
        ISpellContainerMutable container = create(1, true, false).mutableCopy();
        container.addSpellAtIndex(spell, spellLevel, 0, true);
        ISpellContainer made = container.toImmutable();
        set(stack, made);
        return made;
    }

    /** save(stack): puts this container on the stack. */
    default void save(ItemStack stack) { set(stack, this); }
}
