// Stand-in for Minecraft's Player: inventory-backed equipment and experience.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final String name;
    /** containerMenu: the open menu, the inventory menu when no other is open */
    public AbstractContainerMenu f_36096_;
    public int f_36078_;
    public int f_36079_;
    public float f_36080_;

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D)
                .m_22266_(Attributes.f_22283_).m_22266_(net.minecraftforge.common.ForgeMod.BLOCK_REACH.get());
    }

    @Override
    public Component m_7755_() { return Component.m_237113_(name); }

    /** getInventory() */
    public Inventory m_150109_() { return inventory; }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.items[40];
            default -> inventory.items[36 + slot.m_20749_()];
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.items[inventory.f_35977_] = stack;
            case OFFHAND -> inventory.items[40] = stack;
            default -> inventory.items[36 + slot.m_20749_()] = stack;
        }
    }

    /** giveExperiencePoints(points): the total and the level bar move together. */
    public void m_6756_(int points) {
        f_36079_ = Math.max(0, f_36079_ + points);
        int left = f_36079_;
        f_36078_ = 0;
        while (left >= m_36323_()) {
            left -= m_36323_();
            f_36078_++;
        }
        f_36080_ = left / (float) m_36323_();
    }

    /** giveExperienceLevels(levels): the total follows the level, the bar keeps its progress. */
    public void m_6749_(int levels) {
        int target = Math.max(0, f_36078_ + levels);
        float progress = f_36080_;
        int total = 0;
        for (f_36078_ = 0; f_36078_ < target; f_36078_++) total += m_36323_();
        f_36079_ = total + (int) (progress * m_36323_());
        f_36080_ = progress;
    }

    /** getXpNeededForNextLevel() */
    public int m_36323_() {
        return f_36078_ >= 30 ? 112 + (f_36078_ - 30) * 9 : f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
    }

    /** drop(stack, includeThrowerName) */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        return m_19983_(stack);
    }

    /** displayClientMessage(message, actionBar) */
    public void m_5661_(Component message, boolean actionBar) {}

    /** tick(): Forge's player tick events wrap the entity tick. */
    @Override
    public void m_8119_() {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.START, this));
        super.m_8119_();
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.END, this));
    }

    /** closeContainer() */
    public void m_6915_() {}

    /** inventoryMenu: the menu of the player's own inventory, open when no other is. */
    public final net.minecraft.world.inventory.InventoryMenu f_36095_ = new net.minecraft.world.inventory.InventoryMenu(inventory, this);
    {
        f_36096_ = f_36095_;
    }

    /** openMenu(provider): the server side opens it (see ServerPlayer). */
    public java.util.OptionalInt m_5893_(net.minecraft.world.MenuProvider provider) { return java.util.OptionalInt.empty(); }

    /** attack(target): Forge's attack hook (the attack event, the held item's left click), then a hit for the attack damage. */
    public void m_5706_(net.minecraft.world.entity.Entity target) {
        if (!net.minecraftforge.common.ForgeHooks.onPlayerAttackTarget(this, target)) return;
        target.m_6469_(m_9236_().m_269111_().m_269075_(this), (float) m_21133_(Attributes.f_22281_));
    }

    /** interactOn(entity, hand): Forge's entity interaction event; cancelled, it gives its result, else the held item's use on a living entity. */
    public net.minecraft.world.InteractionResult m_36157_(net.minecraft.world.entity.Entity entity, net.minecraft.world.InteractionHand hand) {
        net.minecraft.world.InteractionResult cancelled = net.minecraftforge.common.ForgeHooks.onInteractEntity(this, entity, hand);
        if (cancelled != null) return cancelled;
        ItemStack held = m_21120_(hand);
        return entity instanceof LivingEntity living && !held.m_41619_() ? held.m_41720_().m_6880_(held, this, living, hand) : net.minecraft.world.InteractionResult.PASS;
    }

    /** isSpectator() */
    public boolean m_5833_() { return false; }

    /** isPickable(): players can be aimed at unless they spectate. */
    @Override
    public boolean m_6087_() { return super.m_6087_() && !m_5833_(); }

    public void displayClientMessage(Component message, boolean actionBar) { m_5661_(message, actionBar); }
}
