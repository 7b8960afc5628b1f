// Stand-in for Iron's Spells' SpellContainer: the spell slots of an item, and their NBT codec.
package io.redspace.ironsspellbooks.capabilities.magic;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.api.spells.ISpellContainerMutable;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import io.redspace.ironsspellbooks.api.spells.SpellSlot;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;

public class SpellContainer implements ISpellContainerMutable {
    public static final Codec<ISpellContainer> CODEC = new Codec<>() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> DataResult<ISpellContainer> parse(DynamicOps<T> ops, T input) {
            if (!(ops instanceof NbtOps) || !(input instanceof CompoundTag tag)) return DataResult.error("not an NBT compound: " + input);
            SpellContainer container = new SpellContainer(tag.m_128451_("maxSpells"), tag.m_128471_("spellWheel"), tag.m_128471_("mustEquip"));
            ListTag data = tag.m_128437_("data", 10);
            for (int i = 0; i < data.size(); i++) {
                CompoundTag slot = data.m_128728_(i);
                AbstractSpell spell = SpellRegistry.getSpell(slot.m_128461_("id"));
                int index = slot.m_128451_("index");
                if (spell == null) return DataResult.error("unknown spell " + slot.m_128461_("id"));
                if (index < 0 || index >= container.slots.length) return DataResult.error("slot " + index + " out of range");
                container.slots[index] = new SpellSlot(new SpellData(spell, slot.m_128451_("level"), slot.m_128471_("locked")), index);
            }
            return DataResult.success(container);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ISpellContainer input) {
            if (!(ops instanceof NbtOps)) return DataResult.error("only NBT is written");
            CompoundTag tag = new CompoundTag();
            tag.m_128405_("maxSpells", input.getMaxSpellCount());
            tag.m_128379_("spellWheel", input.isSpellWheel());
            tag.m_128379_("mustEquip", input.mustEquip());
            ListTag data = new ListTag();
            for (SpellSlot slot : input.getAllSpells()) {
                if (slot == null) continue;
                CompoundTag s = new CompoundTag();
                s.m_128359_("id", slot.spellData().getSpell().getSpellId());
                s.m_128405_("level", slot.spellData().getLevel());
                s.m_128379_("locked", slot.spellData().isLocked());
                s.m_128405_("index", slot.index());
                data.add(s);
            }
            tag.m_128365_("data", data);
            return DataResult.success((T) (Tag) tag);
        }
    };

    private final SpellSlot[] slots;
    private final boolean spellWheel;
    private final boolean mustEquip;

    public SpellContainer(int maxSpells, boolean spellWheel, boolean mustEquip) {
        this.slots = new SpellSlot[maxSpells];
        this.spellWheel = spellWheel;
        this.mustEquip = mustEquip;
    }

    @Override public int getMaxSpellCount() { return slots.length; }
    @Override public SpellSlot[] getAllSpells() { return slots.clone(); }
    @Override public boolean isSpellWheel() { return spellWheel; }
    @Override public boolean mustEquip() { return mustEquip; }

    @Override
    public SpellData getSpellAtIndex(int index) {
        return index < 0 || index >= slots.length || slots[index] == null ? SpellData.EMPTY : slots[index].spellData();
    }

    @Override
    public ISpellContainerMutable mutableCopy() {
        SpellContainer copy = new SpellContainer(slots.length, spellWheel, mustEquip);
        System.arraycopy(slots, 0, copy.slots, 0, slots.length);
        return copy;
    }

    @Override
    public boolean addSpellAtIndex(AbstractSpell spell, int level, int index, boolean locked) {
        if (spell == null || index < 0 || index >= slots.length || slots[index] != null) return false;
        slots[index] = new SpellSlot(new SpellData(spell, level, locked), index);
        return true;
    }

    @Override
    public boolean removeSpellAtIndex(int index) {
        if (index < 0 || index >= slots.length || slots[index] == null) return false;
        slots[index] = null;
        return true;
    }

    @Override
    public ISpellContainer toImmutable() { return mutableCopy(); }
}
