/*
 * Registers client renderers for nine Twilight Forest summon types, each through a provider lambda
 * that bakes the matching TFModelLayers entry when the renderer is built. The lich minion reuses
 * the vanilla ZombieRenderer, and the ice crystal uses IceCrystalRenderer with no custom model.
 * All registrations go through the private three-argument register overload. That overload skips
 * any RegistryObject that is null or not present, so an unregistered type loses only its own
 * renderer.
 */
package com.zaldator.spirit_mediumship_spell.client;

import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.RegistryObject;

import twilightforest.client.model.TFModelLayers;
import twilightforest.client.model.entity.AlphaYetiModel;
import twilightforest.client.model.entity.HydraModel;
import twilightforest.client.model.entity.LichModel;
import twilightforest.client.model.entity.MinoshroomModel;
import twilightforest.client.model.entity.NagaModel;
import twilightforest.client.model.entity.SnowQueenModel;
import twilightforest.client.model.entity.UrGhastModel;
import twilightforest.client.renderer.entity.HydraRenderer;
import twilightforest.client.renderer.entity.IceCrystalRenderer;
import twilightforest.client.renderer.entity.LichRenderer;
import twilightforest.client.renderer.entity.MinoshroomRenderer;
import twilightforest.client.renderer.entity.NagaRenderer;
import twilightforest.client.renderer.entity.SnowQueenRenderer;
import twilightforest.client.renderer.entity.TFBipedRenderer;
import twilightforest.client.renderer.entity.UrGhastRenderer;

/**
 * <p>Twilight Forest Renderers</p>
 * <p>Twilight Forest-dependent entity renderers.</p>
 */
public final class TFRendererSetup{
    /**
     * Static-only holder that is never instantiated.
     */
    private TFRendererSetup(){}

    /** Register all TF-dependent renderers. */
    @SuppressWarnings({"unchecked","rawtypes"})
    public static void register(EntityRenderersEvent.RegisterRenderers e){

        // Naga
        EntityRendererProvider nagaProv = ctx -> new NagaRenderer(ctx, new NagaModel(ctx.m_174023_(TFModelLayers.NEW_NAGA)), 1.45F);
        // This call resolves to the private three-argument overload below, not to the public
        // method; the argument count selects it.
        register(e, SMSEntityRegistry.SUMMONED_TF_NAGA, nagaProv);

        // Lich
        EntityRendererProvider lichProv = ctx -> new LichRenderer(ctx, new LichModel(ctx.m_174023_(TFModelLayers.LICH)), 0.6F);
        register(e, SMSEntityRegistry.SUMMONED_TF_LICH, lichProv);

        // Minoshroom
        EntityRendererProvider minoProv = ctx -> new MinoshroomRenderer(ctx, new MinoshroomModel(ctx.m_174023_(TFModelLayers.NEW_MINOSHROOM)), 0.625F);
        register(e, SMSEntityRegistry.SUMMONED_TF_MINOSHROOM, minoProv);

        // Hydra
        EntityRendererProvider hydraProv = ctx -> new HydraRenderer(ctx, new HydraModel(ctx.m_174023_(TFModelLayers.NEW_HYDRA)), 4.0F);
        register(e, SMSEntityRegistry.SUMMONED_TF_HYDRA, hydraProv);

        // Ur-Ghast
        EntityRendererProvider ghastProv = ctx -> new UrGhastRenderer(ctx, new UrGhastModel(ctx.m_174023_(TFModelLayers.NEW_UR_GHAST)), 8.0F, 24.0F);
        // UrGhastRenderer is the only provider here given two float arguments, 8.0 and 24.0.
        register(e, SMSEntityRegistry.SUMMONED_TF_UR_GHAST, ghastProv);

        // Alpha Yeti
        EntityRendererProvider yetiProv = ctx -> new TFBipedRenderer(ctx, new AlphaYetiModel(ctx.m_174023_(TFModelLayers.ALPHA_YETI)), 1.75F, "yetialpha.png");
        // The alpha yeti uses the generic TFBipedRenderer and passes it the texture file name
        // yetialpha.png.
        register(e, SMSEntityRegistry.SUMMONED_TF_ALPHA_YETI, yetiProv);

        // Snow Queen
        EntityRendererProvider queenProv = ctx -> new SnowQueenRenderer(ctx, new SnowQueenModel(ctx.m_174023_(TFModelLayers.NEW_SNOW_QUEEN)));
        // The snow queen provider takes no float argument.
        register(e, SMSEntityRegistry.SUMMONED_TF_SNOW_QUEEN, queenProv);


        // Lich minion
        EntityRendererProvider lichMinionProv = ctx -> new ZombieRenderer(ctx);
        // The lich minion draws with the vanilla zombie renderer and model.
        register(e, SMSEntityRegistry.SUMMONED_TF_LICH_MINION, lichMinionProv);

        // Ice crystal
        EntityRendererProvider iceCrystalProv = ctx -> new IceCrystalRenderer(ctx);
        register(e, SMSEntityRegistry.SUMMONED_TF_ICE_CRYSTAL, iceCrystalProv);
    }

    /**
     * This method shares the name register with the public entry point; renaming either one means
     * checking every call site here.
     */
    @SuppressWarnings({"unchecked","rawtypes"})
    private static void register(EntityRenderersEvent.RegisterRenderers e, RegistryObject<?> ro, EntityRendererProvider provider){
        // Null and absent entries are skipped without error; the raw cast is needed because the
        // RegistryObject is wildcard-typed.
        if(ro != null && ro.isPresent())
            e.registerEntityRenderer((EntityType) ro.get(), provider);
    }
}
