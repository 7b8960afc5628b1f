// Stand-in for Ice and Fire's dragon horn: used on a dragon, an empty horn takes the dragon in (its saved data in the horn's tag).
package com.github.alexthe666.iceandfire.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemDragonHorn extends Item {
    public ItemDragonHorn() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // Any dragon is taken here, tamed or not, while Ice and Fire's horn takes only a dragon
        // the player owns.
        boolean dragon = target instanceof com.github.alexthe666.iceandfire.entity.EntityDragonBase || target instanceof com.iafenvoy.iceandfire.entity.EntityDragonBase;
        if (!dragon || stack.m_41784_().m_128441_("DragonHornEntity")) return InteractionResult.PASS;
        CompoundTag saved = target.m_20240_(new CompoundTag());
        saved.m_128359_("id", String.valueOf(BuiltInRegistries.f_256780_.m_7981_(target.m_6095_())));
        stack.m_41784_().m_128365_("DragonHornEntity", saved);
        target.m_146870_();
        return InteractionResult.m_19078_(player.m_9236_().f_46443_);
    }
}
