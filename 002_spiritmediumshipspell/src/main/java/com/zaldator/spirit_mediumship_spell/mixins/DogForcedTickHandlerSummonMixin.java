/*
 * Redirects the Map.get calls in the dog mod's hasLiveHead so that a Set found there comes back
 * without its IMagicSummon members.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Filters summoned heads out of the head set read by {@code hasLiveHead}, so a summon
 * does not count as a live boss head.
 */
@Pseudo
@Mixin(targets = {"it.yuruni.dog.event.DogForcedTickHandler"},
        remap = false)
public abstract class DogForcedTickHandlerSummonMixin {
    // A null or non-Set value is returned unchanged. The first loop avoids copying when no summon
    // is present and hands back the original set. Otherwise a new HashSet of the non-summon
    // members is returned, which is empty when every head is a summon, and the stored set is never
    // modified.
    @Redirect(method = {"hasLiveHead"},
            at = @At(value = "INVOKE",
            target = "Ljava/util/Map;get(Ljava/lang/Object;)Ljava/lang/Object;"),
            remap = false,
            require = 0)
    private static Object sms$ignoreSummonHeads(Map<Object, Object> heads, Object key) {
        Object value = heads.get(key);
        if (value instanceof Set<?> set) {
            boolean hasSummon = false;

            for (Object head : set) {
                if (head instanceof IMagicSummon) {
                    hasSummon = true;
                    break;
                }
            }

            if (!hasSummon) {
                return value;
            } else {
                Set<Object> filtered = new HashSet<>();

                for (Object head : set) {
                    if (!(head instanceof IMagicSummon)) {
                        filtered.add(head);
                    }
                }

                return filtered;
            }
        } else {
            return value;
        }
    }
}
