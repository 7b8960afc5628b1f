// Stand-in for Curios' CuriosApi: the curio slots of living entities, kept by entity and slot type.
// equip() is what wearing a curio does (the host's /curio command); an item that is an ICurioItem may refuse it.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CuriosApi {
    private static final Map<LivingEntity, Map<String, List<ItemStack>>> CURIOS = new WeakHashMap<>();
    private static final Helper HELPER = new Helper();

    public static Helper getCuriosHelper() { return HELPER; }

    /** The helper that looks through an entity's curio slots. */
    public static class Helper {
        public Optional<SlotResult> findFirstCurio(LivingEntity entity, Predicate<ItemStack> filter) {
            for (Map.Entry<String, List<ItemStack>> slot : CURIOS.getOrDefault(entity, Map.of()).entrySet()) {
                List<ItemStack> stacks = slot.getValue();
                for (int i = 0; i < stacks.size(); i++) {
                    if (!stacks.get(i).m_41619_() && filter.test(stacks.get(i))) {
                        return Optional.of(new SlotResult(new SlotContext(slot.getKey(), entity, i), stacks.get(i)));
                    }
                }
            }
            return Optional.empty();
        }

        /** Puts a stack into the entity's next slot of the type, unless the item refuses it. */
        public boolean equip(LivingEntity entity, String identifier, ItemStack stack) {
            List<ItemStack> stacks = CURIOS.computeIfAbsent(entity, e -> new LinkedHashMap<>()).computeIfAbsent(identifier, k -> new ArrayList<>());
            if (stack.m_41720_() instanceof ICurioItem curio && !curio.canEquip(new SlotContext(identifier, entity, stacks.size()), stack)) return false;
            stacks.add(stack);
            return true;
        }
    }
}
