// Stand-in for Minecraft's Animal: takes its food to fall in love.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /** isFood(stack) */
    public abstract boolean m_6898_(ItemStack stack);

    /** isInLove() */
    public boolean m_27593_() { return inLove > 0; }

    /** setInLove(player) */
    public void m_27595_(Player player) { inLove = 600; }

    /** mobInteract(player, hand): food given to an adult not in love makes it fall in love. */
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_6898_(stack) && m_146764_() == 0 && !m_27593_()) {
            stack.m_41774_(1);
            m_27595_(player);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (inLove > 0) inLove--;
    }
}
