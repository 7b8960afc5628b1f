/*
 * Binds client-side entity renderers to the summoned entity types held as fields of
 * SMSEntityRegistry. Each public static method covers one group of those fields and receives the
 * Forge RegisterRenderers event from its caller. Most registrations go through the private
 * register helper, which skips fields that are null or hold no bound entry. The Cataclysm,
 * GoetyAwaken, Man and astral-dimension groups instead test the field for null and call get
 * directly. Where a group's renderer classes differ between releases of the source library, a
 * SummonConfig flag picks a latest or legacy branch, and that branch catches LinkageError so a
 * mismatch is logged rather than thrown. The methods share no state apart from the logger, so each
 * can be called on its own.
 */
package com.zaldator.spirit_mediumship_spell.client;

import com.Polarice3.Goety.client.render.AbstractCairnNecromancerRenderer;
import com.Polarice3.Goety.client.render.ApostleRenderer;
import com.Polarice3.Goety.client.render.BlackBeastRenderer;
import com.Polarice3.Goety.client.render.BlackguardRenderer;
import com.Polarice3.Goety.client.render.BlastlingRenderer;
import com.Polarice3.Goety.client.render.BlazeServantRenderer;
import com.Polarice3.Goety.client.render.BroodMotherRenderer;
import com.Polarice3.Goety.client.render.CroneRenderer;
import com.Polarice3.Goety.client.render.CrusherServantRenderer;
import com.Polarice3.Goety.client.render.CryologerServantRenderer;
import com.Polarice3.Goety.client.render.DrownedNecromancerRenderer;
import com.Polarice3.Goety.client.render.EnderKeeperRenderer;
import com.Polarice3.Goety.client.render.GeomancerServantRenderer;
import com.Polarice3.Goety.client.render.GraveGolemRenderer;
import com.Polarice3.Goety.client.render.HauntRenderer;
import com.Polarice3.Goety.client.render.HauntedArmorRenderer;
import com.Polarice3.Goety.client.render.IceGolemRenderer;
import com.Polarice3.Goety.client.render.IceologerServantRenderer;
import com.Polarice3.Goety.client.render.LeapleafRenderer;
import com.Polarice3.Goety.client.render.MiniGhastRenderer;
import com.Polarice3.Goety.client.render.MinisterRenderer;
import com.Polarice3.Goety.client.render.MossyNecromancerRenderer;
import com.Polarice3.Goety.client.render.NecromancerRenderer;
import com.Polarice3.Goety.client.render.ObsidianMonolithRenderer;
import com.Polarice3.Goety.client.render.PikerServantRenderer;
import com.Polarice3.Goety.client.render.ReaperRenderer;
import com.Polarice3.Goety.client.render.RedstoneCubeRenderer;
import com.Polarice3.Goety.client.render.RedstoneGolemRenderer;
import com.Polarice3.Goety.client.render.RedstoneMonstrosityRenderer;
import com.Polarice3.Goety.client.render.RipperServantRenderer;
import com.Polarice3.Goety.client.render.SnarelingRenderer;
import com.Polarice3.Goety.client.render.SquallGolemRenderer;
import com.Polarice3.Goety.client.render.StormCasterServantRenderer;
import com.Polarice3.Goety.client.render.VanguardRenderer;
import com.Polarice3.Goety.client.render.VizierRenderer;
import com.Polarice3.Goety.client.render.WatchlingRenderer;
import com.Polarice3.Goety.client.render.WightRenderer;
import com.Polarice3.Goety.client.render.WildfireRenderer;
import com.Polarice3.Goety.client.render.WindCallerServantRenderer;
import com.Polarice3.Goety.client.render.WitherNecromancerRenderer;
import com.Polarice3.Goety.client.render.ZombieServantRenderer;
import com.alexander.mutantmore.renderers.entities.MutantBlazeRenderer;
import com.alexander.mutantmore.renderers.entities.MutantFrozenZombieRenderer;
import com.alexander.mutantmore.renderers.entities.MutantHoglinRenderer;
import com.alexander.mutantmore.renderers.entities.MutantHuskRenderer;
import com.alexander.mutantmore.renderers.entities.MutantJungleZombieRenderer;
import com.alexander.mutantmore.renderers.entities.MutantShulkerRenderer;
import com.alexander.mutantmore.renderers.entities.MutantWitherSkeletonRenderer;
import com.ankamobs.mod.client.renderer.flower.PurgatoriteFlowerRenderer;
import com.ankamobs.mod.client.renderer.wraith.AncientWraithRenderer;
import com.benji.netherman.client.renderer.AzazelHumanRenderer;
import com.benji.netherman.client.renderer.AzazelRenderer;
import com.bobmowzie.mowziesmobs.client.render.entity.RenderFrostmaw;
import com.bobmowzie.mowziesmobs.client.render.entity.RenderUmvuthana;
import com.bobmowzie.mowziesmobs.client.render.entity.RenderUmvuthi;
import com.bobmowzie.mowziesmobs.client.render.entity.RenderWroughtnaut;
import com.eddy1.tidesourcer.client.renderer.TideSourcerRenderer;
import com.eeeab.eeeabsmobs.client.render.entity.RenderCorpse;
import com.eeeab.eeeabsmobs.client.render.entity.RenderCorpseWarlock;
import com.eeeab.eeeabsmobs.client.render.entity.RenderImmortal;
import com.eeeab.eeeabsmobs.client.render.entity.RenderNamelessGuardian;
import com.eeeab.eeeabsmobs.client.render.entity.RenderRealmWarden;
import com.eeeab.eeeabsmobs.client.render.entity.RenderRelicAnnihilator;
import com.eeeab.eeeabsmobs.client.render.entity.RenderRelicEarthshaker;
import com.eeeab.eeeabsmobs.client.render.entity.RenderRelicObserver;
import com.eeeab.eeeabsmobs.client.render.entity.RenderRelicRipper;
import com.gametechbc.traveloptics.entity.mobs.aqua_grandmaster.AquaGrandmasterRenderer;
import com.gametechbc.traveloptics.entity.mobs.aquamancer.AquamancerRenderer;
import com.gametechbc.traveloptics.entity.mobs.nightwarden_boss.NightwardenBossRenderer;
import com.gametechbc.traveloptics.entity.mobs.void_tome.VoidTomeRenderer;
import com.github.L_Ender.cataclysm.client.render.entity.Amethyst_Crab_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.Ancient_Remnant_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.Ancient_Remnant_Rework_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.Aptrgangr_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.Clawdian_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.Coral_Golem_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.Ender_Golem_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.Ender_Guardian_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.Hippocamtus_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.Ignis_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.Ignited_Revenant_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.Kobolediator_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.Maledictus_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.New_Netherite_Monstrosity_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.Scylla_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.The_Harbinger_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.The_Leviathan_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.The_Prowler_Renderer;
import com.github.L_Ender.cataclysm.client.render.entity.Wadjet_Renderer;
import com.github.alexmodguy.alexscaves.client.render.entity.AtlatitanRenderer;
import com.github.alexmodguy.alexscaves.client.render.entity.BrainiacRenderer;
import com.github.alexmodguy.alexscaves.client.render.entity.DeepOneKnightRenderer;
import com.github.alexmodguy.alexscaves.client.render.entity.ForsakenRenderer;
import com.github.alexmodguy.alexscaves.client.render.entity.HullbreakerRenderer;
import com.github.alexmodguy.alexscaves.client.render.entity.LuxtructosaurusRenderer;
import com.github.alexmodguy.alexscaves.client.render.entity.TremorzillaRenderer;
import com.github.alexmodguy.alexscaves.client.render.entity.WatcherRenderer;
import com.github.dodo.dodosmobs.client.render.entity.Bone_Chimera_Renderer;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;
import com.jerotes.blackgoldalliance.client.renderer.BlackGoldBruiserRenderer;
import com.jerotes.blackgoldalliance.client.renderer.BlackGoldButcherRenderer;
import com.jerotes.blackgoldalliance.client.renderer.BlackGoldPiglinRenderer;
import com.jerotes.blackgoldalliance.client.renderer.BlackGoldShamanRenderer;
import com.jerotes.blackgoldalliance.client.renderer.TheBlackGoldMarshalRenderer;
import com.jerotes.warwither.client.renderer.WarWitherRenderer;
import com.k1sak1.goetyawaken.client.renderer.AngryMooshroomRenderer;
import com.k1sak1.goetyawaken.client.renderer.MushroomMonstrosityRenderer;
import com.k1sak1.goetyawaken.client.renderer.PaleGolemRenderer;
import com.k1sak1.goetyawaken.client.renderer.VanguardChampionRenderer;
import com.k1sak1.goetyawaken.client.renderer.ally.undead.necromancer.NamelessOneServantRenderer;
import com.k1sak1.goetyawaken.client.renderer.ally.undead.skeleton.WraithNecromancerServantRenderer;
import com.k1sak1.goetyawaken.client.renderer.illager.ArchIllusionerServantRenderer;
import com.k1sak1.goetyawaken.client.renderer.illager.EnviokerServantRenderer;
import com.k1sak1.goetyawaken.client.renderer.illager.IllusionerServantRenderer;
import com.k1sak1.goetyawaken.client.renderer.illager.PreacherServantRenderer;
import com.k1sak1.goetyawaken.client.renderer.illager.SorcererServantRenderer;
import com.k1sak1.goetyawaken.client.renderer.illager.TormentorServantRenderer;
import com.k1sak1.goetyawaken.client.renderer.illager.TowerWitchRenderer;
import com.k1sak1.goetyawaken.client.renderer.illager.VizierCloneServantRenderer;
import com.mojang.logging.LogUtils;
import com.ovinter.mythsandlegends.client.render.entity.BlackCharroRenderer;
import com.ovinter.mythsandlegends.client.render.entity.CondemnedRenderer;
import com.purity.legionary.entity.renderer.UnbreakableRenderer;
import com.yd2.client.renderer.entity.TwistedWardenRenderer;

import dev.obscuria.aquamirae.client.renderer.entity.CaptainCorneliaRenderer;

import fuzs.mutantmonsters.client.renderer.entity.MutantCreeperRenderer;
import fuzs.mutantmonsters.client.renderer.entity.MutantEndermanRenderer;
import fuzs.mutantmonsters.client.renderer.entity.MutantSkeletonRenderer;
import fuzs.mutantmonsters.client.renderer.entity.MutantZombieRenderer;

import io.redspace.ironsspellbooks.entity.mobs.dead_king_boss.DeadKingRenderer;
import io.redspace.ironsspellbooks.entity.mobs.keeper.KeeperRenderer;
import io.redspace.ironsspellbooks.entity.mobs.wizards.alchemist.ApothecaristRenderer;

import it.yuruni.dog.client.render.DevourerHeadRenderer;
import it.yuruni.dog.client.render.DevourerSegmentRenderer;
import it.yuruni.dog.client.render.DevourerTailRenderer;

import lykrast.meetyourfight.renderer.BellringerRenderer;
import lykrast.meetyourfight.renderer.DameFortunaRenderer;
import lykrast.meetyourfight.renderer.FortunaBombRenderer;
import lykrast.meetyourfight.renderer.ProjectileLineRenderer;
import lykrast.meetyourfight.renderer.ProjectileTargetedRenderer;
import lykrast.meetyourfight.renderer.RosalyneRenderer;
import lykrast.meetyourfight.renderer.SwampMineRenderer;
import lykrast.meetyourfight.renderer.SwampjawRenderer;

import net.bandit.darkdoppelganger.entity.renderer.DarkDoppelgangerMinionRenderer;
import net.bandit.darkdoppelganger.entity.renderer.DarkDoppelgangerRenderer;
import net.bbsdbz.judica.client.renderer.MechMonstrosityRenderer;
import net.jsstuff.mythical_weaponry.entity.client.BossThorRenderer;
import net.mcreator.astraldimension.client.renderer.AnomalRenderer;
import net.mcreator.astraldimension.client.renderer.JailorRenderer;
import net.mcreator.astraldimension.client.renderer.TowerOfMaliceRenderer;
import net.mcreator.astraldimension.client.renderer.VoidGiantRenderer;
import net.mcreator.astraldimension.client.renderer.VoidTitanRenderer;
import net.mcreator.astraldimension.client.renderer.VoidVisageRenderer;
import net.mcreator.dwds.client.renderer.DeepwaterPiranhaRenderer;
import net.mcreator.dwds.client.renderer.DrownerRenderer;
import net.mcreator.dwds.client.renderer.PhantomTridentEntityRenderer;
import net.mcreator.dwds.client.renderer.TideRaiserRenderer;
import net.mcreator.hellstonegolem.client.renderer.HellstoneGolemRenderer;
import net.mcreator.man.client.renderer.ManaggresiveRenderer;
import net.mcreator.oddities.client.renderer.QueenOfOrchidRenderer;
import net.mcreator.palemonarch.client.renderer.NewPaleMonarchRenderer;
import net.mcreator.roaring.client.renderer.RoaringKnightRenderer;
import net.mcreator.sonsofsins.client.renderer.BludRenderer;
import net.mcreator.sonsofsins.client.renderer.ButcherRenderer;
import net.mcreator.sonsofsins.client.renderer.CurseRenderer;
import net.mcreator.sonsofsins.client.renderer.KelvinRenderer;
import net.mcreator.sonsofsins.client.renderer.ProwlerRenderer;
import net.mcreator.sonsofsins.client.renderer.WalkingBedRenderer;
import net.mcreator.sonsofsins.client.renderer.WistiverRenderer;
import net.mcreator.splendourablazeepoch.client.renderer.CangyaoxingRenderer;
import net.mcreator.splendourablazeepoch.client.renderer.FlyarrowheadRenderer;
import net.mcreator.splendourablazeepoch.client.renderer.SkyadministratorRenderer;
import net.mcreator.splendourablazeepoch.client.renderer.XuanyinfangzunRenderer;
import net.mcreator.splendourablazeepoch.client.renderer.ZhenyantongshuaiRenderer;
import net.mcreator.splendourablazeepoch.client.renderer.ZixuxianjunRenderer;
import net.mcreator.thefaintradiance.client.renderer.LychnusRenderer;
import net.mcreator.theinkarena.client.renderer.BlotRenderer;
import net.mcreator.theinkarena.client.renderer.InkBruteRenderer;
import net.mcreator.theinkarena.client.renderer.InkTitanRenderer;
import net.mcreator.theinkarena.client.renderer.InkWormRenderer;
import net.mcreator.theinkarena.client.renderer.MorphinkRenderer;
import net.mcreator.theinkarena.client.renderer.SoulSpecterRenderer;
import net.mcreator.theinkarena.client.renderer.SoulTendrilRenderer;
import net.mcreator.theinkarena.client.renderer.SplotchRenderer;
import net.miauczel.legendary_monsters.entity.client.Render.Ancient_GuardianRenderer;
import net.miauczel.legendary_monsters.entity.client.Render.Cloud_GolemRenderer;
import net.miauczel.legendary_monsters.entity.client.Render.DuneSentinelRenderer;
import net.miauczel.legendary_monsters.entity.client.Render.EndersentRenderer;
import net.miauczel.legendary_monsters.entity.client.Render.Frostbitten_GolemRenderer;
import net.miauczel.legendary_monsters.entity.client.Render.Lava_eaterRenderer;
import net.miauczel.legendary_monsters.entity.client.Render.Overgrown_colossusRenderer;
import net.miauczel.legendary_monsters.entity.client.Render.PossessedPaladinRenderer;
import net.miauczel.legendary_monsters.entity.client.Render.Shulker_MimicRenderer;
import net.miauczel.legendary_monsters.entity.client.Render.SkeletosaurusRenderer;
import net.miauczel.legendary_monsters.entity.client.Render.TheObliteratorRenderer;
import net.miauczel.legendary_monsters.entity.client.Render.Withered_AbominationRenderer;
import net.minecraft.client.renderer.entity.CaveSpiderRenderer;
import net.minecraft.client.renderer.entity.DrownedRenderer;
import net.minecraft.client.renderer.entity.ElderGuardianRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.GuardianRenderer;
import net.minecraft.client.renderer.entity.IronGolemRenderer;
import net.minecraft.client.renderer.entity.PhantomRenderer;
import net.minecraft.client.renderer.entity.PillagerRenderer;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.client.renderer.entity.SpiderRenderer;
import net.minecraft.client.renderer.entity.ThrownTridentRenderer;
import net.minecraft.client.renderer.entity.VindicatorRenderer;
import net.minecraft.client.renderer.entity.WitherSkeletonRenderer;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.RegistryObject;
import net.saksolm.monsterexpansion.entity.client.LeivekilthRenderer;
import net.saksolm.monsterexpansion.entity.client.RakothRenderer;
import net.saksolm.monsterexpansion.entity.client.RhyzaRenderer;
import net.saksolm.monsterexpansion.entity.client.SkrytheRenderer;
import net.snake.thecosmicspokespersons.client.renderer.ApieceofsnakeRenderer;
import net.snake.thecosmicspokespersons.client.renderer.GuardianofcausalityRenderer;
import net.snake.thecosmicspokespersons.client.renderer.TheLordOfTheUniverseRenderer;
import net.undying.bosses.client.render.entity.OldMorbidHarvesterRenderer;
import net.unusual.block_factorys_bosses.geckolib.boss.dragon.boss.InfernalDragonRenderer;
import net.unusual.block_factorys_bosses.geckolib.boss.knight.UnderworldKnightRenderer;
import net.unusual.block_factorys_bosses.geckolib.boss.worm.SandwormRenderer;
import net.unusual.block_factorys_bosses.geckolib.boss.yeti.YetiRenderer;

import org.slf4j.Logger;

import vzling.hadean.breathe.client.renderer.entity.HadeanEnforcerEntityRenderer;

/**
 * Registers renderers for entities from optional compat mods, one method per mod.
 * Registrations are skipped when the entity's registry entry is null.
 */
public final class OptionalClients {
    /**
     * Used only by the LinkageError catch blocks below. Each catch passes the caught error as the
     * final argument, so SLF4J logs its stack trace along with the message.
     */
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Private and empty because the class is only a holder for static registration methods and is
     * never instantiated.
     */
    private OptionalClients() {
    }

    /**
     * Every entry here follows the same shape: a null field is skipped silently, and a non-null
     * field has get called on it with no isPresent check. A non-null field is therefore expected
     * to hold a bound entity type when this runs. The ancient remnant entry is the one place that
     * reads SummonConfig to choose between two renderer classes for a single entity.
     */
    public static void registerCataclysm(EntityRenderersEvent.RegisterRenderers event) {
        // Checking only for null, as opposed to the presence test inside register, means this
        // style relies on the field being bound whenever it is assigned. Any exception from get,
        // other than a LinkageError inside the two ancient remnant helpers, leaves this method
        // before the later registrations run.
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_IGNIS != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_IGNIS.get(), Ignis_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_LEVIATHAN != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_LEVIATHAN.get(), The_Leviathan_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_SCYLLA != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_SCYLLA.get(), Scylla_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_AMETHYST_CRAB != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_AMETHYST_CRAB.get(), Amethyst_Crab_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_ENDER_GUARDIAN != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_ENDER_GUARDIAN.get(), Ender_Guardian_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_HARBINGER != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_HARBINGER.get(), The_Harbinger_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_NETHERITE_MONSTROSITY != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_NETHERITE_MONSTROSITY.get(), New_Netherite_Monstrosity_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_MALEDICTUS != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_MALEDICTUS.get(), Maledictus_Renderer::new);
        }
        // The null check is done once here, before the config is read, so neither helper needs to
        // repeat it. Example: with the field non-null and CATACLYSM_COMPAT_LATEST true, control
        // goes to the Latest helper and Ancient_Remnant_Renderer. With the flag false, it goes to
        // the Legacy helper and Ancient_Remnant_Rework_Renderer. Exactly one renderer class is
        // attempted for this entity per call.
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_ANCIENT_REMNANT != null) {
            if (SummonConfig.CATACLYSM_COMPAT_LATEST.get()) {
                registerCataclysmAncientRemnantLatest(event);
            } else {
                registerCataclysmAncientRemnantLegacy(event);
            }
        }
        // These later entries still run after a logged LinkageError for the ancient remnant,
        // because each helper catches its own error and returns normally.
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_ENDER_GOLEM != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_ENDER_GOLEM.get(), Ender_Golem_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_IGNITED_REVENANT != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_IGNITED_REVENANT.get(), Ignited_Revenant_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_CORAL_GOLEM != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_CORAL_GOLEM.get(), Coral_Golem_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_THE_PROWLER != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_THE_PROWLER.get(), The_Prowler_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_APTRGANGR != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_APTRGANGR.get(), Aptrgangr_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_HIPPOCAMTUS != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_HIPPOCAMTUS.get(), Hippocamtus_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_CLAWDIAN != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_CLAWDIAN.get(), Clawdian_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_WADJET != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_WADJET.get(), Wadjet_Renderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_CATACLYSM_KOBOLEDIATOR != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_KOBOLEDIATOR.get(), Kobolediator_Renderer::new);
        }
    }

    /**
     * The caller has already checked that SUMMONED_CATACLYSM_ANCIENT_REMNANT is non-null. The
     * method reference to Ancient_Remnant_Renderer is linked when the line first executes. If the
     * installed library cannot supply that class, the failure is a LinkageError raised inside this
     * try. It is logged, and the entity is left with no renderer from this method. Only
     * LinkageError is caught, so other exceptions reach registerCataclysm.
     */
    private static void registerCataclysmAncientRemnantLatest(EntityRenderersEvent.RegisterRenderers event) {
        try {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_ANCIENT_REMNANT.get(), Ancient_Remnant_Renderer::new);
        } catch (LinkageError error) {
            // The message names the config key that selects this branch, so the log points at the
            // setting to flip when the installed library and the flag disagree.
            LOGGER.error("Cataclysm 3.31+ renderer class is unavailable; installed an older version but "
                    + "'cataclysmCompatibleLatest' is enabled?", error);
        }
    }

    /**
     * Counterpart of the Latest helper for the opposite flag value. It registers the same entity
     * field with Ancient_Remnant_Rework_Renderer and handles a LinkageError the same way: log it,
     * register nothing, and return normally so registerCataclysm can continue.
     */
    private static void registerCataclysmAncientRemnantLegacy(EntityRenderersEvent.RegisterRenderers event) {
        try {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_CATACLYSM_ANCIENT_REMNANT.get(), Ancient_Remnant_Rework_Renderer::new);
        } catch (LinkageError error) {
            LOGGER.error("Cataclysm legacy renderer class is unavailable; installed v3.31+ but "
                    + "'cataclysmCompatibleLatest' is disabled?", error);
        }
    }

    /**
     * Every entry goes through register, so a null or unbound field is skipped and the next line
     * still runs. No line is inside a try block. If a renderer class referenced here cannot be
     * loaded at runtime, the LinkageError leaves this method, and the registrations after it are
     * not made. The same holds for every register-only group below that has no try.
     */
    public static void registerLegendaryMonsters(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_CLOUD_GOLEM, Cloud_GolemRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_POSESSED_PALADIN, PossessedPaladinRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_OBLITERATOR, TheObliteratorRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_SKELETOSAURUS, SkeletosaurusRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_FROSTBITTEN_GOLEM, Frostbitten_GolemRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_ANCIENT_GUARDIAN, Ancient_GuardianRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_DUNE_SENTINEL, DuneSentinelRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_ENDERSENT, EndersentRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_LAVA_EATER, Lava_eaterRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_WITHERED_ABOMINATION, Withered_AbominationRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_SHULKER_MIMIC, Shulker_MimicRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_OVERGROWN_COLOSSUS, Overgrown_colossusRenderer::new);
    }

    /**
     * Each of the eight lines registers a different registry field with its own renderer class.
     * The renderer factories are passed as constructor references and are not invoked here.
     */
    public static void registerAlexsCaves(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_ALEXCAVES_LUXTRUCTOSAURUS, LuxtructosaurusRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_ALEXCAVES_FORSAKEN, ForsakenRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_ALEXCAVES_TREMORZILLA, TremorzillaRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_ALEXCAVES_HULLBREAKER, HullbreakerRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_ALEXCAVES_DEEP_ONE_KNIGHT, DeepOneKnightRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_ALEXCAVES_BRAINIAC, BrainiacRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_ALEXCAVES_ATLATITAN, AtlatitanRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_ALEXCAVES_WATCHER, WatcherRenderer::new);
    }

    /**
     * Five fields are registered. The last one borrows a renderer from another package, so this
     * group also depends on that package's classes.
     */
    public static void registerTraveloptics(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_TRAVELOPTICS_AQUA_GRANDMASTER, AquaGrandmasterRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_TRAVELOPTICS_AQUAMANCER, AquamancerRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_TRAVELOPTICS_NIGHTWARDEN, NightwardenBossRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_TRAVELOPTICS_VOID_TOME, VoidTomeRenderer::new);
        // DeadKingRenderer comes from the ironsspellbooks package, not the traveloptics one. A
        // failure to load it would stop this method at this line, after the four traveloptics
        // renderers above are already registered.
        register(event, SMSEntityRegistry.SUMMONED_TRAVELOPTICS_ENRAGED_DEAD_KING, DeadKingRenderer::new);
    }

    /**
     * Two fields, each with its own renderer, both passed through register's null and presence
     * checks.
     */
    public static void registerDarkDoppelganger(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_DARKDOPPELGANGER_DARK_DOPPELGANGER, DarkDoppelgangerRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_DARKDOPPELGANGER_MINION, DarkDoppelgangerMinionRenderer::new);
    }

    /**
     * Five registrations. Two of them reuse the same renderer class for different fields.
     */
    public static void registerMowziesMobs(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_MOWZIESMOBS_UMVUTHI, RenderUmvuthi::new);
        register(event, SMSEntityRegistry.SUMMONED_MOWZIESMOBS_UMVUTHANA, RenderUmvuthana::new);
        // SUMMONEDMMUMVUTHANA and SUMMONED_MOWZIESMOBS_UMVUTHANA are separate registry fields that
        // both receive RenderUmvuthana. Each entity type gets its own registration, and the same
        // renderer class draws both.
        register(event, SMSEntityRegistry.SUMMONEDMMUMVUTHANA, RenderUmvuthana::new);
        register(event, SMSEntityRegistry.SUMMONED_MOWZIESMOBS_FROSTMAW, RenderFrostmaw::new);
        register(event, SMSEntityRegistry.SUMMONED_MOWZIESMOBS_WROUGHTNAUT, RenderWroughtnaut::new);
    }

    /**
     * A single field. If it is null or unbound, register makes this call do nothing.
     */
    public static void registerAquamirae(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_AQUAMIRAE_CAPTAIN_CORNELIA, CaptainCorneliaRenderer::new);
    }

    /**
     * Nine fields, each with a distinct renderer class from the eeeabsmobs package, registered in
     * sequence through register.
     */
    public static void registerEEEABsMobs(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_EEEABSMOBS_CORPSE_WARLOCK, RenderCorpseWarlock::new);
        register(event, SMSEntityRegistry.SUMMONED_EEEABSMOBS_CORPSE, RenderCorpse::new);
        register(event, SMSEntityRegistry.SUMMONED_EEEABSMOBS_RELIC_EARTHSHAKER, RenderRelicEarthshaker::new);
        register(event, SMSEntityRegistry.SUMMONED_EEEABSMOBS_RELIC_ANNIHILATOR, RenderRelicAnnihilator::new);
        register(event, SMSEntityRegistry.SUMMONED_EEEABSMOBS_REALM_WARDEN, RenderRealmWarden::new);
        register(event, SMSEntityRegistry.SUMMONED_EEEABSMOBS_NAMELESS_GUARDIAN, RenderNamelessGuardian::new);
        register(event, SMSEntityRegistry.SUMMONED_EEEABSMOBS_IMMORTAL_BOSS, RenderImmortal::new);
        register(event, SMSEntityRegistry.SUMMONED_EEEABSMOBS_RELIC_RIPPER, RenderRelicRipper::new);
        register(event, SMSEntityRegistry.SUMMONED_EEEABSMOBS_RELIC_OBSERVER, RenderRelicObserver::new);
    }

    /**
     * The largest group. Most fields map one-to-one to a renderer, but a few share one or use a
     * renderer whose name differs from the field.
     */
    public static void registerGoety(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_GOETY_OBSIDIAN_MONOLITH, ObsidianMonolithRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_APOSTLE, ApostleRenderer::new);
        // ApostleRenderer is reused here, so both the apostle and nether apostle fields are drawn
        // by the same renderer class.
        register(event, SMSEntityRegistry.SUMMONED_GOETY_NETHER_APOSTLE, ApostleRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_VIZIER, VizierRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_ENDER_KEEPER, EnderKeeperRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_CRONE, CroneRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_MINISTER, MinisterRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_WITHER_NECROMANCER, WitherNecromancerRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_WIGHT, WightRenderer::new);
        // Fully qualified because the simple name EndersentRenderer is already imported from the
        // legendary_monsters package. Dropping the qualifier would bind this line to that other
        // class.
        register(event, SMSEntityRegistry.SUMMONED_GOETY_ENDERSENT, com.Polarice3.Goety.client.render.EndersentRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_LEAPLEAF, LeapleafRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_SQUALL_GOLEM, SquallGolemRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_WILDFIRE, WildfireRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_BLAZE_SERVANT, BlazeServantRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_BLACK_BEAST, BlackBeastRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_BROOD_MOTHER, BroodMotherRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_ICE_GOLEM, IceGolemRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_GRAVE_GOLEM, GraveGolemRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_HAUNT, HauntRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_MINI_GHAST, MiniGhastRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_REDSTONE_CUBE, RedstoneCubeRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_WATCHLING, WatchlingRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_BLASTLING, BlastlingRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_SNARELING, SnarelingRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_REAPER, ReaperRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_ICEOLOGER, IceologerServantRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_GEOMANCER, GeomancerServantRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_WIND_CALLER, WindCallerServantRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_STORM_CASTER, StormCasterServantRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_CRUSHER, CrusherServantRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_CRYOLOGER, CryologerServantRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_RIPPER, RipperServantRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_VANGUARD, VanguardRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_BLACKGUARD, BlackguardRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_HAUNTED_ARMOR, HauntedArmorRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_NECROMANCER, NecromancerRenderer::new);
        // The cairn necromancer field uses AbstractCairnNecromancerRenderer through a constructor
        // reference. That only compiles because that class can be instantiated, whatever its name
        // suggests.
        register(event, SMSEntityRegistry.SUMMONED_GOETY_CAIRN_NECROMANCER, AbstractCairnNecromancerRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_MOSSY_NECROMANCER, MossyNecromancerRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_DROWNED_NECROMANCER, DrownedNecromancerRenderer::new);
        // The necromancer minion field is drawn with ZombieServantRenderer, not a renderer named
        // after the field.
        register(event, SMSEntityRegistry.SUMMONED_GOETY_NECROMANCER_MINION, ZombieServantRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_PIKER, PikerServantRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_REDSTONE_GOLEM, RedstoneGolemRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_GOETY_REDSTONE_MONSTROSITY, RedstoneMonstrosityRenderer::new);
    }

    /**
     * Four fields, one renderer each, all through register.
     */
    public static void registerMonsterExpansion(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_MONSTEREXPANSION_SKRYTHE, SkrytheRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MONSTEREXPANSION_RHYZA, RhyzaRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MONSTEREXPANSION_LEIVEKILTH, LeivekilthRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MONSTEREXPANSION_RAKOTH, RakothRenderer::new);
    }

    /**
     * One field.
     */
    public static void registerFaintRadiance(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_THEFAINTRADIANCE_LYCHNUS, LychnusRenderer::new);
    }

    /**
     * One field, registered with a renderer from the judica package.
     */
    public static void registerMechMonstrosity(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_JUDICA_MECH_MONSTROSITY, MechMonstrosityRenderer::new);
    }

    /**
     * There is no null check here because both branches call register, which does its own null and
     * presence checks. The flag only decides which package's HadeanEnforcerEntityRenderer is
     * referenced. True selects the imported client.renderer.entity class, and false selects the
     * client.renderer class. Either branch logs a LinkageError and then returns normally.
     */
    public static void registerHadeanBreathe(EntityRenderersEvent.RegisterRenderers event) {
        if (SummonConfig.HADEAN_BREATHE_COMPAT_LATEST.get()) {
            registerHadeanBreatheLatest(event);
        } else {
            registerHadeanBreatheLegacy(event);
        }
    }

    /**
     * Uses the imported HadeanEnforcerEntityRenderer. If the installed library lacks that class,
     * linking the constructor reference fails inside the try, and the error is logged with the
     * config key named. The entity then gets no renderer from this call.
     */
    private static void registerHadeanBreatheLatest(EntityRenderersEvent.RegisterRenderers event) {
        try {
            register(event, SMSEntityRegistry.SUMMONED_HADEANBREATHE_HADEAN_ENFORCER, HadeanEnforcerEntityRenderer::new);
        } catch (LinkageError error) {
            LOGGER.error("Hadean Breathe 0.25.5+ renderer classes are unavailable; installed an older version but "
                    + "'hadeanBreatheCompatibleLatest' is enabled?", error);
        }
    }

    private static void registerHadeanBreatheLegacy(EntityRenderersEvent.RegisterRenderers event) {
        try {
            // Written fully qualified because the import already binds the simple name
            // HadeanEnforcerEntityRenderer to the class in the other package. The two classes
            // share a name, and only one can be imported.
            register(event, SMSEntityRegistry.SUMMONED_HADEANBREATHE_HADEAN_ENFORCER,
                    vzling.hadean.breathe.client.renderer.HadeanEnforcerEntityRenderer::new);
        } catch (LinkageError error) {
            LOGGER.error("Hadean Breathe legacy renderer classes are unavailable; installed v0.25.5+ but "
                    + "'hadeanBreatheCompatibleLatest' is disabled?", error);
        }
    }

    /**
     * Nine fields, covering creatures as well as projectile and bomb entries, each paired with its
     * own renderer class.
     */
    public static void registerMeetyourfight(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_BELLRINGER, BellringerRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_DAME_FORTUNA, DameFortunaRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_SWAMPJAW, SwampjawRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_SWAMP_MINE, SwampMineRenderer::new);
        // The two projectile fields use the generic ProjectileLineRenderer and
        // ProjectileTargetedRenderer, not renderers named after the entities.
        register(event, SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_BELLRINGER_PROJECTILE, ProjectileLineRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_DAME_FORTUNA_PROJECTILE, ProjectileTargetedRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_FORTUNA_BOMB, FortunaBombRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_ROSALYNE, RosalyneRenderer::new);
        // SummonedRoseSpiritRenderer is not imported, so it resolves to a class in this same
        // client package.
        register(event, SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_ROSE_SPIRIT, SummonedRoseSpiritRenderer::new);
    }

    /**
     * Seven fields, one renderer each, from the sonsofsins package.
     */
    public static void registerSonsOfSins(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_SONSOFSINS_BUTCHER, ButcherRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_SONSOFSINS_BLUD, BludRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_SONSOFSINS_CURSE, CurseRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_SONSOFSINS_KELVIN, KelvinRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_SONSOFSINS_PROWLER, ProwlerRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_SONSOFSINS_WALKING_BED, WalkingBedRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_SONSOFSINS_WISTIVER, WistiverRenderer::new);
    }

    /**
     * One field. The field name has no group infix, unlike most others.
     */
    public static void registerWarWither(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_WARWITHER, WarWitherRenderer::new);
    }

    /**
     * Three fields, each with a renderer from the thecosmicspokespersons package.
     */
    public static void registerCosmicSpokespersons(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_COSMIC_APICEOFSNAKE, ApieceofsnakeRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_COSMIC_GUARDIANOFCAUSALITY, GuardianofcausalityRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_COSMIC_LORDOFTHEUNIVERSE, TheLordOfTheUniverseRenderer::new);
    }

    /**
     * Eight fields, one renderer class each. A load failure on any line stops the remaining lines,
     * since there is no try.
     */
    public static void registerTheInkArena(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_INKARENA_MORPHINK, MorphinkRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_INKARENA_SPLOTCH, SplotchRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_INKARENA_SOUL_TENDRIL, SoulTendrilRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_INKARENA_INK_BRUTE, InkBruteRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_INKARENA_SOUL_SPECTER, SoulSpecterRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_INKARENA_INK_WORM, InkWormRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_INKARENA_INK_TITAN, InkTitanRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_INKARENA_BLOT, BlotRenderer::new);
    }

    /**
     * Six fields with renderers from the splendourablazeepoch package, all through register.
     */
    public static void registerSplendourAblazeEpoch(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_SPLENDOUR_XUANYINFANGZUN, XuanyinfangzunRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_SPLENDOUR_CANGYAOXING, CangyaoxingRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_SPLENDOUR_ZIXUXIANJUN, ZixuxianjunRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_SPLENDOUR_ZHENYANTONGSHUAI, ZhenyantongshuaiRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_SPLENDOUR_FLYARROWHEAD, FlyarrowheadRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_SPLENDOUR_SKYADMINISTRATOR, SkyadministratorRenderer::new);
    }

    /**
     * The same latest/legacy switch as the Hadean group, driven by BOSSES_RISE_COMPAT_LATEST. Both
     * branches register the same four fields and differ only in the packages their renderer
     * classes come from.
     */
    public static void registerBlockFactorysBosses(EntityRenderersEvent.RegisterRenderers event) {
        if (SummonConfig.BOSSES_RISE_COMPAT_LATEST.get()) {
            registerBlockFactorysBossesLatest(event);
        } else {
            registerBlockFactorysBossesLegacy(event);
        }
    }

    /**
     * All four registrations share one try, so the first LinkageError skips the rest. Example: if
     * InfernalDragonRenderer links but UnderworldKnightRenderer does not, the dragon stays
     * registered, the knight, sandworm and yeti get nothing, and one error is logged.
     */
    private static void registerBlockFactorysBossesLatest(EntityRenderersEvent.RegisterRenderers event) {
        try {
            register(event, SMSEntityRegistry.SUMMONED_BFB_INFERNAL_DRAGON, InfernalDragonRenderer::new);
            register(event, SMSEntityRegistry.SUMMONED_BFB_UNDERWORLD_KNIGHT, UnderworldKnightRenderer::new);
            register(event, SMSEntityRegistry.SUMMONED_BFB_SANDWORM, SandwormRenderer::new);
            register(event, SMSEntityRegistry.SUMMONED_BFB_YETI, YetiRenderer::new);
        } catch (LinkageError error) {
            LOGGER.error("Bosses'Rise v2.1.2+ renderer classes are unavailable; installed an older version but "
                    + "'bossesRiseCompatibleLatest' is enabled?", error);
        }
    }

    /**
     * The imports bind these simple names to the other package layout, so the classes are spelled
     * out in full here. In this layout the dragon lives under geckolib.dragon.boss and the other
     * three sit directly under geckolib. As in the Latest branch, the first LinkageError skips the
     * lines after it.
     */
    private static void registerBlockFactorysBossesLegacy(EntityRenderersEvent.RegisterRenderers event) {
        try {
            register(event, SMSEntityRegistry.SUMMONED_BFB_INFERNAL_DRAGON,
                    net.unusual.block_factorys_bosses.geckolib.dragon.boss.InfernalDragonRenderer::new);
            register(event, SMSEntityRegistry.SUMMONED_BFB_UNDERWORLD_KNIGHT,
                    net.unusual.block_factorys_bosses.geckolib.UnderworldKnightRenderer::new);
            register(event, SMSEntityRegistry.SUMMONED_BFB_SANDWORM,
                    net.unusual.block_factorys_bosses.geckolib.SandwormRenderer::new);
            register(event, SMSEntityRegistry.SUMMONED_BFB_YETI,
                    net.unusual.block_factorys_bosses.geckolib.YetiRenderer::new);
        } catch (LinkageError error) {
            LOGGER.error("Bosses'Rise legacy renderer classes are unavailable; installed v2.1.2+ but "
                    + "'bossesRiseCompatibleLatest' is disabled?", error);
        }
    }

    /**
     * One field, registered with Bone_Chimera_Renderer.
     */
    public static void registerDodosmobs(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_DODOSMOBS_BONE_CHIMERA, Bone_Chimera_Renderer::new);
    }

    /**
     * Four fields. The tide raiser and its trident are separate entity entries, and each is given
     * its own renderer.
     */
    public static void registerCallOfDrowner(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_DROWNER_TIDE_RAISER, TideRaiserRenderer::new);
        // The trident field is drawn with PhantomTridentEntityRenderer, a renderer class separate
        // from the tide raiser's own.
        register(event, SMSEntityRegistry.SUMMONED_DROWNER_TIDE_RAISER_TRIDENT, PhantomTridentEntityRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_DROWNER_DROWNER, DrownerRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_DROWNER_DEEPWATER_PIRANHA, DeepwaterPiranhaRenderer::new);
    }

    /**
     * Two fields, each with its own renderer from the netherman package.
     */
    public static void registerNetherman(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_NETHERMAN_AZAZEL, AzazelRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_NETHERMAN_AZAZEL_HUMAN, AzazelHumanRenderer::new);
    }

    /**
     * Seven fields, one renderer each, from the mutantmore package.
     */
    public static void registerMutantMore(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_MUTANTMORE_JUNGLE_ZOMBIE, MutantJungleZombieRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MUTANTMORE_FROZEN_ZOMBIE, MutantFrozenZombieRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MUTANTMORE_HUSK, MutantHuskRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MUTANTMORE_SHULKER, MutantShulkerRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MUTANTMORE_BLAZE, MutantBlazeRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MUTANTMORE_WITHER_SKELETON, MutantWitherSkeletonRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MUTANTMORE_HOGLIN, MutantHoglinRenderer::new);
    }

    /**
     * Four fields, one renderer each, from the mutantmonsters package.
     */
    public static void registerMutantMonsters(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_MUTANTMONSTERS_ZOMBIE, MutantZombieRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MUTANTMONSTERS_ENDERMAN, MutantEndermanRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MUTANTMONSTERS_SKELETON, MutantSkeletonRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MUTANTMONSTERS_CREEPER, MutantCreeperRenderer::new);
    }

    /**
     * Mostly pairs summoned variants with the base game's renderers from net.minecraft. It also
     * references renderers from this client package and from the ironsspellbooks package. So
     * calling this method needs those classes to be loadable as well, and any failure propagates
     * because there is no try.
     */
    public static void registerVanilla(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_VANILLA_ZOMBIE, ZombieRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_VANILLA_DROWNED, DrownedRenderer::new);
        // The drowned trident field reuses the base game's ThrownTridentRenderer.
        register(event, SMSEntityRegistry.SUMMONED_VANILLA_DROWNED_TRIDENT, ThrownTridentRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_VANILLA_PHANTOM, PhantomRenderer::new);
        // Neither of these two renderers is imported, so both resolve to classes in this client
        // package.
        register(event, SMSEntityRegistry.SUMMONED_DRIED_GHAST_GOOD_SOUL, SummonedGoodSoulRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_DRIED_GHAST_GOOD_SOUL_LING, SummonedGoodSoullingRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_VANILLA_SKELETON, SkeletonRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_VANILLA_WITHER_SKELETON, WitherSkeletonRenderer::new);
        // The ancient knight field is drawn by KeeperRenderer from the ironsspellbooks package,
        // not by a base game renderer.
        register(event, SMSEntityRegistry.SUMMONED_ANCIENT_KNIGHT, KeeperRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_VANILLA_IRON_GOLEM, IronGolemRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_VANILLA_SPIDER, SpiderRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_VANILLA_CAVE_SPIDER, CaveSpiderRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_VANILLA_VINDICATOR, VindicatorRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_VANILLA_PILLAGER, PillagerRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_VANILLA_GUARDIAN, GuardianRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_VANILLA_ELDER_GUARDIAN, ElderGuardianRenderer::new);

        // irons_spellbooks
        register(event, SMSEntityRegistry.SUMMONED_ISSB_APOTHECARIST, ApothecaristRenderer::new);
    }

    /**
     * Uses the same null-check-then-get shape as registerCataclysm. A null field is skipped, and a
     * non-null field is expected to be bound, since no isPresent check is made. There is no config
     * switch and no try, so every renderer class here must be loadable for the method to finish.
     */
    public static void registerGoetyAwaken(EntityRenderersEvent.RegisterRenderers event) {
        if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_PALE_GOLEM != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_PALE_GOLEM.get(), PaleGolemRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ANGRY_MOOSHROOM != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ANGRY_MOOSHROOM.get(), AngryMooshroomRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_TOWER_WITCH != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_TOWER_WITCH.get(), TowerWitchRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_WRAITH_NECROMANCER != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_WRAITH_NECROMANCER.get(), WraithNecromancerServantRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ENVIOKER != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ENVIOKER.get(), EnviokerServantRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_PREACHER != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_PREACHER.get(), PreacherServantRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_SORCERER != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_SORCERER.get(), SorcererServantRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_TORMENTOR != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_TORMENTOR.get(), TormentorServantRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ILLUSIONER != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ILLUSIONER.get(), IllusionerServantRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ARCH_ILLUSIONER != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ARCH_ILLUSIONER.get(), ArchIllusionerServantRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_NAMELESS_ONE != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_NAMELESS_ONE.get(), NamelessOneServantRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_MUSHROOM_MONSTROSITY != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_MUSHROOM_MONSTROSITY.get(), MushroomMonstrosityRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_VIZIER_CLONE != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_VIZIER_CLONE.get(), VizierCloneServantRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_VANGUARD_CHAMPION != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_VANGUARD_CHAMPION.get(), VanguardChampionRenderer::new);
        }
    }

    /**
     * A single null-checked registration. The field is named for one entity and paired with
     * ManaggresiveRenderer.
     */
    public static void registerMan(EntityRenderersEvent.RegisterRenderers event) {
        if (SMSEntityRegistry.SUMMONED_MAN_MAN_FROM_THE_FOG != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_MAN_MAN_FROM_THE_FOG.get(), ManaggresiveRenderer::new);
        }
    }

    /**
     * Six fields in the null-check-then-get style. Each non-null field must hold a bound entity
     * type, because get is called without a presence test.
     */
    public static void registerAstralDimension(EntityRenderersEvent.RegisterRenderers event) {
        if (SMSEntityRegistry.SUMMONED_ASTRAL_ANOMAL != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_ASTRAL_ANOMAL.get(), AnomalRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_ASTRAL_VOID_TITAN != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_ASTRAL_VOID_TITAN.get(), VoidTitanRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_ASTRAL_TOWER_OF_MALICE != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_ASTRAL_TOWER_OF_MALICE.get(), TowerOfMaliceRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_ASTRAL_VOID_VISAGE != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_ASTRAL_VOID_VISAGE.get(), VoidVisageRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_ASTRAL_JAILOR != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_ASTRAL_JAILOR.get(), JailorRenderer::new);
        }
        if (SMSEntityRegistry.SUMMONED_ASTRAL_VOID_GIANT != null) {
            event.registerEntityRenderer(SMSEntityRegistry.SUMMONED_ASTRAL_VOID_GIANT.get(), VoidGiantRenderer::new);
        }
    }

    /**
     * Two fields, the ancient wraith and the purgatorite flower, each with its own renderer from
     * the ankamobs package.
     */
    public static void registerAnkaMobs(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_ANKAMOBS_ANCIENT_WRAITH, AncientWraithRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_ANKAMOBS_PURGATORITE_FLOWER, PurgatoriteFlowerRenderer::new);
    }

    /**
     * Wrapped in a try with no config switch, since there is only one renderer class to attempt.
     * If it cannot be linked, the error is logged and the field is left without a renderer, and
     * the caller continues normally.
     */
    public static void registerOddities(EntityRenderersEvent.RegisterRenderers event) {
        try {
            register(event, SMSEntityRegistry.SUMMONED_ODDITIES_QUEEN_OF_ORCHID, QueenOfOrchidRenderer::new);
        } catch (LinkageError error) {
            LOGGER.error("Oddities renderer class is unavailable; installed an older version?", error);
        }
    }

    /**
     * Same shape as registerOddities: one register call guarded only against LinkageError, which
     * is logged and swallowed.
     */
    public static void registerLegionary(EntityRenderersEvent.RegisterRenderers event) {
        try {
            register(event, SMSEntityRegistry.SUMMONED_LEGIONARY_UNBREAKABLE, UnbreakableRenderer::new);
        } catch (LinkageError error) {
            LOGGER.error("Legionary renderer class is unavailable; installed an older version?", error);
        }
    }

    /**
     * Same shape as registerOddities. A null or unbound field is still skipped by register before
     * any renderer class is needed.
     */
    public static void registerUndyingsBosses(EntityRenderersEvent.RegisterRenderers event) {
        try {
            register(event, SMSEntityRegistry.SUMMONED_UNDYINGSBOSSES_OLD_MORBID_HARVESTER, OldMorbidHarvesterRenderer::new);
        } catch (LinkageError error) {
            LOGGER.error("Undying's Bosses renderer class is unavailable; installed an older version?", error);
        }
    }

    /**
     * One field, no try.
     */
    public static void registerHellstoneGolem(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_HELLSTONEGOLEM_HELLSTONE_GOLEM, HellstoneGolemRenderer::new);
    }

    /**
     * One field, registered with RoaringKnightRenderer.
     */
    public static void registerRoaring(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_ROARING_ROARING_KNIGHT, RoaringKnightRenderer::new);
    }

    /**
     * One field, registered with TwistedWardenRenderer.
     */
    public static void registerYdtwo(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_YDTWO_TWISTED_WARDEN, TwistedWardenRenderer::new);
    }

    /**
     * Two fields, each with its own renderer from the mythsandlegends package.
     */
    public static void registerMythsandlegends(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_MYTHSANDLEGENDS_BLACK_CHARRO, BlackCharroRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_MYTHSANDLEGENDS_CONDEMNED, CondemnedRenderer::new);
    }

    /**
     * Eight fields, but only five renderer classes are involved.
     */
    public static void registerBlackgoldalliance(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_MARSHAL, TheBlackGoldMarshalRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_BRUISER, BlackGoldBruiserRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_SHAMAN, BlackGoldShamanRenderer::new);
        // The warrior, mauler, hunter and cavalry fields all share BlackGoldPiglinRenderer. The
        // marshal, bruiser, shaman and butcher fields each have their own renderer.
        register(event, SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_WARRIOR, BlackGoldPiglinRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_MAULER, BlackGoldPiglinRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_HUNTER, BlackGoldPiglinRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_CAVALRY, BlackGoldPiglinRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_BUTCHER, BlackGoldButcherRenderer::new);
    }

    /**
     * One field, registered with NewPaleMonarchRenderer.
     */
    public static void registerPaleMonarch(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_PALE_MONARCH_NEW_PALE_MONARCH, NewPaleMonarchRenderer::new);
    }

    /**
     * One field, registered with BossThorRenderer.
     */
    public static void registerMythicalWeaponry(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_MYTHICALWEAPONRY_BOSS_THOR, BossThorRenderer::new);
    }

    /**
     * The head, segment and tail are separate entity fields, and each gets its own renderer class.
     */
    public static void registerDog(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_DOG_DEVOURER_HEAD, DevourerHeadRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_DOG_DEVOURER_SEGMENT, DevourerSegmentRenderer::new);
        register(event, SMSEntityRegistry.SUMMONED_DOG_DEVOURER_TAIL, DevourerTailRenderer::new);
    }

    /**
     * The abyssal corrupter field is drawn with TideSourcerRenderer from the tidesourcer package,
     * not a renderer named after the field.
     */
    public static void registerAbyssalCorrupter(EntityRenderersEvent.RegisterRenderers event) {
        register(event, SMSEntityRegistry.SUMMONED_ABYSSAL_CORRUPTER, TideSourcerRenderer::new);
    }

    /**
     * Registers the renderer only when the entity's registry entry is non-null and present.
     */
    private static void register(EntityRenderersEvent.RegisterRenderers event,
                                 RegistryObject<?> entityType,
                                 EntityRendererProvider provider) {
        // Both checks must pass before get is called. A null field is skipped without reading it,
        // and isPresent is false when the object has no bound value. So an unbound entry produces
        // no registration and no exception.
        if (entityType != null && entityType.isPresent()) {
            // The raw EntityType cast and the raw provider parameter drop the generic link between
            // entity and renderer, which lets one helper accept every RegistryObject<?> field. As
            // a result, the compiler does not check that a provider's renderer suits the entity
            // type it is paired with.
            event.registerEntityRenderer((EntityType) entityType.get(), provider);
        }
    }
}
