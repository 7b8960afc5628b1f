/*
 * Removes summoned entities from the entity iteration in the dog mod's client atmosphere tick.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Keeps the client atmosphere effects from reacting to summoned entities. */
@Pseudo
@Mixin(targets = "it.yuruni.dog.client.atmosphere.DogAtmosphere", remap = false)
public abstract class DogAtmosphereSummonMixin {
    /**
     * Each m_104735_ call in onClientTick is replaced by a new list, rebuilt on every call, that
     * holds only entities not implementing IMagicSummon in their original iteration order; the
     * level's own collection is left unchanged.
     */
    @Redirect(method = {"onClientTick"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/ClientLevel;m_104735_()Ljava/lang/Iterable;"), remap = false, require = 0)
    private static Iterable<Entity> sms$hideSummonsFromAtmosphere(ClientLevel level) {
        List<Entity> visible = new ArrayList<>();
        for (Entity entity : level.m_104735_())
            if (!(entity instanceof IMagicSummon))
                visible.add(entity);
        return visible;
    }
}
