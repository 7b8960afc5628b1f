package com.zaldator.spirit_mediumship_spell.client;

import com.hollingsworth.arsnouveau.client.renderer.entity.WildenChimeraRenderer;
import com.hollingsworth.arsnouveau.client.renderer.entity.WildenGuardianRenderer;
import com.hollingsworth.arsnouveau.client.renderer.entity.WildenHunterRenderer;
import com.hollingsworth.arsnouveau.client.renderer.entity.WildenStalkerRenderer;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * <p>Ars Nouveau (LMR) Renderers</p>
 * <p>Ars Nouveau-dependent entity renderers (Wilden family, etc.).</p>
 */
public final class AnRendererSetup{
    private AnRendererSetup(){}

    /**
     * <p>Register all renderers that depend on Ars Nouveau.</p>
     * <p>Only registers when the providing {@link net.minecraftforge.registries.RegistryObject} is present.</p>
     *
     * @param e the client renderer registration event
     */
    public static void register(EntityRenderersEvent.RegisterRenderers e){
        // Each entry is checked on its own, so a missing entity skips only its own renderer and
        // the others still register.
        registerLMR(e, SMSEntityRegistry.SUMMONEDANWILDENHUNTER, WildenHunterRenderer::new);
        registerLMR(e, SMSEntityRegistry.SUMMONEDANWILDENSTALKER, WildenStalkerRenderer::new);
        registerLMR(e, SMSEntityRegistry.SUMMONEDANWILDENGUARDIAN, WildenGuardianRenderer::new);
        registerLMR(e, SMSEntityRegistry.SUMMONEDANWILDENCHIMERA, WildenChimeraRenderer::new);

    }

    /** Register helper (LMR). */
    @SuppressWarnings({"unchecked","rawtypes"})
    private static void registerLMR(EntityRenderersEvent.RegisterRenderers e, RegistryObject<?> ro, EntityRendererProvider provider){
        // A null or absent holder is skipped silently. The raw cast is needed because the holder
        // is wildcard-typed and the provider is raw, so the compiler never checks that the
        // renderer matches the entity type.
        if(ro != null && ro.isPresent())
            e.registerEntityRenderer((EntityType) ro.get(), provider);
    }
}
