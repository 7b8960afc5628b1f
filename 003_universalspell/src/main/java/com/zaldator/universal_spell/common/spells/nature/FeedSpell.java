/*
 * Feeds nearby animals with the item in the caster's offhand. On the server, when the caster is a
 * player, it gathers living animals in a box around them that accept the held item and sorts them
 * nearest first. For each one it runs an offhand interaction as that player. After each
 * interaction that consumes the action, it re-reads the offhand stack, so the loop ends once the
 * item runs out.
 */
package com.zaldator.universal_spell.common.spells.nature;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

@AutoSpellConfig
public class FeedSpell extends AbstractSpell {
    /**
     * getUniqueInfo builds its translation key from this same namespace and path.
     */
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "feed");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(10.0)
            .build();

    public FeedSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 60;
        this.baseManaCost = 80;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // On the client the method returns before super.onCast as well, so the rest of the cast
        // runs only server side.
        if (level.f_46443_) return;

        // A caster that is not a Player returns early, because the interaction below needs a
        // player's hand.
        if (!(entity instanceof Player player)) return;
        // 检查副手物品
        ItemStack offhand = player.m_21206_();
        if (offhand.m_41619_()) return;

        // Grows by 3 blocks per level from 10, so level 1 gives 13 and level 8 gives 34. The box
        // grows by that amount on every side, so the reach is a cube, not a sphere.
        double radius = 10 + spellLevel * 3;
        AABB box = entity.m_20191_().m_82400_(radius);
        // Needed because offhand is reassigned in the loop, and the filter lambda may only capture
        // an effectively final variable.
        ItemStack finalOffhand = offhand;
        // 找到所有可以食用此物品的动物
        List<Animal> animals = level.m_6443_(Animal.class, box, a -> a.m_6084_() && a.m_6898_(finalOffhand));
        // 按距离排序
        animals.sort(Comparator.comparingDouble(a -> a.m_20280_(entity)));

        // Sorting by squared distance means the closest animals are fed first when the stack runs
        // short.
        for (Animal animal : animals) {
            // The interactions use up items, so this check is repeated for each animal. Once the
            // stack is gone, the rest are skipped.
            if (offhand.m_41619_()) break;
            // Only animals with age exactly 0 that are not in love are fed. Babies (negative age)
            // and adults on breeding cooldown (positive age) are passed over.
            if (animal.m_146764_() == 0 && !animal.m_27593_()) {
                // 模拟玩家用副手物品右键动物
                offhand.m_41777_();
                // Puts the stack back into the offhand so the animal's interaction reads it from
                // that hand.
                player.m_21008_(InteractionHand.OFF_HAND, offhand);
                // 调用动物的交互逻辑
                InteractionResult result = animal.m_6071_(player, InteractionHand.OFF_HAND);
                // If the action was not consumed, the old reference is kept.
                if (result.m_19077_()) {
                    // 重新获取副手物品（可能已被消耗）
                    offhand = player.m_21206_();
                }
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        double r = 10 + spellLevel * 3;
        return List.of(
                Component.m_237110_("spell.universal_spell.feed.radius", String.format("%.0f", r))
        );
    }
}
