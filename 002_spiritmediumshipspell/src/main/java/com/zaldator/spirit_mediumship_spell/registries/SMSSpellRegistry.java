/*
 * Builds the mod's set of summoning spells into one Forge DeferredRegister tied to the Iron's
 * Spellbooks spell registry, and keeps a RegistryObject handle for each spell in a public static
 * field. One batch of final fields registers while the class initializes, and those spells exist
 * in every game. The other fields start as null. register(IEventBus) attaches the register to the
 * bus and then runs private per-integration methods, each of which fills its fields only when
 * SummonConfig.isIntegrationEnabled returns true for its key. Every path goes through
 * registerSpell, which names the entry after the spell's getSpellName.
 */
package com.zaldator.spirit_mediumship_spell.registries;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipANWildenChimeraSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipANWildenGuardianSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipANWildenHunterSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipANWildenStalkerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAbyssalCorrupterSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAlexscavesAtlatitanSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAlexscavesBrainiacSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAlexscavesDeepOneKnightSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAlexscavesForsakenSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAlexscavesHullbreakerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAlexscavesLuxtructosaurusSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAlexscavesTremorzillaSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAlexscavesWatcherSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAmethystCrabSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAncientGuardianSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAncientKnightLegionSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAncientRemnantSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAnkaAncientWraithSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAnkaPurgatoriteFlowerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipApostleSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAptrgangrSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipArmyOfInkSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAssembleSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAstralAnomalSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAstralJailorSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAstralTowerOfMaliceSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAstralVoidGiantSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAstralVoidTitanSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAstralVoidVisageSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAzazelHumanSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipAzazelSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipBellringerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipBlackCharroSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipBlackGoldAlliesSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipBlackGoldBruiserSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipBlackGoldButcherSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipBlackGoldCavalrySpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipBlackGoldHunterSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipBlackGoldMarshalSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipBlackGoldMaulerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipBlackGoldShamanSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipBlackGoldWarriorSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipBlotSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipBludSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipBoneChimeraSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipButcherSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCESirenSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCallOfDrownerDeepwaterPiranhaSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCallOfDrownerDrownerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCallOfDrownerTideRaiserSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCangyaoxingSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCaptainCorneliaSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCataclysmAncientGuardianSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipClawdianSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCloudGolemSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCoralGolemSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCorpseSwarmSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCorpseWarlockSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCosmicApieceOfSnakeSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCosmicGuardianOfCausalitySpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCosmicLordOfTheUniverseSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCroneSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCurseSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipCyclopsSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipDameFortunaSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipDarkDoppelgangerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipDogDevourerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipDrownedSquadSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipDuneSentinelSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipEEEABsMobsRelicObserverSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipEEEABsMobsRelicRipperSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipElderGuardianSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipEnderGolemSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipEnderGuardianSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipEnderKeeperSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipEndersentSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipFireDragonSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipFocusFireSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipFrostbittenGolemSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipFrostmawSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGiantSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenAngryMooshroomSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenArchIllusionerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenDiamondSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenEmeraldSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenEnviokerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenGoldSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenIllusionerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenIronSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenMooshroomMonstrositySpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenNamelessOneSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenPaleGolemSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenPreacherSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenSorcererRubySpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenStoneSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenTormentorSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenTowerWitchSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenVanguardChampionSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenVizierCloneSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyAwakenWraithNecromancerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyBlackBeastSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyBlackguardSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyBlastlingSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyBlazeServantSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyBroodMotherSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyCairnNecromancerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyCrusherSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyCryologerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyDrownedNecromancerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyEndersentSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyGeomancerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyGraveGolemSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyHauntedArmorSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyIceGolemSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyIceologerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyLeapleafSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyMiniGhastSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyMossyNecromancerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyNecromancerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyObsidianMonolithSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyPikerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyReaperSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyRedstoneCubeSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyRedstoneGolemSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyRedstoneMonstrositySpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyRipperSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetySnarelingSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetySquallGolemSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyStormCasterSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyVanguardSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyWatchlingSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyWildfireSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoetyWindCallerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGoodSoulSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipGuardianArmySpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipHadeanEnforcerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipHarbingerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipHellstoneGolemSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipHippocamtusSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipHydraSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipICECyclopsSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipICEFireDragonSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipICEHydraSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipICEIceDragonSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipICELightningDragonSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipISSBApothecaristSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipISSBArchevokerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipISSBCryomancerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipISSBDeadKingSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipISSBFireBossSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipISSBKeeperSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipISSBNecromancerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipISSBOminousFireBossSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipISSBPriestSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipISSBPyromancerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipIceDragonSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipIgnisSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipIgnitedRevenantSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipImmortalBossSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipInfernalDragonSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipInkBruteSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipInkTitanSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipInkWormSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipIronGolemSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipKelvinSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipLavaEaterSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipLegionaryUnbreakableSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipLeivekilthSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipLeviathanSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipLightningDragonSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipLychnusSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMaledictusSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipManFromTheFogSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMechMonstrositySpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMeetyourfightRosalyneSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMeetyourfightRoseSpiritSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMinisterSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMorphinkSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMutantBlazeSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMutantCreeperSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMutantEndermanSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMutantFrozenZombieSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMutantHoglinSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMutantHuskSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMutantJungleZombieSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMutantShulkerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMutantSkeletonSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMutantWitherSkeletonSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMutantZombieSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipMythicalWeaponryBossThorSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipNamelessGuardianSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipNetherApostleSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipNetheriteMonstrositySpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipObliteratorSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipOdditiesQueenOfOrchidSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipOvergrownColossusSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipPaleMonarchSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipPhantomRaidSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipPosessedPaladinSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipProwlerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipRaidSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipRakothSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipRealmWardenSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipRelicAnnihilatorSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipRelicEarthshakerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipRhyzaSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipRideSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipRoaringKnightSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipSandwormSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipScyllaSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipShulkerMimicSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipSirenSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipSkeletonPartySpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipSkeletosaurusSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipSkrytheSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipSorcererGatheringSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipSoulSpecterSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipSoulTendrilSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipSpiderPlagueSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipSplotchSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipStatusTransferSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipSwampjawSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipTFAlphaYetiSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipTFHydraSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipTFLichSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipTFMinoshroomSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipTFNagaSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipTFSnowQueenSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipTFUrGhastSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipTheProwlerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipTravelopticsAquaGrandmasterSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipTravelopticsAquamancerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipTravelopticsEnragedDeadKingSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipTravelopticsNightwardenSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipTwistedWardenSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipUmvuthanaSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipUmvuthiSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipUnderworldKnightSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipUndyingsBossesOldMorbidHarvesterSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipVizierSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipWalkingBedSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipWarWitherSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipWardenSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipWightSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipWistiverSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipWitherNecromancerSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipWitherSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipWitheredAbominationSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipWroughtnautSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipXuanyinfangzunSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipYetiSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipZhenyantongshuaiSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipZixuxianjunSpell;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipZombieHordeSpell;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * SMSSpellRegistry
 * 处理所有法术（Spell）的注册逻辑。
 */
public class SMSSpellRegistry {
    /**
     * Holds every spell of the mod under the spirit_mediumship_spell namespace, so a spell whose
     * getSpellName returns example is stored as spirit_mediumship_spell:example. This declaration
     * must stay above the first field that calls registerSpell. Static initializers run in textual
     * order, so if it moved lower, registerSpell would call register on a still-null SPELLS and
     * class initialization would fail with an ExceptionInInitializerError.
     */
    public static final DeferredRegister<AbstractSpell> SPELLS = DeferredRegister.create(SpellRegistry.SPELL_REGISTRY_KEY, "spirit_mediumship_spell");
    /**
     * This final field and the others like it call registerSpell during static initialization.
     * That happens no later than the first call to register, so their entries are queued in SPELLS
     * before SPELLS is attached to the bus. No config key is checked for them, so once the class
     * is loaded they are never null and callers need no null check.
     */
    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_MINECRAFT_WITHER = registerSpell(new MediumshipWitherSpell());
    /**
     * Registered right after the wither entry, in declaration order. The order in which final
     * fields are declared is also the order in which their spells are added to SPELLS.
     */
    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_MINECRAFT_WARDEN = registerSpell(new MediumshipWardenSpell());
    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_MINECRAFT_GIANT = registerSpell(new MediumshipGiantSpell());
    /**
     * The necromancer entry is the only ISSB spell in this first block. The other unconditional
     * ISSB entries follow after the long run of null fields, which register nothing themselves.
     */
    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_ISSB_NECROMANCER = registerSpell(new MediumshipISSBNecromancerSpell());
    /**
     * This field stays null until registerCataclysmSpells runs and finds the cataclysm key
     * enabled. Nothing else assigns it, so with the key off it is null for the whole session. Any
     * code that reads a field from this group must test for null before calling get() on it.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_IGNIS = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_LEVIATHAN = null;
    /**
     * Assigned in the same block as the other cataclysm fields. The whole group is either
     * registered together or left null together, because one if statement guards all of them.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_SCYLLA = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_AMETHYST_CRAB = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_ENDER_GUARDIAN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_HARBINGER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_NETHERITE_MONSTROSITY = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_MALEDICTUS = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_ANCIENT_REMNANT = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_ENDER_GOLEM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_IGNITED_REVENANT = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_CORAL_GOLEM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_THE_PROWLER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_APTRGANGR = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_HIPPOCAMTUS = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_CLAWDIAN = null;
    /**
     * Holds MediumshipCataclysmAncientGuardianSpell. The legendary monsters group below has its
     * own ancient guardian field backed by MediumshipAncientGuardianSpell. Because registerSpell
     * keys entries by spell name, the two can be registered together only if their getSpellName
     * results differ.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CATACLYSM_ANCIENT_GUARDIAN = null;
    /**
     * Filled only by registerLegendaryMonstersSpells under the legendary_monsters key. Until then
     * it is null, and it stays null if that key is off, whatever the state of the cataclysm key.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_LEGENDARYMONSTERS_CLOUD_GOLEM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_LEGENDARYMONSTERS_POSESSED_PALADIN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_LEGENDARYMONSTERS_OBLITERATOR = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_LEGENDARYMONSTERS_SKELETOSAURUS = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_LEGENDARYMONSTERS_FROSTBITTEN_GOLEM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_LEGENDARYMONSTERS_ANCIENT_GUARDIAN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_LEGENDARYMONSTERS_DUNE_SENTINEL = null;
    /**
     * Holds MediumshipEndersentSpell. A separate Goety endersent field further down holds
     * MediumshipGoetyEndersentSpell, and each is gated by its own key, so either one or both can
     * exist in a game.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_LEGENDARYMONSTERS_ENDERSENT = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_LEGENDARYMONSTERS_LAVA_EATER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_LEGENDARYMONSTERS_WITHERED_ABOMINATION = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_LEGENDARYMONSTERS_SHULKER_MIMIC = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_LEGENDARYMONSTERS_OVERGROWN_COLOSSUS = null;
    /**
     * A second run of unconditional final fields, registered during class initialization right
     * after the first four. Declaring them after the null fields changes nothing, because those
     * null declarations add no entry to SPELLS.
     */
    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_ISSB_PYROMANCER = registerSpell(new MediumshipISSBPyromancerSpell());
    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_ISSB_PRIEST = registerSpell(new MediumshipISSBPriestSpell());
    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_ISSB_CRYOMANCER = registerSpell(new MediumshipISSBCryomancerSpell());

    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_ISSB_APOTHECARIST = registerSpell(new MediumshipISSBApothecaristSpell());

    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_ISSB_ARCHEVOKER = registerSpell(new MediumshipISSBArchevokerSpell());

    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_ISSB_KEEPER = registerSpell(new MediumshipISSBKeeperSpell());

    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_ISSB_DEAD_KING = registerSpell(new MediumshipISSBDeadKingSpell());

    /**
     * Always registered. Its ominous variant on the next line is optional, so code that offers
     * both must expect only this one to be present.
     */
    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_ISSB_FIRE_BOSS = registerSpell(new MediumshipISSBFireBossSpell());
    /**
     * Stays null unless registerISSBOminousSpell finds the irons_lib key enabled. It is not final,
     * so it can be assigned from inside register after class initialization has finished.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ISSB_OMINOUS_FIRE_BOSS = null;

    /**
     * These four spells are registered unconditionally during class initialization. They are
     * available even when every integration key is turned off.
     */
    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_FOCUS_FIRE = registerSpell(new MediumshipFocusFireSpell());
    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_ASSEMBLE = registerSpell(new MediumshipAssembleSpell());
    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_RIDE = registerSpell(new MediumshipRideSpell());
    public static final RegistryObject<AbstractSpell> MEDIUMSHIP_STATUS_TRANSFER = registerSpell(new MediumshipStatusTransferSpell());
    /**
     * Assigned by registerAlexscavesSpells under the alexscaves key. The fields use the ALEXCAVES
     * spelling while the key and method use alexscaves, so a text search for one spelling will not
     * find the other.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ALEXCAVES_LUXTRUCTOSAURUS = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ALEXCAVES_FORSAKEN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ALEXCAVES_TREMORZILLA = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ALEXCAVES_HULLBREAKER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ALEXCAVES_DEEP_ONE_KNIGHT = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ALEXCAVES_BRAINIAC = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ALEXCAVES_ATLATITAN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ALEXCAVES_WATCHER = null;
    /**
     * Set together by registerTravelopticsSpells when the traveloptics key is enabled, and null
     * otherwise. The four fields in this group are never partly filled.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_TRAVELOPTICS_AQUA_GRANDMASTER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_TRAVELOPTICS_AQUAMANCER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_TRAVELOPTICS_NIGHTWARDEN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_TRAVELOPTICS_ENRAGED_DEAD_KING = null;
    /**
     * Set only by registerDarkDoppelgangerSpells under the darkdoppelganger key. It is the only
     * entry that method produces.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_DARKDOPPELGANGER_DARK_DOPPELGANGER = null;
    /**
     * These four fields are set by registerSpell calls inside registerSplendourAblazeEpochSpells,
     * guarded by the splendour_ablaze_epoch key. They are all assigned or all left null.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_SPLENDOUR_ABLAZE_EPOCH_XUANYINFANGZUN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_SPLENDOUR_ABLAZE_EPOCH_CANGYAOXING = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_SPLENDOUR_ABLAZE_EPOCH_ZIXUXIANJUN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_SPLENDOUR_ABLAZE_EPOCH_ZHENYANTONGSHUAI = null;
    /**
     * Gated by the mutantmore key, which is separate from the mutantmonsters key of the next
     * group. Either group can therefore be present without the other.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MUTANTMORE_JUNGLE_ZOMBIE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MUTANTMORE_FROZEN_ZOMBIE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MUTANTMORE_HUSK = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MUTANTMORE_SHULKER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MUTANTMORE_BLAZE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MUTANTMORE_WITHER_SKELETON = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MUTANTMORE_HOGLIN = null;
    /**
     * Filled by registerMutantmonstersSpells under the mutantmonsters key. This zombie field is
     * independent of the jungle and frozen zombie fields above, which come from other spell
     * classes and another key.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MUTANTMONSTERS_ZOMBIE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MUTANTMONSTERS_ENDERMAN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MUTANTMONSTERS_SKELETON = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MUTANTMONSTERS_CREEPER = null;
    /**
     * Both Azazel fields are registered in the same block of registerNethermanSpells, so a game
     * never has one of them without the other.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_NETHERMAN_AZAZEL = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_NETHERMAN_AZAZEL_HUMAN = null;
    /**
     * Set by registerDodosmobsSpells under the dodosmobs key, and null otherwise.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_DODOSMOBS_BONE_CHIMERA = null;
    /**
     * Set in order by registerCallOfDrownerSpells when the call_of_drowner key is enabled. All
     * three fields share that one check.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CALL_OF_DROWNER_TIDE_RAISER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CALL_OF_DROWNER_DROWNER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_CALL_OF_DROWNER_DEEPWATER_PIRANHA = null;
    /**
     * Set by registerBlockFactorysBossesSpells under the block_factorys_bosses key. The BFB prefix
     * appears only in these field names and not in the key.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_BFB_INFERNAL_DRAGON = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_BFB_UNDERWORLD_KNIGHT = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_BFB_SANDWORM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_BFB_YETI = null;
    /**
     * No config key gates these spells, but they are not final. They stay null until register
     * calls registerVanillaSpells, so static code that runs before register sees null even though
     * the spells are always registered later.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_VANILLA_ZOMBIE_HORDE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_VANILLA_DROWNED_SQUAD = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_VANILLA_PHANTOM_RAID = null;
    /**
     * Also assigned unconditionally by registerVanillaSpells, despite a prefix that differs from
     * its VANILLA neighbours.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_DRIED_GHAST_GOOD_SOUL = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_VANILLA_SKELETON_PARTY = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_VANILLA_RAID = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_VANILLA_SPIDER_PLAGUE = null;
    /**
     * This field, the two MINECRAFT guardian fields and the legion field all belong to the
     * unconditional block of registerVanillaSpells, even though their names lack the VANILLA
     * prefix.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_SORCERER_GATHERING = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MINECRAFT_ELDER_GUARDIAN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MINECRAFT_GUARDIAN_ARMY = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ANCIENT_KNIGHT_LEGION = null;
    /**
     * registerVanillaGoetySpells assigns this field before its goety check. Once register has run,
     * the iron golem spell therefore exists in every game, even with Goety turned off.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_VANILLA_IRON_GOLEM = null;
    /**
     * Assigned inside the goety-guarded block of registerVanillaGoetySpells, not in
     * registerGoetySpells. Both methods test the same goety key, so turning it off leaves this
     * group and the later apostle group null alike.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_LEAPLEAF = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_SQUALL_GOLEM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_WILDFIRE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_BLAZE_SERVANT = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_BLACK_BEAST = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_BROOD_MOTHER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_ICE_GOLEM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_GRAVE_GOLEM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_MINI_GHAST = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_REDSTONE_CUBE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_WATCHLING = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_BLASTLING = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_SNARELING = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_REAPER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_ICEOLOGER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_GEOMANCER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_WIND_CALLER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_STORM_CASTER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_CRUSHER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_CRYOLOGER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_RIPPER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_VANGUARD = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_BLACKGUARD = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_HAUNTED_ARMOR = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_NECROMANCER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_CAIRN_NECROMANCER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_MOSSY_NECROMANCER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_DROWNED_NECROMANCER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_PIKER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_REDSTONE_GOLEM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_REDSTONE_MONSTROSITY = null;
    /**
     * Set by registerWarWitherSpells under the warwither key. It is a separate field from
     * MEDIUMSHIP_MINECRAFT_WITHER, which is final and always registered.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_WARWITHER = null;
    /**
     * Set together by registerCosmicSpokespersonsSpells when the_cosmic_spokespersons is enabled.
     * Field names join words without underscores, such as APICEOFSNAKE, while the class names use
     * camel case.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_COSMIC_APICEOFSNAKE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_COSMIC_GUARDIANOFCAUSALITY = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_COSMIC_LORDOFTHEUNIVERSE = null;
    /**
     * These nine fields are filled by registerTheinkarenaSpells under the theinkarena key. The
     * army-of-ink entry is registered last, after the single-creature spells.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_THEINKARENA_MORPHINK = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_THEINKARENA_SPLOTCH = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_THEINKARENA_SOUL_TENDRIL = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_THEINKARENA_INK_BRUTE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_THEINKARENA_SOUL_SPECTER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_THEINKARENA_INK_WORM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_THEINKARENA_INK_TITAN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_THEINKARENA_BLOT = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_THEINKARENA_ARMY_OF_INK = null;
    /**
     * Set together by registerArsNouveauSpells under the ars_nouveau key. The field names spell
     * out ARS_NOUVEAU while the classes use the AN prefix.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ARS_NOUVEAU_WILDEN_HUNTER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ARS_NOUVEAU_WILDEN_STALKER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ARS_NOUVEAU_WILDEN_GUARDIAN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ARS_NOUVEAU_WILDEN_CHIMERA = null;
    /**
     * Set together by registerMowziesmobsSpells under the mowziesmobs key, and null otherwise.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MOWZIESMOBS_UMVUTHI = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MOWZIESMOBS_UMVUTHANA = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MOWZIESMOBS_FROSTMAW = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MOWZIESMOBS_WROUGHTNAUT = null;
    /**
     * Needs two keys at once, aquamirae and fragmentum. With only one of them enabled, this field
     * stays null.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_AQUAMIRAE_CAPTAIN_CORNELIA = null;
    /**
     * Filled by registerEEEABsMobsSpells under the eeeabsmobs key. Some of these fields hold
     * classes without the EEEABsMobs prefix, such as MediumshipCorpseWarlockSpell, so the field
     * name and not the class name shows which group an entry belongs to.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_EEEABSMOBS_CORPSE_WARLOCK = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_EEEABSMOBS_RELIC_EARTHSHAKER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_EEEABSMOBS_RELIC_ANNIHILATOR = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_EEEABSMOBS_REALM_WARDEN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_EEEABSMOBS_NAMELESS_GUARDIAN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_EEEABSMOBS_IMMORTAL_BOSS = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_EEEABSMOBS_CORPSE_SWARM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_EEEABSMOBS_RELIC_RIPPER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_EEEABSMOBS_RELIC_OBSERVER = null;
    /**
     * Set together by registerMonsterExpansionSpells under the monsterexpansion key.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MONSTEREXPANSION_SKRYTHE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MONSTEREXPANSION_RHYZA = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MONSTEREXPANSION_LEIVEKILTH = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MONSTEREXPANSION_RAKOTH = null;
    /**
     * Assigned by registerJudicaSpells under the mechmonstrosity key. The field prefix, the method
     * name and the key are all different words, so tracing this entry takes all three.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_JUDICA_MECH_MONSTROSITY = null;
    /**
     * Set only by registerFaintRadianceSpells when the_faint_radiance is enabled.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_THEFAINTRADIANCE_LYCHNUS = null;
    /**
     * Filled by registerGoetySpells, the second method gated by the goety key. Some fields here
     * hold classes without Goety in their names; for example, MEDIUMSHIP_GOETY_APOSTLE holds a
     * MediumshipApostleSpell.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_APOSTLE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_OBSIDIAN_MONOLITH = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_NETHER_APOSTLE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_VIZIER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_ENDER_KEEPER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_CRONE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_MINISTER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_WITHER_NECROMANCER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_WIGHT = null;
    /**
     * Holds MediumshipGoetyEndersentSpell. It coexists with MEDIUMSHIP_LEGENDARYMONSTERS_ENDERSENT
     * only as long as the two spells report different names to registerSpell.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETY_ENDERSENT = null;
    /**
     * Set by registerHadeanBreatheSpells under the hadean_breathe key.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_HADEANBREATHE_HADEAN_ENFORCER = null;
    /**
     * These five fields are set together by registerMeetyourfightSpells under the meetyourfight
     * key.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MEETYOURFIGHT_BELLRINGER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MEETYOURFIGHT_DAME_FORTUNA = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MEETYOURFIGHT_SWAMPJAW = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MEETYOURFIGHT_ROSALYNE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MEETYOURFIGHT_ROSE_SPIRIT = null;
    /**
     * Set together by registerSonsOfSinsSpells under the sons_of_sins key. This prowler field
     * holds MediumshipProwlerSpell, which is a different class from the cataclysm
     * MediumshipTheProwlerSpell.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_SONSOFSINS_BUTCHER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_SONSOFSINS_BLUD = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_SONSOFSINS_CURSE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_SONSOFSINS_KELVIN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_SONSOFSINS_PROWLER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_SONSOFSINS_WALKING_BED = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_SONSOFSINS_WISTIVER = null;
    /**
     * Set together by registerTwilightForestSpells under the twilightforest key. The classes use
     * the TF prefix while the fields spell out TWILIGHTFOREST.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_TWILIGHTFOREST_NAGA = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_TWILIGHTFOREST_LICH = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_TWILIGHTFOREST_MINOSHROOM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_TWILIGHTFOREST_HYDRA = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_TWILIGHTFOREST_UR_GHAST = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_TWILIGHTFOREST_ALPHA_YETI = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_TWILIGHTFOREST_SNOW_QUEEN = null;
    /**
     * Base Ice and Fire fields. They are registered only when iceandfire is on and jupiter and
     * uranus are not both on. The CE fields below cover the remaining case, so in any one game at
     * most one of the two groups is non-null.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ICEANDFIRE_CYCLOPS = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ICEANDFIRE_HYDRA = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ICEANDFIRE_FIRE_DRAGON = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ICEANDFIRE_ICE_DRAGON = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ICEANDFIRE_LIGHTNING_DRAGON = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ICEANDFIRE_SIREN = null;
    /**
     * CE fields, registered only when iceandfire, jupiter and uranus are all enabled. Code that
     * wants a dragon spell has to check both this group and the base group, because which one is
     * filled depends on those keys.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ICEANDFIRE_CE_FIRE_DRAGON = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ICEANDFIRE_CE_ICE_DRAGON = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ICEANDFIRE_CE_LIGHTNING_DRAGON = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ICEANDFIRE_CE_HYDRA = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ICEANDFIRE_CE_CYCLOPS = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ICEANDFIRE_CE_SIREN = null;
    /**
     * The Goety Awaken fields are declared in two separate blocks but assigned in one method,
     * registerGoetyAwakenSpells, under the goetyawaken key. Both blocks are therefore filled or
     * left null together.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_PALE_GOLEM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_ANGRY_MOOSHROOM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_TOWER_WITCH = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_WRAITH_NECROMANCER = null;
    /**
     * Set by registerAbyssalCorrupterSpells under the abyssal_corrupter key. That method is called
     * last in register.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ABYSSAL_CORRUPTER = null;
    /**
     * Both fields are set by registerAnkaMobsSpells under the anka_mobs key.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ANKAMOBS_ANCIENT_WRAITH = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ANKAMOBS_PURGATORITE_FLOWER = null;
    /**
     * Each single-spell field from here to the black charro field has its own key and its own
     * method, so any subset of them can be present at once.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ODDITIES_QUEEN_OF_ORCHID = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_LEGIONARY_UNBREAKABLE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_UNDYINGSBOSSES_OLD_MORBID_HARVESTER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_HELLSTONEGOLEM_HELLSTONE_GOLEM = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ROARING_ROARING_KNIGHT = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_YDTWO_TWISTED_WARDEN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MYTHSANDLEGENDS_BLACK_CHARRO = null;
    /**
     * Nine fields set together by registerBlackgoldallianceSpells under the blackgoldalliance key.
     * The allies entry is registered last.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_BLACKGOLDALLIANCE_MARSHAL = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_BLACKGOLDALLIANCE_BRUISER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_BLACKGOLDALLIANCE_SHAMAN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_BLACKGOLDALLIANCE_WARRIOR = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_BLACKGOLDALLIANCE_MAULER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_BLACKGOLDALLIANCE_HUNTER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_BLACKGOLDALLIANCE_CAVALRY = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_BLACKGOLDALLIANCE_BUTCHER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_BLACKGOLDALLIANCE_ALLIES = null;
    /**
     * Set by registerPaleMonarchSpells under the pale_monarch key, holding
     * MediumshipPaleMonarchSpell.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_PALE_MONARCH_NEW_PALE_MONARCH = null;
    /**
     * Set by registerMythicalWeaponrySpells under the mythical_weaponry key.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MYTHICALWEAPONRY_BOSS_THOR = null;
    /**
     * Set by registerDogSpells under the dog key. The field name ends in HEAD while the class is
     * MediumshipDogDevourerSpell.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_DOG_DEVOURER_HEAD = null;
    /**
     * These six fields are set together by registerAstralDimensionSpells under the
     * astral_dimension key.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ASTRAL_ANOMAL = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ASTRAL_VOID_TITAN = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ASTRAL_TOWER_OF_MALICE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ASTRAL_VOID_VISAGE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ASTRAL_JAILOR = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_ASTRAL_VOID_GIANT = null;
    /**
     * Set by registerManSpells under the man key.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_MAN_MAN_FROM_THE_FOG = null;
    /**
     * Second Goety Awaken block. The SORCERER_* fields hold MediumshipGoetyAwakenStoneSpell,
     * IronSpell, GoldSpell, EmeraldSpell and DiamondSpell; only the ruby entry has Sorcerer in its
     * class name.
     */
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_ENVIOKER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_PREACHER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_SORCERER_STONE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_SORCERER_IRON = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_SORCERER_GOLD = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_SORCERER_EMERALD = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_SORCERER_DIAMOND = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_SORCERER_RUBY = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_TORMENTOR = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_ILLUSIONER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_ARCH_ILLUSIONER = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_VIZIER_CLONE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_VANGUARD_CHAMPION = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_NAMELESS_ONE = null;
    public static RegistryObject<AbstractSpell> MEDIUMSHIP_GOETYAWAKEN_MOOSHROOM_MONSTROSITY = null;

    // Cataclysm
    private static void registerCataclysmSpells() {
        // Reads the cataclysm key once per call. When it is false, none of these spell objects is
        // constructed and every cataclysm field stays null. When it is true, all seventeen are
        // registered in the order written.
        if (SummonConfig.isIntegrationEnabled("cataclysm")) {
            MEDIUMSHIP_CATACLYSM_IGNIS = registerSpell(new MediumshipIgnisSpell());
            MEDIUMSHIP_CATACLYSM_LEVIATHAN = registerSpell(new MediumshipLeviathanSpell());
            MEDIUMSHIP_CATACLYSM_SCYLLA = registerSpell(new MediumshipScyllaSpell());
            MEDIUMSHIP_CATACLYSM_AMETHYST_CRAB = registerSpell(new MediumshipAmethystCrabSpell());
            MEDIUMSHIP_CATACLYSM_ENDER_GUARDIAN = registerSpell(new MediumshipEnderGuardianSpell());
            MEDIUMSHIP_CATACLYSM_HARBINGER = registerSpell(new MediumshipHarbingerSpell());
            MEDIUMSHIP_CATACLYSM_NETHERITE_MONSTROSITY = registerSpell(new MediumshipNetheriteMonstrositySpell());
            MEDIUMSHIP_CATACLYSM_MALEDICTUS = registerSpell(new MediumshipMaledictusSpell());
            MEDIUMSHIP_CATACLYSM_ANCIENT_REMNANT = registerSpell(new MediumshipAncientRemnantSpell());
            MEDIUMSHIP_CATACLYSM_ENDER_GOLEM = registerSpell(new MediumshipEnderGolemSpell());
            MEDIUMSHIP_CATACLYSM_IGNITED_REVENANT = registerSpell(new MediumshipIgnitedRevenantSpell());
            MEDIUMSHIP_CATACLYSM_CORAL_GOLEM = registerSpell(new MediumshipCoralGolemSpell());
            MEDIUMSHIP_CATACLYSM_THE_PROWLER = registerSpell(new MediumshipTheProwlerSpell());
            MEDIUMSHIP_CATACLYSM_APTRGANGR = registerSpell(new MediumshipAptrgangrSpell());
            MEDIUMSHIP_CATACLYSM_HIPPOCAMTUS = registerSpell(new MediumshipHippocamtusSpell());
            MEDIUMSHIP_CATACLYSM_CLAWDIAN = registerSpell(new MediumshipClawdianSpell());
            MEDIUMSHIP_CATACLYSM_ANCIENT_GUARDIAN = registerSpell(new MediumshipCataclysmAncientGuardianSpell());
        }
    }

    // LegendaryMonsters
    private static void registerLegendaryMonstersSpells() {
        // Guards twelve registrations with the legendary_monsters key. The spells are built only
        // inside the if, so a disabled integration costs no construction of its spell classes.
        if (SummonConfig.isIntegrationEnabled("legendary_monsters")) {
            MEDIUMSHIP_LEGENDARYMONSTERS_CLOUD_GOLEM = registerSpell(new MediumshipCloudGolemSpell());
            MEDIUMSHIP_LEGENDARYMONSTERS_POSESSED_PALADIN = registerSpell(new MediumshipPosessedPaladinSpell());
            MEDIUMSHIP_LEGENDARYMONSTERS_OBLITERATOR = registerSpell(new MediumshipObliteratorSpell());
            MEDIUMSHIP_LEGENDARYMONSTERS_SKELETOSAURUS = registerSpell(new MediumshipSkeletosaurusSpell());
            MEDIUMSHIP_LEGENDARYMONSTERS_FROSTBITTEN_GOLEM = registerSpell(new MediumshipFrostbittenGolemSpell());
            MEDIUMSHIP_LEGENDARYMONSTERS_ANCIENT_GUARDIAN = registerSpell(new MediumshipAncientGuardianSpell());
            MEDIUMSHIP_LEGENDARYMONSTERS_DUNE_SENTINEL = registerSpell(new MediumshipDuneSentinelSpell());
            MEDIUMSHIP_LEGENDARYMONSTERS_ENDERSENT = registerSpell(new MediumshipEndersentSpell());
            MEDIUMSHIP_LEGENDARYMONSTERS_LAVA_EATER = registerSpell(new MediumshipLavaEaterSpell());
            MEDIUMSHIP_LEGENDARYMONSTERS_WITHERED_ABOMINATION = registerSpell(new MediumshipWitheredAbominationSpell());
            MEDIUMSHIP_LEGENDARYMONSTERS_SHULKER_MIMIC = registerSpell(new MediumshipShulkerMimicSpell());
            MEDIUMSHIP_LEGENDARYMONSTERS_OVERGROWN_COLOSSUS = registerSpell(new MediumshipOvergrownColossusSpell());
        }
    }

    // Alexscaves
    private static void registerAlexscavesSpells() {
        // Builds and registers the alexscaves spells only when that key is enabled, one
        // registerSpell call per field.
        if (SummonConfig.isIntegrationEnabled("alexscaves")) {
            MEDIUMSHIP_ALEXCAVES_LUXTRUCTOSAURUS = registerSpell(new MediumshipAlexscavesLuxtructosaurusSpell());
            MEDIUMSHIP_ALEXCAVES_FORSAKEN = registerSpell(new MediumshipAlexscavesForsakenSpell());
            MEDIUMSHIP_ALEXCAVES_TREMORZILLA = registerSpell(new MediumshipAlexscavesTremorzillaSpell());
            MEDIUMSHIP_ALEXCAVES_HULLBREAKER = registerSpell(new MediumshipAlexscavesHullbreakerSpell());
            MEDIUMSHIP_ALEXCAVES_DEEP_ONE_KNIGHT = registerSpell(new MediumshipAlexscavesDeepOneKnightSpell());
            MEDIUMSHIP_ALEXCAVES_BRAINIAC = registerSpell(new MediumshipAlexscavesBrainiacSpell());
            MEDIUMSHIP_ALEXCAVES_ATLATITAN = registerSpell(new MediumshipAlexscavesAtlatitanSpell());
            MEDIUMSHIP_ALEXCAVES_WATCHER = registerSpell(new MediumshipAlexscavesWatcherSpell());
        }
    }

    // Traveloptics
    private static void registerTravelopticsSpells() {
        // Registers the four traveloptics spells only when the traveloptics key is enabled.
        if (SummonConfig.isIntegrationEnabled("traveloptics")) {
            MEDIUMSHIP_TRAVELOPTICS_AQUA_GRANDMASTER = registerSpell(new MediumshipTravelopticsAquaGrandmasterSpell());
            MEDIUMSHIP_TRAVELOPTICS_AQUAMANCER = registerSpell(new MediumshipTravelopticsAquamancerSpell());
            MEDIUMSHIP_TRAVELOPTICS_NIGHTWARDEN = registerSpell(new MediumshipTravelopticsNightwardenSpell());
            MEDIUMSHIP_TRAVELOPTICS_ENRAGED_DEAD_KING = registerSpell(new MediumshipTravelopticsEnragedDeadKingSpell());
        }
    }

    // Dark Doppelganger
    private static void registerDarkDoppelgangerSpells() {

        // Registers the single dark doppelganger spell only when the darkdoppelganger key is
        // enabled.
        if (SummonConfig.isIntegrationEnabled("darkdoppelganger")) {
            MEDIUMSHIP_DARKDOPPELGANGER_DARK_DOPPELGANGER = registerSpell(new MediumshipDarkDoppelgangerSpell());
        }
    }

    // Ars Nouveau
    private static void registerArsNouveauSpells() {
        // Registers the four Wilden spells together when the ars_nouveau key is enabled.
        if (SummonConfig.isIntegrationEnabled("ars_nouveau")) {
            MEDIUMSHIP_ARS_NOUVEAU_WILDEN_HUNTER = registerSpell(new MediumshipANWildenHunterSpell());
            MEDIUMSHIP_ARS_NOUVEAU_WILDEN_STALKER = registerSpell(new MediumshipANWildenStalkerSpell());
            MEDIUMSHIP_ARS_NOUVEAU_WILDEN_GUARDIAN = registerSpell(new MediumshipANWildenGuardianSpell());
            MEDIUMSHIP_ARS_NOUVEAU_WILDEN_CHIMERA = registerSpell(new MediumshipANWildenChimeraSpell());
        }
    }

    // Mowziesmobs
    private static void registerMowziesmobsSpells() {
        // Registers the mowziesmobs spells when that key is enabled. The four fields are assigned
        // in the order they are declared.
        if (SummonConfig.isIntegrationEnabled("mowziesmobs")) {
            MEDIUMSHIP_MOWZIESMOBS_UMVUTHI = registerSpell(new MediumshipUmvuthiSpell());
            MEDIUMSHIP_MOWZIESMOBS_UMVUTHANA = registerSpell(new MediumshipUmvuthanaSpell());
            MEDIUMSHIP_MOWZIESMOBS_FROSTMAW = registerSpell(new MediumshipFrostmawSpell());
            MEDIUMSHIP_MOWZIESMOBS_WROUGHTNAUT = registerSpell(new MediumshipWroughtnautSpell());
        }
    }

    // Aquamirae
    private static void registerAquamiraeSpells() {
        // Both keys must be true. With aquamirae on and fragmentum off, the && yields false and
        // the captain spell is never built. When aquamirae is off, && skips the fragmentum lookup
        // entirely.
        if (SummonConfig.isIntegrationEnabled("aquamirae") && SummonConfig.isIntegrationEnabled("fragmentum")) {
            MEDIUMSHIP_AQUAMIRAE_CAPTAIN_CORNELIA = registerSpell(new MediumshipCaptainCorneliaSpell());
        }
    }

    // EEE's AbsMobs
    private static void registerEEEABsMobsSpells() {
        // Registers all nine eeeabsmobs spells under one check. There is no per-spell key, so they
        // cannot be enabled one by one.
        if (SummonConfig.isIntegrationEnabled("eeeabsmobs")) {
            MEDIUMSHIP_EEEABSMOBS_CORPSE_WARLOCK = registerSpell(new MediumshipCorpseWarlockSpell());
            MEDIUMSHIP_EEEABSMOBS_RELIC_EARTHSHAKER = registerSpell(new MediumshipRelicEarthshakerSpell());
            MEDIUMSHIP_EEEABSMOBS_RELIC_ANNIHILATOR = registerSpell(new MediumshipRelicAnnihilatorSpell());
            MEDIUMSHIP_EEEABSMOBS_REALM_WARDEN = registerSpell(new MediumshipRealmWardenSpell());
            MEDIUMSHIP_EEEABSMOBS_NAMELESS_GUARDIAN = registerSpell(new MediumshipNamelessGuardianSpell());
            MEDIUMSHIP_EEEABSMOBS_IMMORTAL_BOSS = registerSpell(new MediumshipImmortalBossSpell());
            MEDIUMSHIP_EEEABSMOBS_CORPSE_SWARM = registerSpell(new MediumshipCorpseSwarmSpell());
            MEDIUMSHIP_EEEABSMOBS_RELIC_RIPPER = registerSpell(new MediumshipEEEABsMobsRelicRipperSpell());
            MEDIUMSHIP_EEEABSMOBS_RELIC_OBSERVER = registerSpell(new MediumshipEEEABsMobsRelicObserverSpell());
        }
    }

    // Mech Monstrosity
    private static void registerJudicaSpells() {
        // Registers the mech monstrosity spell only when the mechmonstrosity key is enabled.
        if (SummonConfig.isIntegrationEnabled("mechmonstrosity")) {
            MEDIUMSHIP_JUDICA_MECH_MONSTROSITY = registerSpell(new MediumshipMechMonstrositySpell());
        }
    }

    /**
     * Registers the lychnus spell only when the_faint_radiance is enabled.
     */
    private static void registerFaintRadianceSpells() {
        if (SummonConfig.isIntegrationEnabled("the_faint_radiance")) {
            MEDIUMSHIP_THEFAINTRADIANCE_LYCHNUS = registerSpell(new MediumshipLychnusSpell());
        }
    }

    // Goety
    private static void registerGoetySpells() {
        // First of the two goety-gated methods. It covers the fields declared from
        // MEDIUMSHIP_GOETY_APOSTLE onward, while the larger goety group is registered by
        // registerVanillaGoetySpells.
        if (SummonConfig.isIntegrationEnabled("goety")) {
            // Mob
            MEDIUMSHIP_GOETY_APOSTLE = registerSpell(new MediumshipApostleSpell());
            MEDIUMSHIP_GOETY_OBSIDIAN_MONOLITH = registerSpell(new MediumshipGoetyObsidianMonolithSpell());
            MEDIUMSHIP_GOETY_NETHER_APOSTLE = registerSpell(new MediumshipNetherApostleSpell());
            MEDIUMSHIP_GOETY_VIZIER = registerSpell(new MediumshipVizierSpell());
            MEDIUMSHIP_GOETY_ENDER_KEEPER = registerSpell(new MediumshipEnderKeeperSpell());
            MEDIUMSHIP_GOETY_CRONE = registerSpell(new MediumshipCroneSpell());
            MEDIUMSHIP_GOETY_MINISTER = registerSpell(new MediumshipMinisterSpell());
            MEDIUMSHIP_GOETY_WITHER_NECROMANCER = registerSpell(new MediumshipWitherNecromancerSpell());
            MEDIUMSHIP_GOETY_WIGHT = registerSpell(new MediumshipWightSpell());
            MEDIUMSHIP_GOETY_ENDERSENT = registerSpell(new MediumshipGoetyEndersentSpell());
        }
    }

    // Hadean Breathe
    private static void registerHadeanBreatheSpells() {
        // Registers the hadean enforcer spell only when hadean_breathe is enabled.
        if (SummonConfig.isIntegrationEnabled("hadean_breathe")) {
            MEDIUMSHIP_HADEANBREATHE_HADEAN_ENFORCER = registerSpell(new MediumshipHadeanEnforcerSpell());
        }
    }

    private static void registerAnkaMobsSpells() {
        // Registers both anka_mobs spells under one check.
        if (SummonConfig.isIntegrationEnabled("anka_mobs")) {
            MEDIUMSHIP_ANKAMOBS_ANCIENT_WRAITH = registerSpell(new MediumshipAnkaAncientWraithSpell());
            MEDIUMSHIP_ANKAMOBS_PURGATORITE_FLOWER = registerSpell(new MediumshipAnkaPurgatoriteFlowerSpell());
        }
    }

    private static void registerOdditiesSpells() {
        // Registers the queen of orchid spell only when the oddities key is enabled.
        if (SummonConfig.isIntegrationEnabled("oddities")) {
            MEDIUMSHIP_ODDITIES_QUEEN_OF_ORCHID = registerSpell(new MediumshipOdditiesQueenOfOrchidSpell());
        }
    }

    private static void registerLegionarySpells() {
        // Registers the unbreakable spell only when the legionary key is enabled.
        if (SummonConfig.isIntegrationEnabled("legionary")) {
            MEDIUMSHIP_LEGIONARY_UNBREAKABLE = registerSpell(new MediumshipLegionaryUnbreakableSpell());
        }
    }

    private static void registerUndyingsBossesSpells() {
        // Registers the old morbid harvester spell only when the undyings_bosses key is enabled.
        if (SummonConfig.isIntegrationEnabled("undyings_bosses")) {
            MEDIUMSHIP_UNDYINGSBOSSES_OLD_MORBID_HARVESTER = registerSpell(new MediumshipUndyingsBossesOldMorbidHarvesterSpell());
        }
    }

    private static void registerHellstoneGolemSpells() {
        // Registers the hellstone golem spell only when the hellstone_golem key is enabled.
        if (SummonConfig.isIntegrationEnabled("hellstone_golem")) {
            MEDIUMSHIP_HELLSTONEGOLEM_HELLSTONE_GOLEM = registerSpell(new MediumshipHellstoneGolemSpell());
        }
    }

    private static void registerRoaringSpells() {
        // Registers the roaring knight spell only when the roaring key is enabled.
        if (SummonConfig.isIntegrationEnabled("roaring")) {
            MEDIUMSHIP_ROARING_ROARING_KNIGHT = registerSpell(new MediumshipRoaringKnightSpell());
        }
    }

    private static void registerYdtwoSpells() {
        // Registers the twisted warden spell only when the ydtwo key is enabled.
        if (SummonConfig.isIntegrationEnabled("ydtwo")) {
            MEDIUMSHIP_YDTWO_TWISTED_WARDEN = registerSpell(new MediumshipTwistedWardenSpell());
        }
    }

    private static void registerMythsandlegendsSpells() {
        // Registers the black charro spell only when the mythsandlegends key is enabled.
        if (SummonConfig.isIntegrationEnabled("mythsandlegends")) {
            MEDIUMSHIP_MYTHSANDLEGENDS_BLACK_CHARRO = registerSpell(new MediumshipBlackCharroSpell());
        }
    }

    private static void registerBlackgoldallianceSpells() {
        // Registers the nine black gold alliance spells under the blackgoldalliance key. The
        // allies spell comes last, after the individual units.
        if (SummonConfig.isIntegrationEnabled("blackgoldalliance")) {
            // *Black Gold Alliance
            MEDIUMSHIP_BLACKGOLDALLIANCE_MARSHAL = registerSpell(new MediumshipBlackGoldMarshalSpell());
            MEDIUMSHIP_BLACKGOLDALLIANCE_BRUISER = registerSpell(new MediumshipBlackGoldBruiserSpell());
            MEDIUMSHIP_BLACKGOLDALLIANCE_SHAMAN = registerSpell(new MediumshipBlackGoldShamanSpell());
            MEDIUMSHIP_BLACKGOLDALLIANCE_WARRIOR = registerSpell(new MediumshipBlackGoldWarriorSpell());
            MEDIUMSHIP_BLACKGOLDALLIANCE_MAULER = registerSpell(new MediumshipBlackGoldMaulerSpell());
            MEDIUMSHIP_BLACKGOLDALLIANCE_HUNTER = registerSpell(new MediumshipBlackGoldHunterSpell());
            MEDIUMSHIP_BLACKGOLDALLIANCE_CAVALRY = registerSpell(new MediumshipBlackGoldCavalrySpell());
            MEDIUMSHIP_BLACKGOLDALLIANCE_BUTCHER = registerSpell(new MediumshipBlackGoldButcherSpell());
            MEDIUMSHIP_BLACKGOLDALLIANCE_ALLIES = registerSpell(new MediumshipBlackGoldAlliesSpell());
        }
    }

    private static void registerPaleMonarchSpells() {
        // Registers the pale monarch spell only when the pale_monarch key is enabled.
        if (SummonConfig.isIntegrationEnabled("pale_monarch")) {
            MEDIUMSHIP_PALE_MONARCH_NEW_PALE_MONARCH = registerSpell(new MediumshipPaleMonarchSpell());
        }
    }

    private static void registerMythicalWeaponrySpells() {
        // Registers the Thor spell only when the mythical_weaponry key is enabled.
        if (SummonConfig.isIntegrationEnabled("mythical_weaponry")) {
            MEDIUMSHIP_MYTHICALWEAPONRY_BOSS_THOR = registerSpell(new MediumshipMythicalWeaponryBossThorSpell());
        }
    }

    private static void registerDogSpells() {
        // Registers the devourer spell into MEDIUMSHIP_DOG_DEVOURER_HEAD only when the dog key is
        // enabled.
        if (SummonConfig.isIntegrationEnabled("dog")) {
            MEDIUMSHIP_DOG_DEVOURER_HEAD = registerSpell(new MediumshipDogDevourerSpell());
        }
    }

    private static void registerMeetyourfightSpells() {
        // Registers the five meetyourfight spells together under that key.
        if (SummonConfig.isIntegrationEnabled("meetyourfight")) {
            MEDIUMSHIP_MEETYOURFIGHT_BELLRINGER = registerSpell(new MediumshipBellringerSpell());
            MEDIUMSHIP_MEETYOURFIGHT_DAME_FORTUNA = registerSpell(new MediumshipDameFortunaSpell());
            MEDIUMSHIP_MEETYOURFIGHT_SWAMPJAW = registerSpell(new MediumshipSwampjawSpell());
            MEDIUMSHIP_MEETYOURFIGHT_ROSALYNE = registerSpell(new MediumshipMeetyourfightRosalyneSpell());
            MEDIUMSHIP_MEETYOURFIGHT_ROSE_SPIRIT = registerSpell(new MediumshipMeetyourfightRoseSpiritSpell());
        }
    }

    private static void registerSonsOfSinsSpells() {
        // Registers the seven sons_of_sins spells together under that key.
        if (SummonConfig.isIntegrationEnabled("sons_of_sins")) {
            MEDIUMSHIP_SONSOFSINS_BUTCHER = registerSpell(new MediumshipButcherSpell());
            MEDIUMSHIP_SONSOFSINS_BLUD = registerSpell(new MediumshipBludSpell());
            MEDIUMSHIP_SONSOFSINS_CURSE = registerSpell(new MediumshipCurseSpell());
            MEDIUMSHIP_SONSOFSINS_KELVIN = registerSpell(new MediumshipKelvinSpell());
            MEDIUMSHIP_SONSOFSINS_PROWLER = registerSpell(new MediumshipProwlerSpell());
            MEDIUMSHIP_SONSOFSINS_WALKING_BED = registerSpell(new MediumshipWalkingBedSpell());
            MEDIUMSHIP_SONSOFSINS_WISTIVER = registerSpell(new MediumshipWistiverSpell());
        }
    }

    // Mutantmore
    private static void registerMutantmoreSpells() {
        // Registers the mutantmore spells. This check is independent of the mutantmonsters check
        // in the next method.
        if (SummonConfig.isIntegrationEnabled("mutantmore")) {
            MEDIUMSHIP_MUTANTMORE_JUNGLE_ZOMBIE = registerSpell(new MediumshipMutantJungleZombieSpell());
            MEDIUMSHIP_MUTANTMORE_FROZEN_ZOMBIE = registerSpell(new MediumshipMutantFrozenZombieSpell());
            MEDIUMSHIP_MUTANTMORE_HUSK = registerSpell(new MediumshipMutantHuskSpell());
            MEDIUMSHIP_MUTANTMORE_SHULKER = registerSpell(new MediumshipMutantShulkerSpell());
            MEDIUMSHIP_MUTANTMORE_BLAZE = registerSpell(new MediumshipMutantBlazeSpell());
            MEDIUMSHIP_MUTANTMORE_WITHER_SKELETON = registerSpell(new MediumshipMutantWitherSkeletonSpell());
            MEDIUMSHIP_MUTANTMORE_HOGLIN = registerSpell(new MediumshipMutantHoglinSpell());
        }
    }

    // Mutantmonsters
    private static void registerMutantmonstersSpells() {
        // Registers the four mutantmonsters spells only when the mutantmonsters key is enabled.
        if (SummonConfig.isIntegrationEnabled("mutantmonsters")) {
            MEDIUMSHIP_MUTANTMONSTERS_ZOMBIE = registerSpell(new MediumshipMutantZombieSpell());
            MEDIUMSHIP_MUTANTMONSTERS_ENDERMAN = registerSpell(new MediumshipMutantEndermanSpell());
            MEDIUMSHIP_MUTANTMONSTERS_SKELETON = registerSpell(new MediumshipMutantSkeletonSpell());
            MEDIUMSHIP_MUTANTMONSTERS_CREEPER = registerSpell(new MediumshipMutantCreeperSpell());
        }
    }

    // Netherman
    private static void registerNethermanSpells() {
        // Registers both Azazel spells together under the netherman key.
        if (SummonConfig.isIntegrationEnabled("netherman")) {
            MEDIUMSHIP_NETHERMAN_AZAZEL = registerSpell(new MediumshipAzazelSpell());
            MEDIUMSHIP_NETHERMAN_AZAZEL_HUMAN = registerSpell(new MediumshipAzazelHumanSpell());
        }
    }

    // 原本生物法术 (无需由第三方法术铁宗MOD支持)
    private static void registerVanillaSpells() {
        // No key is checked here, so these spells are registered in every game. Because they are
        // assigned here rather than by final initializers, the fields are still null before
        // register runs.
        MEDIUMSHIP_VANILLA_ZOMBIE_HORDE = registerSpell(new MediumshipZombieHordeSpell());
        MEDIUMSHIP_VANILLA_DROWNED_SQUAD = registerSpell(new MediumshipDrownedSquadSpell());
        MEDIUMSHIP_VANILLA_PHANTOM_RAID = registerSpell(new MediumshipPhantomRaidSpell());
        // 干尸恶魂
        MEDIUMSHIP_DRIED_GHAST_GOOD_SOUL = registerSpell(new MediumshipGoodSoulSpell());

        MEDIUMSHIP_VANILLA_SKELETON_PARTY = registerSpell(new MediumshipSkeletonPartySpell());
        MEDIUMSHIP_VANILLA_RAID = registerSpell(new MediumshipRaidSpell());
        MEDIUMSHIP_VANILLA_SPIDER_PLAGUE = registerSpell(new MediumshipSpiderPlagueSpell());

        MEDIUMSHIP_SORCERER_GATHERING = registerSpell(new MediumshipSorcererGatheringSpell());
        MEDIUMSHIP_MINECRAFT_ELDER_GUARDIAN = registerSpell(new MediumshipElderGuardianSpell());
        MEDIUMSHIP_MINECRAFT_GUARDIAN_ARMY = registerSpell(new MediumshipGuardianArmySpell());
        MEDIUMSHIP_ANCIENT_KNIGHT_LEGION = registerSpell(new MediumshipAncientKnightLegionSpell());
    }

    // Vanilla Goety
    private static void registerVanillaGoetySpells() {
        // Registered before the goety check and outside it, so the iron golem spell is present
        // even when goety is disabled.
        MEDIUMSHIP_VANILLA_IRON_GOLEM = registerSpell(new MediumshipIronGolemSpell());

        // This goety check is made separately from the one in registerGoetySpells. Both read the
        // same key during the same register call, so both goety groups end up present together or
        // absent together.
        if (SummonConfig.isIntegrationEnabled("goety")) {
            MEDIUMSHIP_GOETY_LEAPLEAF = registerSpell(new MediumshipGoetyLeapleafSpell());
            MEDIUMSHIP_GOETY_SQUALL_GOLEM = registerSpell(new MediumshipGoetySquallGolemSpell());
            MEDIUMSHIP_GOETY_WILDFIRE = registerSpell(new MediumshipGoetyWildfireSpell());
            MEDIUMSHIP_GOETY_BLAZE_SERVANT = registerSpell(new MediumshipGoetyBlazeServantSpell());
            MEDIUMSHIP_GOETY_BLACK_BEAST = registerSpell(new MediumshipGoetyBlackBeastSpell());
            MEDIUMSHIP_GOETY_BROOD_MOTHER = registerSpell(new MediumshipGoetyBroodMotherSpell());
            MEDIUMSHIP_GOETY_ICE_GOLEM = registerSpell(new MediumshipGoetyIceGolemSpell());
            MEDIUMSHIP_GOETY_GRAVE_GOLEM = registerSpell(new MediumshipGoetyGraveGolemSpell());
            MEDIUMSHIP_GOETY_MINI_GHAST = registerSpell(new MediumshipGoetyMiniGhastSpell());
            MEDIUMSHIP_GOETY_REDSTONE_CUBE = registerSpell(new MediumshipGoetyRedstoneCubeSpell());
            MEDIUMSHIP_GOETY_WATCHLING = registerSpell(new MediumshipGoetyWatchlingSpell());
            MEDIUMSHIP_GOETY_BLASTLING = registerSpell(new MediumshipGoetyBlastlingSpell());
            MEDIUMSHIP_GOETY_SNARELING = registerSpell(new MediumshipGoetySnarelingSpell());
            MEDIUMSHIP_GOETY_REAPER = registerSpell(new MediumshipGoetyReaperSpell());
            MEDIUMSHIP_GOETY_ICEOLOGER = registerSpell(new MediumshipGoetyIceologerSpell());
            MEDIUMSHIP_GOETY_GEOMANCER = registerSpell(new MediumshipGoetyGeomancerSpell());
            MEDIUMSHIP_GOETY_WIND_CALLER = registerSpell(new MediumshipGoetyWindCallerSpell());
            MEDIUMSHIP_GOETY_STORM_CASTER = registerSpell(new MediumshipGoetyStormCasterSpell());
            MEDIUMSHIP_GOETY_CRUSHER = registerSpell(new MediumshipGoetyCrusherSpell());
            MEDIUMSHIP_GOETY_CRYOLOGER = registerSpell(new MediumshipGoetyCryologerSpell());
            MEDIUMSHIP_GOETY_RIPPER = registerSpell(new MediumshipGoetyRipperSpell());
            MEDIUMSHIP_GOETY_VANGUARD = registerSpell(new MediumshipGoetyVanguardSpell());
            MEDIUMSHIP_GOETY_BLACKGUARD = registerSpell(new MediumshipGoetyBlackguardSpell());
            MEDIUMSHIP_GOETY_HAUNTED_ARMOR = registerSpell(new MediumshipGoetyHauntedArmorSpell());
            MEDIUMSHIP_GOETY_NECROMANCER = registerSpell(new MediumshipGoetyNecromancerSpell());
            MEDIUMSHIP_GOETY_CAIRN_NECROMANCER = registerSpell(new MediumshipGoetyCairnNecromancerSpell());
            MEDIUMSHIP_GOETY_MOSSY_NECROMANCER = registerSpell(new MediumshipGoetyMossyNecromancerSpell());
            MEDIUMSHIP_GOETY_DROWNED_NECROMANCER = registerSpell(new MediumshipGoetyDrownedNecromancerSpell());
            MEDIUMSHIP_GOETY_PIKER = registerSpell(new MediumshipGoetyPikerSpell());
            MEDIUMSHIP_GOETY_REDSTONE_GOLEM = registerSpell(new MediumshipGoetyRedstoneGolemSpell());
            MEDIUMSHIP_GOETY_REDSTONE_MONSTROSITY = registerSpell(new MediumshipGoetyRedstoneMonstrositySpell());
        }
    }

    // dodosmobs
    private static void registerDodosmobsSpells() {
        // Registers the bone chimera spell only when the dodosmobs key is enabled.
        if (SummonConfig.isIntegrationEnabled("dodosmobs")) {
            MEDIUMSHIP_DODOSMOBS_BONE_CHIMERA = registerSpell(new MediumshipBoneChimeraSpell());
        }
    }

    // Call of Drowner
    private static void registerCallOfDrownerSpells() {
        // Registers the three call_of_drowner spells in declaration order under one check.
        if (SummonConfig.isIntegrationEnabled("call_of_drowner")) {
            MEDIUMSHIP_CALL_OF_DROWNER_TIDE_RAISER = registerSpell(new MediumshipCallOfDrownerTideRaiserSpell());
            MEDIUMSHIP_CALL_OF_DROWNER_DROWNER = registerSpell(new MediumshipCallOfDrownerDrownerSpell());
            MEDIUMSHIP_CALL_OF_DROWNER_DEEPWATER_PIRANHA = registerSpell(new MediumshipCallOfDrownerDeepwaterPiranhaSpell());
        }
    }

    // Block Factory's Bosses
    private static void registerBlockFactorysBossesSpells() {
        // Registers the four block_factorys_bosses spells under one check.
        if (SummonConfig.isIntegrationEnabled("block_factorys_bosses")) {
            MEDIUMSHIP_BFB_INFERNAL_DRAGON = registerSpell(new MediumshipInfernalDragonSpell());
            MEDIUMSHIP_BFB_UNDERWORLD_KNIGHT = registerSpell(new MediumshipUnderworldKnightSpell());
            MEDIUMSHIP_BFB_SANDWORM = registerSpell(new MediumshipSandwormSpell());
            MEDIUMSHIP_BFB_YETI = registerSpell(new MediumshipYetiSpell());
        }
    }

    // Splendour Ablaze Epoch
    private static void registerSplendourAblazeEpochSpells() {
        // Registers the four splendour_ablaze_epoch spells under one check.
        if (SummonConfig.isIntegrationEnabled("splendour_ablaze_epoch")) {
            MEDIUMSHIP_SPLENDOUR_ABLAZE_EPOCH_XUANYINFANGZUN = registerSpell(new MediumshipXuanyinfangzunSpell());
            MEDIUMSHIP_SPLENDOUR_ABLAZE_EPOCH_CANGYAOXING = registerSpell(new MediumshipCangyaoxingSpell());
            MEDIUMSHIP_SPLENDOUR_ABLAZE_EPOCH_ZIXUXIANJUN = registerSpell(new MediumshipZixuxianjunSpell());
            MEDIUMSHIP_SPLENDOUR_ABLAZE_EPOCH_ZHENYANTONGSHUAI = registerSpell(new MediumshipZhenyantongshuaiSpell());
        }
    }

    // War Wither
    private static void registerWarWitherSpells() {
        // Registers the war wither spell only when the warwither key is enabled. The
        // always-present MEDIUMSHIP_MINECRAFT_WITHER is not affected.
        if (SummonConfig.isIntegrationEnabled("warwither")) {
            MEDIUMSHIP_WARWITHER = registerSpell(new MediumshipWarWitherSpell());
        }
    }

    // The Ink Arena
    private static void registerTheinkarenaSpells() {
        // Registers the nine theinkarena spells under one check.
        if (SummonConfig.isIntegrationEnabled("theinkarena")) {
            MEDIUMSHIP_THEINKARENA_MORPHINK = registerSpell(new MediumshipMorphinkSpell());
            MEDIUMSHIP_THEINKARENA_SPLOTCH = registerSpell(new MediumshipSplotchSpell());
            MEDIUMSHIP_THEINKARENA_SOUL_TENDRIL = registerSpell(new MediumshipSoulTendrilSpell());
            MEDIUMSHIP_THEINKARENA_INK_BRUTE = registerSpell(new MediumshipInkBruteSpell());
            MEDIUMSHIP_THEINKARENA_SOUL_SPECTER = registerSpell(new MediumshipSoulSpecterSpell());
            MEDIUMSHIP_THEINKARENA_INK_WORM = registerSpell(new MediumshipInkWormSpell());
            MEDIUMSHIP_THEINKARENA_INK_TITAN = registerSpell(new MediumshipInkTitanSpell());
            MEDIUMSHIP_THEINKARENA_BLOT = registerSpell(new MediumshipBlotSpell());
            MEDIUMSHIP_THEINKARENA_ARMY_OF_INK = registerSpell(new MediumshipArmyOfInkSpell());
        }
    }

    // The Cosmic Spokespersons
    private static void registerCosmicSpokespersonsSpells() {
        // Registers the three cosmic spells under the_cosmic_spokespersons key.
        if (SummonConfig.isIntegrationEnabled("the_cosmic_spokespersons")) {
            MEDIUMSHIP_COSMIC_APICEOFSNAKE = registerSpell(new MediumshipCosmicApieceOfSnakeSpell());
            MEDIUMSHIP_COSMIC_GUARDIANOFCAUSALITY = registerSpell(new MediumshipCosmicGuardianOfCausalitySpell());
            MEDIUMSHIP_COSMIC_LORDOFTHEUNIVERSE = registerSpell(new MediumshipCosmicLordOfTheUniverseSpell());
        }
    }

    // Twilight Forest
    private static void registerTwilightForestSpells() {
        // Registers the seven Twilight Forest spells under the twilightforest key.
        if (SummonConfig.isIntegrationEnabled("twilightforest")) {
            MEDIUMSHIP_TWILIGHTFOREST_NAGA = registerSpell(new MediumshipTFNagaSpell());
            MEDIUMSHIP_TWILIGHTFOREST_LICH = registerSpell(new MediumshipTFLichSpell());
            MEDIUMSHIP_TWILIGHTFOREST_MINOSHROOM = registerSpell(new MediumshipTFMinoshroomSpell());
            MEDIUMSHIP_TWILIGHTFOREST_HYDRA = registerSpell(new MediumshipTFHydraSpell());
            MEDIUMSHIP_TWILIGHTFOREST_UR_GHAST = registerSpell(new MediumshipTFUrGhastSpell());
            MEDIUMSHIP_TWILIGHTFOREST_ALPHA_YETI = registerSpell(new MediumshipTFAlphaYetiSpell());
            MEDIUMSHIP_TWILIGHTFOREST_SNOW_QUEEN = registerSpell(new MediumshipTFSnowQueenSpell());
        }
    }

    // IceandFire
    private static void registerIceandfireSpells() {
        // The outer check is needed because the inner condition alone would be true when jupiter
        // or uranus is off, even with iceandfire itself disabled.
        if (SummonConfig.isIntegrationEnabled("iceandfire")) {
            // Worked cases with iceandfire on: jupiter on and uranus off gives !true || !false,
            // which is true, so the base six are registered. With both on, it gives false ||
            // false, so this block is skipped and the CE method takes over.
            if (!SummonConfig.isIntegrationEnabled("jupiter") || !SummonConfig.isIntegrationEnabled("uranus")) {
                MEDIUMSHIP_ICEANDFIRE_CYCLOPS = registerSpell(new MediumshipCyclopsSpell());
                MEDIUMSHIP_ICEANDFIRE_HYDRA = registerSpell(new MediumshipHydraSpell());
                MEDIUMSHIP_ICEANDFIRE_FIRE_DRAGON = registerSpell(new MediumshipFireDragonSpell());
                MEDIUMSHIP_ICEANDFIRE_ICE_DRAGON = registerSpell(new MediumshipIceDragonSpell());
                MEDIUMSHIP_ICEANDFIRE_LIGHTNING_DRAGON = registerSpell(new MediumshipLightningDragonSpell());
                MEDIUMSHIP_ICEANDFIRE_SIREN = registerSpell(new MediumshipSirenSpell());
            }
        }
        // Called outside the outer if, so the CE method runs even when iceandfire is off. It
        // repeats the iceandfire test itself, which is what keeps the CE spells out in that case.
        registerIceandfireCESpells();
    }

    // IceandFire with Jupiter Uranus
    private static void registerIceandfireCESpells() {
        // The same iceandfire check as in registerIceandfireSpells. It is repeated because this
        // method is reached whatever the result of that earlier check.
        if (SummonConfig.isIntegrationEnabled("iceandfire")) {
            // The exact complement of the base condition. With iceandfire on, exactly one of the
            // two sets is registered, and the two sets are never registered together.
            if (SummonConfig.isIntegrationEnabled("jupiter") && SummonConfig.isIntegrationEnabled("uranus")) {
                MEDIUMSHIP_ICEANDFIRE_CE_FIRE_DRAGON = registerSpell(new MediumshipICEFireDragonSpell());
                MEDIUMSHIP_ICEANDFIRE_CE_ICE_DRAGON = registerSpell(new MediumshipICEIceDragonSpell());
                MEDIUMSHIP_ICEANDFIRE_CE_LIGHTNING_DRAGON = registerSpell(new MediumshipICELightningDragonSpell());
                MEDIUMSHIP_ICEANDFIRE_CE_HYDRA = registerSpell(new MediumshipICEHydraSpell());
                MEDIUMSHIP_ICEANDFIRE_CE_CYCLOPS = registerSpell(new MediumshipICECyclopsSpell());
                MEDIUMSHIP_ICEANDFIRE_CE_SIREN = registerSpell(new MediumshipCESirenSpell());
            }
        }
    }

    // Goety Awaken
    private static void registerGoetyAwakenSpells() {
        // Registers every Goety Awaken spell under the goetyawaken key. The first four precede the
        // sorcerer and boss entries in registration order.
        if (SummonConfig.isIntegrationEnabled("goetyawaken")) {
            // *GoetyAwaken
            MEDIUMSHIP_GOETYAWAKEN_PALE_GOLEM = registerSpell(new MediumshipGoetyAwakenPaleGolemSpell());
            MEDIUMSHIP_GOETYAWAKEN_ANGRY_MOOSHROOM = registerSpell(new MediumshipGoetyAwakenAngryMooshroomSpell());
            MEDIUMSHIP_GOETYAWAKEN_TOWER_WITCH = registerSpell(new MediumshipGoetyAwakenTowerWitchSpell());
            MEDIUMSHIP_GOETYAWAKEN_WRAITH_NECROMANCER = registerSpell(new MediumshipGoetyAwakenWraithNecromancerSpell());

            MEDIUMSHIP_GOETYAWAKEN_ENVIOKER = registerSpell(new MediumshipGoetyAwakenEnviokerSpell());
            MEDIUMSHIP_GOETYAWAKEN_PREACHER = registerSpell(new MediumshipGoetyAwakenPreacherSpell());
            MEDIUMSHIP_GOETYAWAKEN_SORCERER_STONE = registerSpell(new MediumshipGoetyAwakenStoneSpell());
            MEDIUMSHIP_GOETYAWAKEN_SORCERER_IRON = registerSpell(new MediumshipGoetyAwakenIronSpell());
            MEDIUMSHIP_GOETYAWAKEN_SORCERER_GOLD = registerSpell(new MediumshipGoetyAwakenGoldSpell());
            MEDIUMSHIP_GOETYAWAKEN_SORCERER_EMERALD = registerSpell(new MediumshipGoetyAwakenEmeraldSpell());
            MEDIUMSHIP_GOETYAWAKEN_SORCERER_DIAMOND = registerSpell(new MediumshipGoetyAwakenDiamondSpell());
            MEDIUMSHIP_GOETYAWAKEN_SORCERER_RUBY = registerSpell(new MediumshipGoetyAwakenSorcererRubySpell());
            MEDIUMSHIP_GOETYAWAKEN_TORMENTOR = registerSpell(new MediumshipGoetyAwakenTormentorSpell());
            MEDIUMSHIP_GOETYAWAKEN_ILLUSIONER = registerSpell(new MediumshipGoetyAwakenIllusionerSpell());
            MEDIUMSHIP_GOETYAWAKEN_ARCH_ILLUSIONER = registerSpell(new MediumshipGoetyAwakenArchIllusionerSpell());
            MEDIUMSHIP_GOETYAWAKEN_VIZIER_CLONE = registerSpell(new MediumshipGoetyAwakenVizierCloneSpell());
            MEDIUMSHIP_GOETYAWAKEN_VANGUARD_CHAMPION = registerSpell(new MediumshipGoetyAwakenVanguardChampionSpell());
            MEDIUMSHIP_GOETYAWAKEN_NAMELESS_ONE = registerSpell(new MediumshipGoetyAwakenNamelessOneSpell());
            MEDIUMSHIP_GOETYAWAKEN_MOOSHROOM_MONSTROSITY = registerSpell(new MediumshipGoetyAwakenMooshroomMonstrositySpell());
        }
    }

    // MonsterExpansion
    private static void registerMonsterExpansionSpells() {
        // Registers the four monsterexpansion spells under one check.
        if (SummonConfig.isIntegrationEnabled("monsterexpansion")) {
            MEDIUMSHIP_MONSTEREXPANSION_SKRYTHE = registerSpell(new MediumshipSkrytheSpell());
            MEDIUMSHIP_MONSTEREXPANSION_RHYZA = registerSpell(new MediumshipRhyzaSpell());
            MEDIUMSHIP_MONSTEREXPANSION_LEIVEKILTH = registerSpell(new MediumshipLeivekilthSpell());
            MEDIUMSHIP_MONSTEREXPANSION_RAKOTH = registerSpell(new MediumshipRakothSpell());
        }
    }

    // Irons Spellbooks
    private static void registerISSBSpells() {

    }

    private static void registerISSBOminousSpell() {
        // Gates the ominous fire boss on the irons_lib key. The plain fire boss needs no key
        // because it is a final field registered at class initialization.
        if (SummonConfig.isIntegrationEnabled("irons_lib")) {
            MEDIUMSHIP_ISSB_OMINOUS_FIRE_BOSS = registerSpell(new MediumshipISSBOminousFireBossSpell());
        }
    }

    /**
     * 注册一个法术 (Spell)。
     *
     * @param spell 要注册的法术对象
     * @return 注册后的 RegistryObject
     */
    private static RegistryObject<AbstractSpell> registerSpell(AbstractSpell spell) {
        // The spell is constructed by the caller before this runs, and the supplier returns that
        // same captured instance when Forge asks for it. getSpellName becomes the path of the
        // registry entry, so it must be a valid resource path (lowercase letters, digits and
        // _-./). A name repeated from an earlier entry makes DeferredRegister throw.
        return SPELLS.register(spell.getSpellName(), () -> spell);
    }

    /**
     * 注册所有法术。
     *
     * @param eventBus 模组事件总线
     */
    public static void register(IEventBus eventBus) {
        // Attaching SPELLS first still works for the entries added afterwards, because the
        // DeferredRegister collects them only when its registry event fires. All of them must be
        // added before that event, so register has to run during mod construction. It must also
        // run only once: a second call would re-add names already used, which DeferredRegister
        // rejects.
        SPELLS.register(eventBus);

        registerISSBSpells();
        registerISSBOminousSpell();

        // From here on, each call adds its group's entries to SPELLS. No method reads a field set
        // by another method, so reordering these calls does not change which spells exist.
        registerAquamiraeSpells();
        registerEEEABsMobsSpells();
        registerMonsterExpansionSpells();

        // Mob Spells

        registerCataclysmSpells();
        // Each call from here to the end of the method depends only on its own keys. Disabling one
        // integration leaves every other group untouched.
        registerLegendaryMonstersSpells();
        registerAlexscavesSpells();
        registerTravelopticsSpells();
        registerDarkDoppelgangerSpells();
        registerArsNouveauSpells();
        registerMowziesmobsSpells();

        registerJudicaSpells();
        registerFaintRadianceSpells();

        registerGoetySpells();

        registerHadeanBreatheSpells();

        registerAnkaMobsSpells();

        registerOdditiesSpells();
        registerLegionarySpells();

        registerUndyingsBossesSpells();
        registerHellstoneGolemSpells();
        registerRoaringSpells();

        registerYdtwoSpells();
        registerMythsandlegendsSpells();
        registerBlackgoldallianceSpells();
        registerPaleMonarchSpells();
        registerMythicalWeaponrySpells();
        registerDogSpells();
        registerMeetyourfightSpells();
        registerSonsOfSinsSpells();
        registerMutantmoreSpells();
        registerMutantmonstersSpells();
        registerNethermanSpells();

        // The one call that registers spells with no key checked. Removing or skipping it would
        // leave its fields null in every game.
        registerVanillaSpells();

        // Adds the iron golem spell unconditionally, plus the large goety group when that key is
        // enabled.
        registerVanillaGoetySpells();

        registerDodosmobsSpells();
        registerCallOfDrownerSpells();
        registerBlockFactorysBossesSpells();
        registerSplendourAblazeEpochSpells();
        registerWarWitherSpells();
        registerTheinkarenaSpells();
        registerCosmicSpokespersonsSpells();
        registerTwilightForestSpells();
        // Covers both Ice and Fire variants. registerIceandfireCESpells is reached only through
        // this call, so register must not call it again.
        registerIceandfireSpells();
        registerGoetyAwakenSpells();
        // These last three are declared after register but run here. In Java, where a method is
        // declared does not affect when it runs.
        registerManSpells();
        registerAstralDimensionSpells();
        registerAbyssalCorrupterSpells();
    }

    private static void registerAbyssalCorrupterSpells() {
        // Registers the abyssal corrupter spell only when the abyssal_corrupter key is enabled.
        if (SummonConfig.isIntegrationEnabled("abyssal_corrupter")) {
            MEDIUMSHIP_ABYSSAL_CORRUPTER = registerSpell(new MediumshipAbyssalCorrupterSpell());
        }
    }

    private static void registerAstralDimensionSpells() {
        // Registers the six astral_dimension spells together under one check.
        if (SummonConfig.isIntegrationEnabled("astral_dimension")) {
            MEDIUMSHIP_ASTRAL_ANOMAL = registerSpell(new MediumshipAstralAnomalSpell());
            MEDIUMSHIP_ASTRAL_VOID_TITAN = registerSpell(new MediumshipAstralVoidTitanSpell());
            MEDIUMSHIP_ASTRAL_TOWER_OF_MALICE = registerSpell(new MediumshipAstralTowerOfMaliceSpell());
            MEDIUMSHIP_ASTRAL_VOID_VISAGE = registerSpell(new MediumshipAstralVoidVisageSpell());
            MEDIUMSHIP_ASTRAL_JAILOR = registerSpell(new MediumshipAstralJailorSpell());
            MEDIUMSHIP_ASTRAL_VOID_GIANT = registerSpell(new MediumshipAstralVoidGiantSpell());
        }
    }

    private static void registerManSpells() {
        // Registers the man from the fog spell only when the man key is enabled.
        if (SummonConfig.isIntegrationEnabled("man")) {
            MEDIUMSHIP_MAN_MAN_FROM_THE_FOG = registerSpell(new MediumshipManFromTheFogSpell());
        }
    }
}
