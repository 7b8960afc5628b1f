/*
 * Registers client renderers for the six Ice and Fire summon types. Cyclops, hydra and siren use
 * their Ice and Fire renderer constructors directly. The three dragons share RenderDragonBase,
 * each with a different IafClientSetup base model and a trailing int of 0, 1 or 2. Every
 * registration passes through registerLMR, so an entry that is null or not present is skipped
 * rather than failing.
 */
package com.zaldator.spirit_mediumship_spell.client;

import com.github.alexthe666.iceandfire.client.IafClientSetup;
import com.github.alexthe666.iceandfire.client.render.entity.RenderCyclops;
import com.github.alexthe666.iceandfire.client.render.entity.RenderDragonBase;
import com.github.alexthe666.iceandfire.client.render.entity.RenderHydra;
import com.github.alexthe666.iceandfire.client.render.entity.RenderSiren;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * <p>Ice and Fire Renderers</p>
 * <p>Ice and Fire-dependent entity renderers.</p>
 */
public final class IafRendererSetup{
    /**
     * Static-only holder that is never instantiated.
     */
    private IafRendererSetup(){}

    /**
     * <p>Register all renderers that depend on Ice and Fire.</p>
     * <p>Only registers when the providing {@link net.minecraftforge.registries.RegistryObject} is present.</p>
     *
     * @param e the client renderer registration event
     */
    @SuppressWarnings({"unchecked","rawtypes"})
    public static void register(EntityRenderersEvent.RegisterRenderers e){
        registerLMR(e, SMSEntityRegistry.SUMMONED_ICEANDFIRE_CYCLOPS,
        /* provider */ RenderCyclops::new);

        registerLMR(e, SMSEntityRegistry.SUMMONED_ICEANDFIRE_HYDRA,
        /* provider */ RenderHydra::new);

        registerLMR(e, SMSEntityRegistry.SUMMONED_ICEANDFIRE_SIREN,
        /* provider */ RenderSiren::new);


        // Fire dragon

        EntityRendererProvider fireProv = ctx -> new RenderDragonBase(ctx, IafClientSetup.FIRE_DRAGON_BASE_MODEL, 0);
        // The base model is read from IafClientSetup when the provider runs, not when register is
        // called.
        registerLMR(e, SMSEntityRegistry.SUMMONED_ICEANDFIRE_FIRE_DRAGON, fireProv);

        // Ice dragon

        EntityRendererProvider iceProv = ctx -> new RenderDragonBase(ctx, IafClientSetup.ICE_DRAGON_BASE_MODEL, 1);
        registerLMR(e, SMSEntityRegistry.SUMMONED_ICEANDFIRE_ICE_DRAGON, iceProv);

        // Lightning dragon

        EntityRendererProvider lightProv = ctx -> new RenderDragonBase(ctx, IafClientSetup.LIGHTNING_DRAGON_BASE_MODEL, 2);
        // The lightning dragon uses the same RenderDragonBase class as fire and ice; only the base
        // model and the int 2 differ.
        registerLMR(e, SMSEntityRegistry.SUMMONED_ICEANDFIRE_LIGHTNING_DRAGON, lightProv);
    }

    /** Register helper (LMR). */
    @SuppressWarnings({"unchecked","rawtypes"})
    private static void registerLMR(EntityRenderersEvent.RegisterRenderers e, RegistryObject<?> ro, EntityRendererProvider provider){
        // Skips null or absent entries; the raw cast bridges the wildcard RegistryObject to
        // registerEntityRenderer.
        if(ro != null && ro.isPresent())
            e.registerEntityRenderer((EntityType) ro.get(), provider);
    }
}
