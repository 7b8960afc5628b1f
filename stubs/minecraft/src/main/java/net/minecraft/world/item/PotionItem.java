// Stand-in for Minecraft's PotionItem: a bottle whose tag names its potion (the "Potion" key, as the game's PotionUtils reads it).
package net.minecraft.world.item;

import net.minecraft.world.item.alchemy.PotionBrewing;

public class PotionItem extends Item {
    public PotionItem(Item.Properties properties) {
        super(properties);
    }

    /** getDefaultInstance(): a water bottle. */
    @Override
    public ItemStack m_7968_() {
        return PotionBrewing.withPotion(new ItemStack(this), PotionBrewing.WATER);
    }
}
