/*
 * Defines a curio-slot item whose tooltip shows two gray translated lines, keyed by the item's
 * registry path. An entity can equip it only while it wears no item of this class or any subclass
 * in any curio slot.
 */
package com.zaldator.spirit_mediumship_spell.item;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SpiritMediumshipTotem extends Item implements ICurioItem {

    public SpiritMediumshipTotem() {
        super(new Properties()
                .m_41487_(1)
                .m_41486_());
    }

    /**
     * Returns the path part of this item's registry id, so each registered instance gets its own
     * tooltip keys. It is protected, so a subclass can supply a different name.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel,
            List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        final String itemName = getTooltipItemName();
        // Both lines use the prefix tooltip.spirit_mediumship_spell.<path> and differ only in the
        // .1 and .2 suffix, so a lang file must define both keys for each registered totem.
        pTooltipComponents.add(Component.m_237115_("tooltip.spirit_mediumship_spell." + itemName + ".1")
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        pTooltipComponents.add(Component.m_237115_("tooltip.spirit_mediumship_spell." + itemName + ".2")
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        // The parent is called after the two lines are added, so anything it appends follows them.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Permite o equipamento apenas se a entidade nao tiver nenhum totem equipado
        return !isCurioEquipped(slotContext.entity());
    }

    // Metodo auxiliar para verificar se qualquer SpiritMediumshipTotem esta equipado em algum slot Curios
    private static boolean isCurioEquipped(LivingEntity entity) {
        // The instanceof test also matches subclasses, so one totem of this family in any slot
        // blocks every other, whatever slot the new one targets.
        Optional<SlotResult> slot = CuriosApi.getCuriosHelper().findFirstCurio(entity, s -> s.m_41720_() instanceof SpiritMediumshipTotem);
        return slot.isPresent();
    }
}
