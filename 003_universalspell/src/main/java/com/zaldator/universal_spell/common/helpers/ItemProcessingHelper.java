/*
 * Spends a budget of items, taken from a player's offhand stack or from item entities ahead of the
 * player, through a caller-supplied ResultProvider. Results go to the player's inventory or spawn
 * as merged item entities. The methods repeat the processing logic of CreateRecipeHelper, but
 * ResultProvider here is a separate type: a lambda or method reference fits either, while a
 * variable typed as one cannot be passed as the other. No state is shared between calls.
 */
package com.zaldator.universal_spell.common.helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

public class ItemProcessingHelper {

    @FunctionalInterface
    public interface ResultProvider {
        /**
         * An empty Optional means not processable; callers then consume nothing and keep their
         * budget.
         */
        Optional<List<ItemStack>> getResults(Level level, ItemStack input);
    }

    /**
     * Processes up to {@code remaining} items from the player's offhand stack.
     * @return remaining count
     */
    public static int processOffhand(Level level, Player player, 
            ItemStack offhand, int remaining, ResultProvider resultProvider) {
        int canProcess = Math.min(remaining, offhand.m_41613_());
        Optional<List<ItemStack>> results = resultProvider.getResults(level, copyWithCount(offhand, canProcess));
        
        if (results.isEmpty()) return remaining;
        
        // Reducing the offhand only after a present result means a failed lookup costs no items.
        offhand.m_41774_(canProcess);
        for (ItemStack result : results.get()) {
            giveOrDrop(level, player, result.m_41777_());
        }
        return remaining - canProcess;
    }

    /**
     * Processes up to {@code remaining} items from item entities in front of the player.
     * @return remaining count
     */
    public static int processLookedAtItems(Level level, Player player, 
            int remaining, ResultProvider resultProvider) {
        Vec3 look = player.m_20154_();
        AABB searchBox = player.m_20191_().m_82369_(look.m_82490_(5.0)).m_82400_(1.0);
        List<ItemEntity> items = level.m_6443_(ItemEntity.class, searchBox, 
                e -> e.m_6084_() && !e.m_32055_().m_41619_());
        
        List<ItemStack> accumulated = new ArrayList<>();
        Vec3 dropPos = player.m_20182_();
        
        for (ItemEntity itemEntity : items) {
            // With remaining at 0 or below on entry, no entity is touched, nothing spawns and the
            // budget is returned unchanged.
            if (remaining <= 0) break;
            
            ItemStack stack = itemEntity.m_32055_();
            int canProcess = Math.min(remaining, stack.m_41613_());
            Optional<List<ItemStack>> results = resultProvider.getResults(level, copyWithCount(stack, canProcess));
            
            if (results.isEmpty()) continue;
            
            stack.m_41774_(canProcess);
            if (stack.m_41619_()) itemEntity.m_146870_();
            dropPos = itemEntity.m_20182_();
            
            for (ItemStack result : results.get()) {
                addToList(result.m_41777_(), accumulated);
            }
            remaining -= canProcess;
        }
        
        // Drop all accumulated results at the last item position
        for (ItemStack stack : accumulated) {
            level.m_7967_(new ItemEntity(level, dropPos.f_82479_, dropPos.f_82480_, dropPos.f_82481_, stack));
        }
        return remaining;
    }

    public static ItemStack copyWithCount(ItemStack stack, int count) {
        ItemStack copy = stack.m_41777_();
        copy.m_41764_(count);
        return copy;
    }

    private static void giveOrDrop(Level level, Player player, ItemStack stack) {
        // Spawns at the player's m_20185_, m_20186_ and m_20189_ only when m_36054_ is false and
        // the stack, as m_36054_ left it, is not m_41619_.
        if (!player.m_150109_().m_36054_(stack) && !stack.m_41619_()) {
            level.m_7967_(new ItemEntity(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), stack));
        }
    }

    private static void addToList(ItemStack stack, List<ItemStack> stacks) {
        for (ItemStack existing : stacks) {
            if (ItemHandlerHelper.canItemStacksStack(stack, existing)) {
                // With m_41741_ at 16, existing at 16 and stack at 5, amount is 0, so this entry
                // is passed over and stack may end up as its own entry.
                int amount = Math.min(existing.m_41741_() - existing.m_41613_(), stack.m_41613_());
                if (amount > 0) {
                    existing.m_41769_(amount);
                    stack.m_41774_(amount);
                    if (stack.m_41619_()) return;
                }
            }
        }
        stacks.add(stack);
    }
}
