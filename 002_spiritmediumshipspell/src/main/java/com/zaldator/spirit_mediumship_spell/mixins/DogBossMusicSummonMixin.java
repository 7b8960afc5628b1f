/*
 * Hides entities implementing IMagicSummon from the entity scan in the dog mod's client boss music
 * tick.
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

/** Stops the client boss music tracker from reacting to summoned entities. */
@Pseudo
@Mixin(targets = "it.yuruni.dog.client.sound.DogBossMusic", remap = false)
public abstract class DogBossMusicSummonMixin {
    /**
     * Copies the result of m_104735_ into a new list on each call, skipping summons and keeping
     * the order of the rest; with no summons present the list holds every entity the original call
     * returned.
     */
    @Redirect(method = {"onClientTick"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/ClientLevel;m_104735_()Ljava/lang/Iterable;"), remap = false, require = 0)
    private static Iterable<Entity> sms$hideSummonsFromBossMusic(ClientLevel level) {
        List<Entity> visible = new ArrayList<>();
        for (Entity entity : level.m_104735_())
            if (!(entity instanceof IMagicSummon))
                visible.add(entity);
        return visible;
    }
}
