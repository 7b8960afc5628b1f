// Stand-in for Minecraft's ClientboundContainerSetSlotPacket: a slot's new stack for the client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.item.ItemStack;

public record ClientboundContainerSetSlotPacket(int containerId, int stateId, int slot, ItemStack itemStack) implements Packet<Object> {
}
