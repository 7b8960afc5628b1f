/*
 * Registers client renderers for the six Ice and Fire CE summon entity types, but only when both
 * the jupiter and uranus mods are loaded. Each type goes through registerLMR, which skips any
 * RegistryObject that is null or not present, so a missing entry drops only that one renderer. The
 * three dragon providers build their model inside the lambda. Each renderer the event creates
 * therefore gets a fresh TabulaModelHandlerHelper.getModel result with its own MemorizeSupplier of
 * the matching animator.
 */
package com.zaldator.spirit_mediumship_spell.client;

import com.iafenvoy.iceandfire.registry.IafRenderers;
import com.iafenvoy.iceandfire.render.entity.RenderCyclops;
import com.iafenvoy.iceandfire.render.entity.RenderDragonBase;
import com.iafenvoy.iceandfire.render.entity.RenderHydra;
import com.iafenvoy.iceandfire.render.entity.RenderLightningDragon;
import com.iafenvoy.iceandfire.render.entity.RenderSiren;
import com.iafenvoy.iceandfire.render.model.animator.FireDragonTabulaModelAnimator;
import com.iafenvoy.iceandfire.render.model.animator.IceDragonTabulaModelAnimator;
import com.iafenvoy.iceandfire.render.model.animator.LightningTabulaDragonAnimator;
import com.iafenvoy.uranus.client.model.util.TabulaModelHandlerHelper;
import com.iafenvoy.uranus.util.function.MemorizeSupplier;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.RegistryObject;

/**
 * <p>Ice and Fire CE Renderers</p>
 * <p>Ice and Fire CE (IFC)-dependent entity renderers.</p>
 */
public final class IafCERendererSetup {
    /**
     * Static-only holder that is never instantiated.
     */
    private IafCERendererSetup(){}
    
    /**
     * Raw types let the dragon providers, declared as plain EntityRendererProvider, be passed
     * without generic bounds.
     */
    @SuppressWarnings({"unchecked","rawtypes"})
    public static void register(EntityRenderersEvent.RegisterRenderers e) {
        // Only registers when both "jupiter" and "uranus" are loaded
        if (!ModList.get().isLoaded("jupiter") || !ModList.get().isLoaded("uranus"))
            return;

            registerLMR(e, SMSEntityRegistry.SUMMONEDICEHYDRA,
            /* provider */ ctx -> new RenderHydra(ctx));

            registerLMR(e, SMSEntityRegistry.SUMMONEDICECYCLOPS,
            /* provider */ ctx -> new RenderCyclops(ctx));

            registerLMR(e, SMSEntityRegistry.SUMMONEDICESIREN,
            /* provider */ ctx -> new RenderSiren(ctx));


            // Fire dragon

            EntityRendererProvider fireProv = ctx -> new RenderDragonBase(ctx, TabulaModelHandlerHelper.getModel(IafRenderers.FIRE_DRAGON,
            new MemorizeSupplier<>(FireDragonTabulaModelAnimator::new)));
            // The fire dragon pairs IafRenderers.FIRE_DRAGON with FireDragonTabulaModelAnimator;
            // the ice and lightning blocks below follow the same pattern with their own model key
            // and animator.
            registerLMR(e, SMSEntityRegistry.SUMMONEDICEFIREDRAGON, fireProv);

            // Ice dragon

            EntityRendererProvider iceProv = ctx -> new RenderDragonBase(ctx, TabulaModelHandlerHelper.getModel(IafRenderers.ICE_DRAGON,
            new MemorizeSupplier<>(IceDragonTabulaModelAnimator::new)));
            registerLMR(e, SMSEntityRegistry.SUMMONEDICEICEDRAGON, iceProv);

            // Lightning dragon

            EntityRendererProvider lightProv = ctx -> new RenderLightningDragon(ctx, TabulaModelHandlerHelper.getModel(IafRenderers.LIGHTNING_DRAGON,
            new MemorizeSupplier<>(LightningTabulaDragonAnimator::new)), 2);
            // Unlike the fire and ice dragons, the lightning dragon uses RenderLightningDragon and
            // passes an extra trailing argument of 2.
            registerLMR(e, SMSEntityRegistry.SUMMONEDICELIGHTNINGDRAGON, lightProv);
    }

    /** Register helper (LMR). */
    @SuppressWarnings({"unchecked","rawtypes"})
    private static void registerLMR(EntityRenderersEvent.RegisterRenderers e, RegistryObject<?> ro, EntityRendererProvider provider){
        // Null or absent entries are skipped silently; the raw EntityType cast is needed because
        // the RegistryObject is wildcard-typed.
        if(ro != null && ro.isPresent())
            e.registerEntityRenderer((EntityType) ro.get(), provider);
    }
}
