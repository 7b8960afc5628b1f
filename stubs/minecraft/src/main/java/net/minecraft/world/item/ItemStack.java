// Stand-in for Minecraft's ItemStack: an item, a count and a tag. Like the game's, it keeps identity hashCode.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** isEmpty() */
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }

    public boolean isEmpty() { return m_41619_(); }

    /** getItem() */
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }

    /** is(item) */
    public boolean m_150930_(Item other) { return m_41720_() == other; }

    /** getCount() */
    public int m_41613_() { return m_41619_() ? 0 : count; }

    /** setCount(count) */
    public void m_41764_(int count) { this.count = count; }

    /** shrink(amount) */
    public void m_41774_(int amount) { count -= amount; }

    /** getTag() */
    public CompoundTag m_41783_() { return tag; }

    /** setTag(tag) */
    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    /** getOrCreateTag() */
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** hasTag() */
    public boolean m_41782_() { return tag != null && !tag.m_128456_(); }

    /** getEnchantmentTags() */
    public ListTag m_41785_() { return tag == null ? new ListTag() : tag.m_128437_("Enchantments", 10); }

    /** isEnchanted(): only the Enchantments list counts, not a book's StoredEnchantments. */
    public boolean m_41793_() { return !m_41785_().isEmpty(); }

    /** enchant(enchantment, level) */
    public void m_41663_(Enchantment enchantment, int level) {
        CompoundTag root = m_41784_();
        if (!root.m_128425_("Enchantments", 9)) root.m_128365_("Enchantments", new ListTag());
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", String.valueOf(BuiltInRegistries.f_256876_.m_7981_(enchantment)));
        entry.m_128376_("lvl", (short) level);
        root.m_128437_("Enchantments", 10).add(entry);
    }

    /** copy() */
    public ItemStack m_41777_() {
        // An empty stack copies into a new stack here; the game's copy() returns EMPTY for it.
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    /** getHoverName(): the custom name (display.Name), else the item's name. */
    public net.minecraft.network.chat.Component m_41786_() {
        if (m_41788_()) return net.minecraft.network.chat.Component.m_237113_(tag.m_128469_("display").m_128461_("Name"));
        return net.minecraft.network.chat.Component.m_237115_(m_41720_().m_5524_());
    }

    /** getTooltipLines(player, flag): the name, the item's own lines, then Forge's tooltip event. */
    public java.util.List<net.minecraft.network.chat.Component> m_41651_(net.minecraft.world.entity.player.Player player, TooltipFlag flag) {
        // Gives only the name, the item's own lines and the Forge event; the game's list also
        // holds enchantments, attribute modifiers and other lines.
        java.util.List<net.minecraft.network.chat.Component> lines = new java.util.ArrayList<>(java.util.List.of(m_41786_()));
        m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(this, player, lines));
        return lines;
    }

    /** hasCustomHoverName() */
    public boolean m_41788_() { return tag != null && tag.m_128469_("display").m_128441_("Name"); }

    /** setHoverName(name): kept as plain text (the game keeps a JSON component). */
    public ItemStack m_41714_(net.minecraft.network.chat.Component name) {
        CompoundTag display = m_41784_().m_128469_("display");
        display.m_128359_("Name", name.getString());
        tag.m_128365_("display", display);
        return this;
    }

    /**
     * The tag is appended here; the game's toString() gives only the count and the item.
     */
    @Override
    public String toString() { return m_41613_() + " " + m_41720_() + (tag == null ? "" : " " + tag); }

    /** split(count): takes up to count items off into a new stack. */
    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack split = m_41777_();
        split.m_41764_(taken);
        m_41774_(taken);
        return split;
    }

    /** grow(amount) */
    public void m_41769_(int amount) { count += amount; }

    /** getMaxStackSize() */
    public int m_41741_() { return m_41720_().m_41459_(); }

    /** isDamageableItem() */
    public boolean m_41763_() { return !m_41619_() && m_41720_().m_41462_() > 0; }

    /** isDamaged() */
    public boolean m_41768_() { return m_41763_() && m_41773_() > 0; }

    /** getMaxDamage() */
    public int m_41776_() { return m_41720_().m_41462_(); }

    /** getDamageValue() */
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }

    /** setDamageValue(damage) */
    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }

    /** isSameItemSameTags(a, b) */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        // Two empty stacks with different tags differ here, while the game counts any two empty
        // stacks as the same.
        return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.tag, b.tag);
    }

    /** hasFoil(): an enchanted stack glints. */
    public boolean m_41790_() { return m_41793_(); }

    /** save(tag) */
    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(net.minecraft.core.registries.BuiltInRegistries.f_257033_.m_7981_(m_41720_())));
        out.m_128344_("Count", (byte) m_41613_());
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    /** of(tag) */
    public static ItemStack m_41712_(CompoundTag saved) {
        Item item = net.minecraft.core.registries.BuiltInRegistries.f_257033_.m_7745_(new net.minecraft.resources.ResourceLocation(saved.m_128461_("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, saved.m_128445_("Count"));
        if (saved.m_128441_("tag")) stack.m_41751_(saved.m_128469_("tag"));
        return stack;
    }

    public Item getItem() { return m_41720_(); }

    /** Forge: the level of an enchantment on the stack. */
    public int getEnchantmentLevel(Enchantment enchantment) { return net.minecraft.world.item.enchantment.EnchantmentHelper.m_44843_(enchantment, this); }
}
