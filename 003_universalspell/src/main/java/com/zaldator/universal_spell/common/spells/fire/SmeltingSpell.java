/*
 * Instant fire spell that, when level.f_46443_ is false, cooks up to 8 * spellLevel items. It
 * takes the player's offhand stack first, then item entities in a box ahead of the player, using
 * whatever count remains. Each path gets a recipe through findSmeltingRecipe, shrinks the input by
 * min(remaining, stack count) and creates one copy of the recipe result per consumed item,
 * returning the leftover budget to onCast. When a player cast consumes nothing, a message is shown
 * and super.onCast is skipped.
 */
package com.zaldator.universal_spell.common.spells.fire;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class SmeltingSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "smelting");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(8)
            .build();

    public SmeltingSpell() {
        this.manaCostPerLevel = 0;
        // Unlike the other power fields, baseSpellPower is 1. The cost stays a flat 20 mana.
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 0;
        this.baseManaCost = 20;
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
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
        if (level.f_46443_) {
            return;
        }

        int smeltCount = spellLevel * 8;

        // 오프핸드 제련 + 남은 수량을 시선 대상에 적용
        int remaining = smeltCount;
        // For a non-player caster, both steps and the no-target check are skipped, so super.onCast
        // below is reached directly.
        if (entity instanceof Player player) {
            // 1단계: 오프핸드 아이템 제련
            ItemStack offhand = player.m_21206_();
            if (!offhand.m_41619_()) {
                remaining = smeltOffhand(level, player, offhand, remaining);
            }

            // 2단계: 남은 수량만큼 시선 방향 아이템 제련
            if (remaining > 0) {
                remaining = smeltLookedAtItem(level, player, remaining);
            }

            // 대상 없음
            if (remaining == smeltCount) {
                player.m_5661_(Component.m_237115_("spell.universal_spell.no_valid_target"), true);
                return;
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * 오프핸드 아이템을 남은 수량만큼 제련
     */
    private int smeltOffhand(Level level, Player player, ItemStack offhand, int remaining) {
        // Null means none of the three recipe types matched, and the budget passes on unchanged to
        // the look-direction step.
        Recipe<?> recipe = findSmeltingRecipe(level, offhand);
        if (recipe == null) {
            return remaining;
        }

        ItemStack result = recipe.m_8043_(level.m_9598_());
        // With remaining 16 and 10 items in the offhand, canSmelt is 10 and 6 is returned for the
        // look-direction step.
        int canSmelt = Math.min(remaining, offhand.m_41613_());

        // The offhand stack is shrunk in place before results are handed out, one result copy per
        // consumed item.
        offhand.m_41774_(canSmelt);
        for (int i = 0; i < canSmelt; i++) {
            ItemStack copy = result.m_41777_();
            // A copy that m_36054_ rejects is dropped as an item entity at the player's position
            // instead of being lost.
            if (!player.m_150109_().m_36054_(copy)) {
                ItemEntity itemEntity = new ItemEntity(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), copy);
                level.m_7967_(itemEntity);
            }
        }
        return remaining - canSmelt;
    }

    /**
     * 시선 방향에 떨어진 아이템을 제련
     */
    private int smeltLookedAtItem(Level level, Player player, int remaining) {
        Vec3 look = player.m_20154_();
        player.m_146892_();
        double range = 5.0;
        // The search box is built from the player's bounding box, the look vector scaled by range,
        // and a 1.0 margin.
        AABB searchBox = player.m_20191_()
                .m_82369_(look.m_82490_(range))
                .m_82400_(1.0);

        List<ItemEntity> items = level.m_6443_(ItemEntity.class, searchBox,
                entity -> entity.m_6084_() && !entity.m_32055_().m_41619_());

        for (ItemEntity itemEntity : items) {
            // Stops once the budget is spent. Entities are taken in the order the query returns
            // them.
            if (remaining <= 0) {
                break;
            }
            ItemStack stack = itemEntity.m_32055_();

            // 제련 레시피가 존재하는지 확인
            Recipe<?> recipe = findSmeltingRecipe(level, stack);
            if (recipe == null) {
                continue;
            }

            ItemStack result = recipe.m_8043_(level.m_9598_());
            // With remaining 8 and a stack of 5, all 5 are cooked, 5 result entities spawn, and 3
            // carries over to the next item entity.
            int canSmelt = Math.min(remaining, stack.m_41613_());

            // 아이템을 소모하고 결과물 생성
            stack.m_41774_(canSmelt);
            // An entity whose stack is used up is removed through m_146870_. A partly used one
            // stays with its smaller stack.
            if (stack.m_41619_()) {
                itemEntity.m_146870_();
            }

            // 결과물 드랍
            for (int i = 0; i < canSmelt; i++) {
                // Each result copy spawns at the source entity's position, not the player's.
                ItemEntity resultEntity = new ItemEntity(level, itemEntity.m_20185_(), itemEntity.m_20186_(), itemEntity.m_20189_(), result.m_41777_());
                level.m_7967_(resultEntity);
            }
            remaining -= canSmelt;
        }
        return remaining;
    }

    /**
     * 제련 레시피 확인: BLASTING → SMOKING → SMELTING 순서로 검색
     */
    private Recipe<?> findSmeltingRecipe(Level level, ItemStack input) {
        // One container wraps the input and is reused for all three lookups. The first type that
        // matches wins, so an item with both a blasting and a smelting recipe gets the blasting
        // result.
        SimpleContainer container = new SimpleContainer(input);
        var blasting = level.m_7465_().m_44015_(RecipeType.f_44109_, container, level);
        if (blasting.isPresent()) return blasting.get();
        var smoking = level.m_7465_().m_44015_(RecipeType.f_44110_, container, level);
        if (smoking.isPresent()) return smoking.get();
        var smelting = level.m_7465_().m_44015_(RecipeType.f_44108_, container, level);
        return smelting.orElse(null);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Matches smeltCount in onCast.
        return List.of(
                Component.m_237110_("spell.universal_spell.smelting.info", spellLevel * 8)
        );
    }
}
