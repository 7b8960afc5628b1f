/*
 * A thrown trident for summons that keeps its own trident item stack, removes itself after a
 * configured lifetime, and never picks its living owner or that owner's allies as a hit candidate.
 * On an entity hit it deals a flat 8 plus an enchantment bonus computed from the stored stack,
 * then removes itself. The shooter constructor sets the stack. m_5790_ reads it for the bonus,
 * m_7941_ and m_37593_ answer from it, and m_7380_ and m_7378_ carry it through NBT under
 * "SummonedTrident".
 */
package com.zaldator.spirit_mediumship_spell.entity.vanilla;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class SummonedDrownedTrident extends ThrownTrident {
    /**
     * Default stack for instances made only through the type constructor; the shooter constructor
     * replaces it, and so does m_7378_ when saved data holds the key.
     */
    private ItemStack summonedTrident = new ItemStack(Items.f_42713_);

    public SummonedDrownedTrident(EntityType<? extends ThrownTrident> entityType, Level level) {
        super(entityType, level);
    }

    public SummonedDrownedTrident(Level level, LivingEntity shooter, ItemStack tridentStack) {
        this(SMSEntityRegistry.SUMMONED_VANILLA_DROWNED_TRIDENT.get(), level);
        this.m_5602_(shooter);
        // Spawns at the shooter's x and z, and 0.1 below the shooter's m_20188_ height.
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
        // Stores m_41777_ of the passed stack, and m_7941_ also hands out m_41777_ of the stored
        // one.
        this.summonedTrident = tridentStack.m_41777_();
    }

    public void m_8119_() {
        // Runs only when the level's f_46443_ is false; the configured seconds are multiplied by
        // 20, so a 10 second setting removes the trident once f_19797_ reaches 200, and the return
        // skips super.m_8119_ for that call.
        if (!this.m_9236_().f_46443_ && this.f_19797_ >= SummonConfig.DROWNED_TRIDENT_LIFETIME_SECONDS.get() * 20) {
            this.m_146870_();
            return;
        }
        super.m_8119_();
    }

    protected boolean m_5603_(Entity entity) {
        Entity owner = this.m_19749_();
        // The super check must pass; when the owner is a LivingEntity the candidate must also not
        // be the owner and not one the owner's m_7307_ reports, while a null or non-living owner
        // leaves only the super result.
        return super.m_5603_(entity) && (!(owner instanceof LivingEntity) || entity != owner && !((LivingEntity)owner).m_7307_(entity));
    }

    protected void m_5790_(EntityHitResult hitResult) {
        Entity target = hitResult.m_82443_();
        Entity owner = this.m_19749_();
        float damage = 8.0F;
        if (target instanceof LivingEntity) {
            // Only living targets get the bonus, taken from the stored stack against the target's
            // m_6336_; any other entity takes exactly 8.
            damage += EnchantmentHelper.m_44833_(this.summonedTrident, ((LivingEntity)target).m_6336_());
        }

        // With no owner the projectile itself fills both entity slots of the damage source.
        DamageSource source = this.m_269291_().m_269525_(this, owner == null ? this : owner);
        // m_21335_ runs on the owner only when m_6469_ reports the hit landed and the owner is
        // living.
        if (target.m_6469_(source, damage) && owner instanceof LivingEntity) {
            LivingEntity livingOwner = (LivingEntity)owner;
            livingOwner.m_21335_(target);
        }

        this.m_5496_(SoundEvents.f_12514_, 1.0F, 1.0F);
        // Removal follows every entity hit, landed or not, so each trident applies at most one.
        this.m_146870_();
    }

    protected ItemStack m_7941_() {
        return this.summonedTrident.m_41777_();
    }

    public boolean m_37593_() {
        return this.summonedTrident.m_41790_();
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128365_("SummonedTrident", this.summonedTrident.m_41739_(new CompoundTag()));
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // 10 is the NBT compound type that m_7380_ writes; if the key is absent or another type,
        // the current stack is kept.
        if (tag.m_128425_("SummonedTrident", 10)) {
            this.summonedTrident = ItemStack.m_41712_(tag.m_128469_("SummonedTrident"));
        }

    }
}
