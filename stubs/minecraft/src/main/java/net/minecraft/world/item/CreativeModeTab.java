// Stand-in for Minecraft's CreativeModeTab: a titled tab whose items its generator lists.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public enum Row { TOP, BOTTOM }

    /** Where a tab's items go. */
    public interface Output {
        /** accept(stack) */
        void m_246342_(ItemStack stack);

        /** accept(item) */
        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
    }

    /** The parameters a tab's items are listed with. */
    public record ItemDisplayParameters(boolean hasPermissions) {}

    /** Lists a tab's items. */
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(Component displayName, Supplier<ItemStack> iconGenerator, DisplayItemsGenerator displayItemsGenerator) {
        this.displayName = displayName;
        this.iconGenerator = iconGenerator;
        this.displayItemsGenerator = displayItemsGenerator;
    }

    /** builder(row, column) */
    public static Builder m_257815_(Row row, int column) { return new Builder(); }

    /** The items of the tab as the game builds them: its generator lists them, then Forge's contents event (mod bus) adds to them. */
    public List<ItemStack> items() {
        List<ItemStack> items = new ArrayList<>();
        if (displayItemsGenerator != null) displayItemsGenerator.m_257865_(new ItemDisplayParameters(false), items::add);
        net.minecraftforge.event.BuildCreativeModeTabContentsEvent event = new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(this);
        net.minecraftforge.fml.ModLoader.postModBus(event);
        items.addAll(event.getEntries());
        return items;
    }

    public static class Builder {
        private Component displayName = Component.m_237113_("");
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator displayItemsGenerator;

        /** title(name) */
        public Builder m_257941_(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        /** icon(icon) */
        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.iconGenerator = icon;
            return this;
        }

        /** displayItems(generator) */
        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        /** build() */
        public CreativeModeTab m_257652_() { return new CreativeModeTab(displayName, iconGenerator, displayItemsGenerator); }
    }
}
