// Stand-in for Iron's Spells' InscribeSpellEvent: a player inscribes a spell into an item; cancelling stops it.
package io.redspace.ironsspellbooks.api.events;

import io.redspace.ironsspellbooks.api.spells.SpellData;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class InscribeSpellEvent extends PlayerEvent {
    private final SpellData spellData;

    public InscribeSpellEvent(Player player, SpellData spellData) {
        super(player);
        this.spellData = spellData;
    }

    public SpellData getSpellData() { return spellData; }
}
