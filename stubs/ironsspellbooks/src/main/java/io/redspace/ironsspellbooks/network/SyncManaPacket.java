// Stand-in for Iron's Spells' SyncManaPacket: a player's mana for their client.
package io.redspace.ironsspellbooks.network;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import net.minecraft.network.protocol.Packet;

public class SyncManaPacket implements Packet<Object> {
    private final float mana;

    public SyncManaPacket(MagicData magicData) {
        this.mana = magicData.getMana();
    }

    public float mana() { return mana; }
}
