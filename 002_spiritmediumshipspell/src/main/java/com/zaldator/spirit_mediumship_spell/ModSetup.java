/*
 * Registers a default attribute map for each summoned entity type in this mod, at the point where
 * Forge posts the entity attribute creation event on the mod bus. One static handler walks a fixed
 * list of entries. A few entries always run. Most sit behind a ModList.isLoaded check on a compat
 * mod id and a null check on the matching SMSEntityRegistry field, so types that were never
 * created are skipped. For each entry, a static factory on the summoned class supplies the
 * attributes, usually createAttributes() followed by m_22265_(), and the result goes to event.put
 * paired with the resolved entity type. The one config value read,
 * SummonConfig.HADEAN_BREATHE_COMPAT_LATEST, picks between two helpers for a single entity. Those
 * helpers catch LinkageError, so a class that fails to link is logged instead of escaping the
 * handler.
 */
package com.zaldator.spirit_mediumship_spell;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.abyssal_corrupter.SummonedAbyssalCorrupter;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedAtlatitan;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedBrainiac;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedDeepOneKnight;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedForsaken;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedHullbreaker;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedLuxtructosaurus;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedTremorzilla;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedWatcher;
import com.zaldator.spirit_mediumship_spell.entity.anka_mobs.SummonedAnkaAncientWraith;
import com.zaldator.spirit_mediumship_spell.entity.anka_mobs.SummonedAnkaPurgatoriteFlower;
import com.zaldator.spirit_mediumship_spell.entity.aquamirae.SummonedCaptainCornelia;
import com.zaldator.spirit_mediumship_spell.entity.ars_nouveau.SummonedANWildenChimera;
import com.zaldator.spirit_mediumship_spell.entity.ars_nouveau.SummonedANWildenGuardian;
import com.zaldator.spirit_mediumship_spell.entity.ars_nouveau.SummonedANWildenHunter;
import com.zaldator.spirit_mediumship_spell.entity.ars_nouveau.SummonedANWildenStalker;
import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralAnomal;
import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralJailor;
import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralTowerOfMalice;
import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralVoidGiant;
import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralVoidTitan;
import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralVoidVisage;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldBruiser;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldButcher;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldCavalry;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldHunter;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldMarshal;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldMauler;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldShaman;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldWarrior;
import com.zaldator.spirit_mediumship_spell.entity.block_factorys_bosses.SummonedInfernalDragon;
import com.zaldator.spirit_mediumship_spell.entity.block_factorys_bosses.SummonedSandworm;
import com.zaldator.spirit_mediumship_spell.entity.block_factorys_bosses.SummonedUnderworldKnight;
import com.zaldator.spirit_mediumship_spell.entity.block_factorys_bosses.SummonedYeti;
import com.zaldator.spirit_mediumship_spell.entity.call_of_drowner.SummonedDeepwaterPiranha;
import com.zaldator.spirit_mediumship_spell.entity.call_of_drowner.SummonedDrowner;
import com.zaldator.spirit_mediumship_spell.entity.call_of_drowner.SummonedTideRaiser;
import com.zaldator.spirit_mediumship_spell.entity.call_of_drowner.SummonedTideRaiserTrident;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedAmethystCrab;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedAncientRemnant;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedAptrgangr;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedClawdian;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedCoralGolem;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedEnderGolem;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedEnderGuardian;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedHarbinger;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedHippocamtus;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedIgnis;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedIgnitedRevenant;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedKobolediator;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedLeviathan;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedMaledictus;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedNetheriteMonstrosity;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedScylla;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedTheProwler;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedWadjet;
import com.zaldator.spirit_mediumship_spell.entity.cosmic_spokespersons.SummonedApieceOfSnake;
import com.zaldator.spirit_mediumship_spell.entity.cosmic_spokespersons.SummonedGuardianOfCausality;
import com.zaldator.spirit_mediumship_spell.entity.cosmic_spokespersons.SummonedLordOfTheUniverse;
import com.zaldator.spirit_mediumship_spell.entity.darkdoppelganger.SummonedDarkDoppelganger;
import com.zaldator.spirit_mediumship_spell.entity.darkdoppelganger.SummonedDarkDoppelgangerMinion;
import com.zaldator.spirit_mediumship_spell.entity.dodosmobs.SummonedBoneChimera;
import com.zaldator.spirit_mediumship_spell.entity.dog.SummonedDogDevourerHead;
import com.zaldator.spirit_mediumship_spell.entity.dog.SummonedDogDevourerSegment;
import com.zaldator.spirit_mediumship_spell.entity.dog.SummonedDogDevourerTail;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedCorpse;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedCorpseWarlock;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedImmortalBoss;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedNamelessGuardian;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRealmWarden;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRelicAnnihilator;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRelicEarthshaker;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRelicObserver;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRelicRipper;
import com.zaldator.spirit_mediumship_spell.entity.faintradiance.SummonedLychnus;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedApostle;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedCrone;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedEnderKeeper;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyBlackBeast;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyBlackguard;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyBlastling;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyBlazeServant;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyBroodMother;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyCairnNecromancer;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyCrusher;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyCryologer;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyDrownedNecromancer;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyGeomancer;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyGraveGolem;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyHaunt;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyHauntedArmor;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyIceGolem;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyIceologer;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyLeapleaf;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyMiniGhast;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyMossyNecromancer;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyNecromancer;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyNecromancerMinion;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyPiker;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyReaper;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyRedstoneGolem;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyRedstoneMonstrosity;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyRedstoneMonstrosityGolem;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyRipper;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetySnareling;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetySquallGolem;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyStormCaster;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyVanguard;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyWatchling;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyWildfire;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyWindCaller;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedMinister;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedNetherApostle;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedObsidianMonolith;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedVizier;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedWight;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedWitherNecromancer;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedAngryMooshroom;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedArchIllusionerServant;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedEnvioker;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedIllusionerServant;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedMushroomMonstrosity;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedNamelessOneServant;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedPaleGolem;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedPreacher;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedSorcerer;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedTormentorServant;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedTowerWitch;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedVanguardChampion;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedVizierClone;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedWraithNecromancer;
import com.zaldator.spirit_mediumship_spell.entity.hadean_breathe.SummonedHadeanEnforcerLatest;
import com.zaldator.spirit_mediumship_spell.entity.hadean_breathe.SummonedHadeanEnforcerLegacy;
import com.zaldator.spirit_mediumship_spell.entity.hellstone_golem.SummonedHellstoneGolem;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedCyclops;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedFireDragon;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedHydra;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICECyclops;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICEFireDragon;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICEHydra;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICEIceDragon;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICELightningDragon;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICESiren;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedIceDragon;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedLightningDragon;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedSiren;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBApothecarist;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBArchevoker;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBCryomancer;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBDeadKing;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBFireBoss;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBKeeper;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBNecromancer;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBOminousFireBoss;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBPriest;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBPyromancer;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedAncientGuardian;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedCloudGolem;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedDuneSentinel;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedEndersent;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedFrostbittenGolem;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedLavaEater;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedObliterator;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedOvergrownColossus;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedPosessedPaladin;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedShulkerMimic;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedSkeletosaurus;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedWitheredAbomination;
import com.zaldator.spirit_mediumship_spell.entity.legionary.SummonedUnbreakable;
import com.zaldator.spirit_mediumship_spell.entity.man.SummonedManFromTheFog;
import com.zaldator.spirit_mediumship_spell.entity.mechmonstrosity.SummonedMechMonstrosity;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedBellringer;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedDameFortuna;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedRosalyne;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedRoseSpirit;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedSwampjaw;
import com.zaldator.spirit_mediumship_spell.entity.monsterexpansion.SummonedLeivekilth;
import com.zaldator.spirit_mediumship_spell.entity.monsterexpansion.SummonedRakoth;
import com.zaldator.spirit_mediumship_spell.entity.monsterexpansion.SummonedRhyza;
import com.zaldator.spirit_mediumship_spell.entity.monsterexpansion.SummonedSkrythe;
import com.zaldator.spirit_mediumship_spell.entity.mowziesmobs.SummonedFrostmaw;
import com.zaldator.spirit_mediumship_spell.entity.mowziesmobs.SummonedMMUmvuthana;
import com.zaldator.spirit_mediumship_spell.entity.mowziesmobs.SummonedUmvuthana;
import com.zaldator.spirit_mediumship_spell.entity.mowziesmobs.SummonedUmvuthi;
import com.zaldator.spirit_mediumship_spell.entity.mowziesmobs.SummonedWroughtnaut;
import com.zaldator.spirit_mediumship_spell.entity.mutantmonsters.SummonedMutantCreeper;
import com.zaldator.spirit_mediumship_spell.entity.mutantmonsters.SummonedMutantEnderman;
import com.zaldator.spirit_mediumship_spell.entity.mutantmonsters.SummonedMutantSkeleton;
import com.zaldator.spirit_mediumship_spell.entity.mutantmonsters.SummonedMutantZombie;
import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantBlaze;
import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantFrozenZombie;
import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantHoglin;
import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantHusk;
import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantJungleZombie;
import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantShulker;
import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantWitherSkeleton;
import com.zaldator.spirit_mediumship_spell.entity.mythical_weaponry.SummonedMythicalWeaponryBossThor;
import com.zaldator.spirit_mediumship_spell.entity.mythsandlegends.SummonedBlackCharro;
import com.zaldator.spirit_mediumship_spell.entity.mythsandlegends.SummonedCondemned;
import com.zaldator.spirit_mediumship_spell.entity.netherman.SummonedAzazel;
import com.zaldator.spirit_mediumship_spell.entity.netherman.SummonedAzazelHuman;
import com.zaldator.spirit_mediumship_spell.entity.oddities.SummonedQueenOfOrchid;
import com.zaldator.spirit_mediumship_spell.entity.palemonarch.SummonedPaleMonarch;
import com.zaldator.spirit_mediumship_spell.entity.roaring.SummonedRoaringKnight;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedBlud;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedButcher;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedCurse;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedKelvin;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedProwler;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedWalkingBed;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedWistiver;
import com.zaldator.spirit_mediumship_spell.entity.splendour_ablaze_epoch.SummonedCangyaoxing;
import com.zaldator.spirit_mediumship_spell.entity.splendour_ablaze_epoch.SummonedXuanyinfangzun;
import com.zaldator.spirit_mediumship_spell.entity.splendour_ablaze_epoch.SummonedZhenyantongshuai;
import com.zaldator.spirit_mediumship_spell.entity.splendour_ablaze_epoch.SummonedZixuxianjun;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonedWarden;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonedWitherBoss;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedBlot;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedInkBrute;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedInkTitan;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedInkWorm;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedMorphink;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedSoulSpecter;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedSoulTendril;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedSplotch;
import com.zaldator.spirit_mediumship_spell.entity.traveloptics.SummonedAquaGrandmaster;
import com.zaldator.spirit_mediumship_spell.entity.traveloptics.SummonedAquamancer;
import com.zaldator.spirit_mediumship_spell.entity.traveloptics.SummonedEnragedDeadKing;
import com.zaldator.spirit_mediumship_spell.entity.traveloptics.SummonedNightwarden;
import com.zaldator.spirit_mediumship_spell.entity.traveloptics.SummonedVoidTome;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFAlphaYeti;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFHydra;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFIceCrystal;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFLich;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFLichMinion;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFMinoshroom;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFNaga;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFSnowQueen;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFUrGhast;
import com.zaldator.spirit_mediumship_spell.entity.undyings_bosses.SummonedOldMorbidHarvester;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedAncientKnight;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedCaveSpider;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedDrowned;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedElderGuardian;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedGiant;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedGoodSoul;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedGoodSoulling;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedGuardian;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedIronGolem;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedPhantom;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedPillager;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedSkeleton;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedSpider;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedVindicator;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedWitherSkeleton;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedZombie;
import com.zaldator.spirit_mediumship_spell.entity.warwither.SummonedWarWither;
import com.zaldator.spirit_mediumship_spell.entity.ydtwo.SummonedTwistedWarden;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spirit_mediumship_spell", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModSetup {
	/**
	 * Forge expects a default attribute map for each custom living entity type, and this method is
	 * the only place in the class that supplies one. Every put is independent and the order of the
	 * puts carries no dependency. A new summon added to SMSEntityRegistry therefore needs a
	 * matching put, guarded the same way as its neighbours in the block for its compat mod. If any
	 * get() or factory call throws here, the exception leaves the method and every put after it is
	 * skipped.
	 */
	@SubscribeEvent
	public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
		// The first three entries call factories by their m_ names through the summoned
		// subclasses. Java resolves a static call made through a subclass to the method visible
		// from that class, whether it is declared there or inherited. These entries have no guard,
		// so their registry fields must be non-null every time this event fires.
		event.put(SMSEntityRegistry.SUMMONED_MINECRAFT_WITHER.get(), SummonedWitherBoss.m_31501_().m_22265_());
		// The summoned warden takes whatever set m_219463_() returns when called through
		// SummonedWarden. If that class ever declares its own static method with the same
		// signature, this call switches to the new method without any change here.
		event.put(SMSEntityRegistry.SUMMONED_MINECRAFT_WARDEN.get(), SummonedWarden.m_219463_().m_22265_());
		// The giant follows the same unguarded pattern. Its factory is whichever m_32796_ method
		// is reachable from SummonedGiant.
		event.put(SMSEntityRegistry.SUMMONED_MINECRAFT_GIANT.get(), SummonedGiant.m_32796_().m_22265_());
		// None of the ISSB entries in this run check isLoaded or null, unlike most of the file.
		// Their registry fields and classes therefore have to be present in every setup. A null
		// field here throws a NullPointerException on get() and ends the handler before any of the
		// compat blocks below run.
		event.put(SMSEntityRegistry.SUMMONED_ISSB_NECROMANCER.get(), SummonedISSBNecromancer.createAttributes().m_22265_());
		event.put(SMSEntityRegistry.SUMMONED_ISSB_PYROMANCER.get(), SummonedISSBPyromancer.createAttributes().m_22265_());
		event.put(SMSEntityRegistry.SUMMONED_ISSB_PRIEST.get(), SummonedISSBPriest.createAttributes().m_22265_());
		event.put(SMSEntityRegistry.SUMMONED_ISSB_CRYOMANCER.get(), SummonedISSBCryomancer.createAttributes().m_22265_());
		event.put(SMSEntityRegistry.SUMMONED_ISSB_ARCHEVOKER.get(), SummonedISSBArchevoker.createAttributes().m_22265_());
		event.put(SMSEntityRegistry.SUMMONED_ISSB_KEEPER.get(), SummonedISSBKeeper.createAttributes().m_22265_());
		// SummonedISSBDeadKing is registered unconditionally here. SummonedEnragedDeadKing is a
		// separate class under its own field in the traveloptics block, so both types can carry
		// attributes in the same run.
		event.put(SMSEntityRegistry.SUMMONED_ISSB_DEAD_KING.get(), SummonedISSBDeadKing.createAttributes().m_22265_());
		event.put(SMSEntityRegistry.SUMMONED_ISSB_FIRE_BOSS.get(), SummonedISSBFireBoss.createAttributes().m_22265_());
		// Among the entries at the top, only the ominous fire boss is gated, on the mod id
		// irons_lib plus a null check. The && short-circuits, so when irons_lib is absent the
		// field is never read and the boss gets no attribute map from this handler.
		if (ModList.get().isLoaded("irons_lib") && SMSEntityRegistry.SUMMONED_ISSB_OMINOUS_FIRE_BOSS != null) {
		event.put(SMSEntityRegistry.SUMMONED_ISSB_OMINOUS_FIRE_BOSS.get(), SummonedISSBOminousFireBoss.createAttributes().m_22265_());
		}
		// From here on, most blocks follow one pattern. An outer isLoaded test on a mod id is
		// followed, per entity, by a null test on the registry field before get(). The outer test
		// keeps these createAttributes() calls from running when the mod id is absent. The inner
		// test skips fields that were left null.
		if (ModList.get().isLoaded("cataclysm")) {
		// A null field skips only its own put, and the remaining checks in the block still run. A
		// partly filled set of these registry fields therefore still yields attributes for every
		// type that exists.
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_IGNIS != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_IGNIS.get(), SummonedIgnis.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_LEVIATHAN != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_LEVIATHAN.get(), SummonedLeviathan.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_SCYLLA != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_SCYLLA.get(), SummonedScylla.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_AMETHYST_CRAB != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_AMETHYST_CRAB.get(), SummonedAmethystCrab.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_ENDER_GUARDIAN != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_ENDER_GUARDIAN.get(), SummonedEnderGuardian.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_HARBINGER != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_HARBINGER.get(), SummonedHarbinger.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_NETHERITE_MONSTROSITY != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_NETHERITE_MONSTROSITY.get(), SummonedNetheriteMonstrosity.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_MALEDICTUS != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_MALEDICTUS.get(), SummonedMaledictus.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_ANCIENT_REMNANT != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_ANCIENT_REMNANT.get(), SummonedAncientRemnant.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_ENDER_GOLEM != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_ENDER_GOLEM.get(), SummonedEnderGolem.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_IGNITED_REVENANT != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_IGNITED_REVENANT.get(), SummonedIgnitedRevenant.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_CORAL_GOLEM != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_CORAL_GOLEM.get(), SummonedCoralGolem.createAttributes().m_22265_());
		}
		// SummonedTheProwler here and SummonedProwler in the sons_of_sins block are different
		// classes in different packages. Each registry field must keep pairing with its own class,
		// because the pairing alone decides which attribute set a type receives.
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_THE_PROWLER != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_THE_PROWLER.get(), SummonedTheProwler.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_APTRGANGR != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_APTRGANGR.get(), SummonedAptrgangr.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_HIPPOCAMTUS != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_HIPPOCAMTUS.get(), SummonedHippocamtus.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_CLAWDIAN != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_CLAWDIAN.get(), SummonedClawdian.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_WADJET != null) {
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_WADJET.get(), SummonedWadjet.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_CATACLYSM_KOBOLEDIATOR != null) {
			// Order inside this block has no effect. Adding a type means adding a registry field,
			// a null guard and a put together, and a put without its guard would throw when that
			// field is null.
			event.put(SMSEntityRegistry.SUMMONED_CATACLYSM_KOBOLEDIATOR.get(), SummonedKobolediator.createAttributes().m_22265_());
		}
		}
		// The legendary_monsters entries all sit behind one isLoaded check. With the id absent,
		// none of their factories is called, even when a field happens to be non-null.
		if (ModList.get().isLoaded("legendary_monsters")) {
		if (SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_CLOUD_GOLEM != null) {
			event.put(SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_CLOUD_GOLEM.get(), SummonedCloudGolem.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_POSESSED_PALADIN != null) {
			event.put(SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_POSESSED_PALADIN.get(), SummonedPosessedPaladin.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_OBLITERATOR != null) {
			event.put(SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_OBLITERATOR.get(), SummonedObliterator.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_SKELETOSAURUS != null) {
			event.put(SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_SKELETOSAURUS.get(), SummonedSkeletosaurus.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_FROSTBITTEN_GOLEM != null) {
			event.put(SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_FROSTBITTEN_GOLEM.get(), SummonedFrostbittenGolem.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_ANCIENT_GUARDIAN != null) {
			event.put(SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_ANCIENT_GUARDIAN.get(), SummonedAncientGuardian.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_DUNE_SENTINEL != null) {
			event.put(SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_DUNE_SENTINEL.get(), SummonedDuneSentinel.createAttributes().m_22265_());
		}
		// The bare name SummonedEndersent refers to the legendarymonsters class, because that is
		// the one imported. The goety block writes out the full package name to reach its own
		// class with the same simple name.
		if (SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_ENDERSENT != null) {
			event.put(SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_ENDERSENT.get(), SummonedEndersent.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_LAVA_EATER != null) {
			event.put(SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_LAVA_EATER.get(), SummonedLavaEater.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_WITHERED_ABOMINATION != null) {
			event.put(SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_WITHERED_ABOMINATION.get(), SummonedWitheredAbomination.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_SHULKER_MIMIC != null) {
			event.put(SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_SHULKER_MIMIC.get(), SummonedShulkerMimic.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_OVERGROWN_COLOSSUS != null) {
			event.put(SMSEntityRegistry.SUMMONED_LEGENDARYMONSTERS_OVERGROWN_COLOSSUS.get(), SummonedOvergrownColossus.createAttributes().m_22265_());
		}
		}
		// Each alexscaves type is checked against its own field. For example, with the mod loaded
		// but SUMMONED_ALEXCAVES_TREMORZILLA null, the two puts before it and the five after it
		// still run, and only that one type is left without attributes.
		if (ModList.get().isLoaded("alexscaves")) {
		if (SMSEntityRegistry.SUMMONED_ALEXCAVES_LUXTRUCTOSAURUS != null) {
			event.put(SMSEntityRegistry.SUMMONED_ALEXCAVES_LUXTRUCTOSAURUS.get(), SummonedLuxtructosaurus.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_ALEXCAVES_FORSAKEN != null) {
			event.put(SMSEntityRegistry.SUMMONED_ALEXCAVES_FORSAKEN.get(), SummonedForsaken.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_ALEXCAVES_TREMORZILLA != null) {
			event.put(SMSEntityRegistry.SUMMONED_ALEXCAVES_TREMORZILLA.get(), SummonedTremorzilla.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_ALEXCAVES_HULLBREAKER != null) {
			event.put(SMSEntityRegistry.SUMMONED_ALEXCAVES_HULLBREAKER.get(), SummonedHullbreaker.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_ALEXCAVES_DEEP_ONE_KNIGHT != null) {
			event.put(SMSEntityRegistry.SUMMONED_ALEXCAVES_DEEP_ONE_KNIGHT.get(), SummonedDeepOneKnight.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_ALEXCAVES_BRAINIAC != null) {
			event.put(SMSEntityRegistry.SUMMONED_ALEXCAVES_BRAINIAC.get(), SummonedBrainiac.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_ALEXCAVES_ATLATITAN != null) {
			event.put(SMSEntityRegistry.SUMMONED_ALEXCAVES_ATLATITAN.get(), SummonedAtlatitan.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_ALEXCAVES_WATCHER != null) {
			event.put(SMSEntityRegistry.SUMMONED_ALEXCAVES_WATCHER.get(), SummonedWatcher.createAttributes().m_22265_());
		}
		}
		// The traveloptics block gives all five of its types, including SummonedVoidTome, a
		// living-entity attribute map. Each of their registry types must therefore be one that
		// event.put accepts.
		if (ModList.get().isLoaded("traveloptics")) {
		if (SMSEntityRegistry.SUMMONED_TRAVELOPTICS_AQUA_GRANDMASTER != null) {
			event.put(SMSEntityRegistry.SUMMONED_TRAVELOPTICS_AQUA_GRANDMASTER.get(), SummonedAquaGrandmaster.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_TRAVELOPTICS_AQUAMANCER != null) {
			event.put(SMSEntityRegistry.SUMMONED_TRAVELOPTICS_AQUAMANCER.get(), SummonedAquamancer.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_TRAVELOPTICS_NIGHTWARDEN != null) {
			event.put(SMSEntityRegistry.SUMMONED_TRAVELOPTICS_NIGHTWARDEN.get(), SummonedNightwarden.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_TRAVELOPTICS_VOID_TOME != null) {
			event.put(SMSEntityRegistry.SUMMONED_TRAVELOPTICS_VOID_TOME.get(), SummonedVoidTome.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_TRAVELOPTICS_ENRAGED_DEAD_KING != null) {
			event.put(SMSEntityRegistry.SUMMONED_TRAVELOPTICS_ENRAGED_DEAD_KING.get(), SummonedEnragedDeadKing.createAttributes().m_22265_());
		}
		}
		// The doppelganger and its minion are separate entity types. Each needs its own put and
		// guard, and a null minion field does not stop the doppelganger from getting attributes.
		if (ModList.get().isLoaded("darkdoppelganger")) {
		if (SMSEntityRegistry.SUMMONED_DARKDOPPELGANGER_DARK_DOPPELGANGER != null) {
			event.put(SMSEntityRegistry.SUMMONED_DARKDOPPELGANGER_DARK_DOPPELGANGER.get(), SummonedDarkDoppelganger.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_DARKDOPPELGANGER_MINION != null) {
			event.put(SMSEntityRegistry.SUMMONED_DARKDOPPELGANGER_MINION.get(), SummonedDarkDoppelgangerMinion.createAttributes().m_22265_());
		}
		}
		// The four Wilden summons use registry field names without underscores, each paired here
		// with its own class. The two must stay matched one to one, since swapping them would give
		// one type the other's attributes.
		if (ModList.get().isLoaded("ars_nouveau")) {
		if (SMSEntityRegistry.SUMMONEDANWILDENHUNTER != null) {
			event.put(SMSEntityRegistry.SUMMONEDANWILDENHUNTER.get(),  SummonedANWildenHunter.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONEDANWILDENSTALKER != null) {
			event.put(SMSEntityRegistry.SUMMONEDANWILDENSTALKER.get(),  SummonedANWildenStalker.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONEDANWILDENGUARDIAN != null) {
			event.put(SMSEntityRegistry.SUMMONEDANWILDENGUARDIAN.get(),  SummonedANWildenGuardian.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONEDANWILDENCHIMERA != null) {
			event.put(SMSEntityRegistry.SUMMONEDANWILDENCHIMERA.get(),  SummonedANWildenChimera.createAttributes().m_22265_());
		}
		}
		if (ModList.get().isLoaded("mowziesmobs")) {
		if (SMSEntityRegistry.SUMMONED_MOWZIESMOBS_UMVUTHI != null) {
			event.put(SMSEntityRegistry.SUMMONED_MOWZIESMOBS_UMVUTHI.get(), SummonedUmvuthi.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_MOWZIESMOBS_UMVUTHANA != null) {
			event.put(SMSEntityRegistry.SUMMONED_MOWZIESMOBS_UMVUTHANA.get(), SummonedUmvuthana.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_MOWZIESMOBS_FROSTMAW != null) {
			event.put(SMSEntityRegistry.SUMMONED_MOWZIESMOBS_FROSTMAW.get(), SummonedFrostmaw.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_MOWZIESMOBS_WROUGHTNAUT != null) {
			event.put(SMSEntityRegistry.SUMMONED_MOWZIESMOBS_WROUGHTNAUT.get(), SummonedWroughtnaut.createAttributes().m_22265_());
		}
		// SummonedMMUmvuthana and SummonedUmvuthana are two distinct classes under two fields.
		// When the mod is loaded and both fields are set, both get attributes in the same run.
		if (SMSEntityRegistry.SUMMONEDMMUMVUTHANA != null) {
			event.put(SMSEntityRegistry.SUMMONEDMMUMVUTHANA.get(), SummonedMMUmvuthana.createAttributes().m_22265_());
		}
		}
		// This block needs both aquamirae and fragmentum loaded. With only one of them present,
		// Captain Cornelia gets no attributes from this handler, even if its field is set.
		if (ModList.get().isLoaded("aquamirae") && ModList.get().isLoaded("fragmentum")) {
		if (SMSEntityRegistry.SUMMONED_AQUAMIRAE_CAPTAIN_CORNELIA != null) {
			event.put(SMSEntityRegistry.SUMMONED_AQUAMIRAE_CAPTAIN_CORNELIA.get(), SummonedCaptainCornelia.createAttributes().m_22265_());
		}
		}
		// The eeeabsmobs entries are independent. The corpse warlock is put before the plain
		// corpse, but neither put depends on the other type existing.
		if (ModList.get().isLoaded("eeeabsmobs")) {
		if (SMSEntityRegistry.SUMMONED_EEEABSMOBS_CORPSE_WARLOCK != null) {
				event.put(SMSEntityRegistry.SUMMONED_EEEABSMOBS_CORPSE_WARLOCK.get(), SummonedCorpseWarlock.createAttributes().m_22265_());
			}
		if (SMSEntityRegistry.SUMMONED_EEEABSMOBS_CORPSE != null) {
				event.put(SMSEntityRegistry.SUMMONED_EEEABSMOBS_CORPSE.get(), SummonedCorpse.createAttributes().m_22265_());
			}
		if (SMSEntityRegistry.SUMMONED_EEEABSMOBS_RELIC_EARTHSHAKER != null) {
		event.put(SMSEntityRegistry.SUMMONED_EEEABSMOBS_RELIC_EARTHSHAKER.get(), SummonedRelicEarthshaker.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_EEEABSMOBS_RELIC_ANNIHILATOR != null) {
		event.put(SMSEntityRegistry.SUMMONED_EEEABSMOBS_RELIC_ANNIHILATOR.get(), SummonedRelicAnnihilator.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_EEEABSMOBS_REALM_WARDEN != null) {
		event.put(SMSEntityRegistry.SUMMONED_EEEABSMOBS_REALM_WARDEN.get(), SummonedRealmWarden.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_EEEABSMOBS_NAMELESS_GUARDIAN != null) {
				event.put(SMSEntityRegistry.SUMMONED_EEEABSMOBS_NAMELESS_GUARDIAN.get(), SummonedNamelessGuardian.createAttributes().m_22265_());
			}
		if (SMSEntityRegistry.SUMMONED_EEEABSMOBS_IMMORTAL_BOSS != null) {
				event.put(SMSEntityRegistry.SUMMONED_EEEABSMOBS_IMMORTAL_BOSS.get(), SummonedImmortalBoss.createAttributes().m_22265_());
			}
		if (SMSEntityRegistry.SUMMONED_EEEABSMOBS_RELIC_RIPPER != null) {
				event.put(SMSEntityRegistry.SUMMONED_EEEABSMOBS_RELIC_RIPPER.get(), SummonedRelicRipper.createAttributes().m_22265_());
			}
		if (SMSEntityRegistry.SUMMONED_EEEABSMOBS_RELIC_OBSERVER != null) {
				event.put(SMSEntityRegistry.SUMMONED_EEEABSMOBS_RELIC_OBSERVER.get(), SummonedRelicObserver.createAttributes().m_22265_());
			}
		}
		// The same two-layer guard applies to the four monsterexpansion types. Each null field
		// skips just its own entry.
		if (ModList.get().isLoaded("monsterexpansion")) {
		if (SMSEntityRegistry.SUMMONED_MONSTEREXPANSION_SKRYTHE != null) {
			event.put(SMSEntityRegistry.SUMMONED_MONSTEREXPANSION_SKRYTHE.get(), SummonedSkrythe.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_MONSTEREXPANSION_RHYZA != null) {
			event.put(SMSEntityRegistry.SUMMONED_MONSTEREXPANSION_RHYZA.get(), SummonedRhyza.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_MONSTEREXPANSION_LEIVEKILTH != null) {
				event.put(SMSEntityRegistry.SUMMONED_MONSTEREXPANSION_LEIVEKILTH.get(), SummonedLeivekilth.createAttributes().m_22265_());
			}
		if (SMSEntityRegistry.SUMMONED_MONSTEREXPANSION_RAKOTH != null) {
				event.put(SMSEntityRegistry.SUMMONED_MONSTEREXPANSION_RAKOTH.get(), SummonedRakoth.createAttributes().m_22265_());
			}
		}
		// The mod id tested is mechmonstrosity, while the field uses a different prefix. Both the
		// id and the field have to match what the registry actually creates, or this put is
		// silently skipped.
		if(ModList.get().isLoaded("mechmonstrosity")) {
		if(SMSEntityRegistry.SUMMONED_JUDICA_MECH_MONSTROSITY != null) {
			event.put(SMSEntityRegistry.SUMMONED_JUDICA_MECH_MONSTROSITY.get(), SummonedMechMonstrosity.createAttributes().m_22265_());
		}
		}
		// This is a single-entry block. Lychnus gets attributes only when the_faint_radiance is
		// loaded and its field is non-null.
		if(ModList.get().isLoaded("the_faint_radiance")) {
		if(SMSEntityRegistry.SUMMONED_THEFAINTRADIANCE_LYCHNUS != null) {
			event.put(SMSEntityRegistry.SUMMONED_THEFAINTRADIANCE_LYCHNUS.get(), SummonedLychnus.createAttributes().m_22265_());
		}
		}
		// Only these goety entries sit behind an isLoaded check. The long run of goety entries
		// after the vanilla section is guarded by null checks alone, so for those entries it is
		// the registry field that decides.
		if (ModList.get().isLoaded("goety")) {
		if (SMSEntityRegistry.SUMMONED_GOETY_OBSIDIAN_MONOLITH != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETY_OBSIDIAN_MONOLITH.get(), SummonedObsidianMonolith.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_APOSTLE != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETY_APOSTLE.get(), SummonedApostle.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_NETHER_APOSTLE != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETY_NETHER_APOSTLE.get(), SummonedNetherApostle.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_VIZIER != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETY_VIZIER.get(), SummonedVizier.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_ENDER_KEEPER != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETY_ENDER_KEEPER.get(), SummonedEnderKeeper.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_CRONE != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETY_CRONE.get(), SummonedCrone.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_MINISTER != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETY_MINISTER.get(), SummonedMinister.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_WITHER_NECROMANCER != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETY_WITHER_NECROMANCER.get(), SummonedWitherNecromancer.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_WIGHT != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETY_WIGHT.get(), SummonedWight.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_ENDERSENT != null) {
			// The full package name is required here. A bare SummonedEndersent would resolve to
			// the imported legendarymonsters class and give this type that class's attributes.
			event.put(SMSEntityRegistry.SUMMONED_GOETY_ENDERSENT.get(), com.zaldator.spirit_mediumship_spell.entity.goety.SummonedEndersent.createAttributes().m_22265_());
		}
		}
		// The Hadean Enforcer needs both the mod id and a non-null field before the config value
		// is even read. The choice between the two helpers is then made once, at the moment this
		// event fires.
		if (ModList.get().isLoaded("hadean_breathe") && SMSEntityRegistry.SUMMONED_HADEANBREATHE_HADEAN_ENFORCER != null) {
			// If the flag is true, the latest helper runs and falls back to the legacy one if it
			// fails to link. If the flag is false, only the legacy helper runs. For example, with
			// the flag true on an install where the latest class cannot link, the error is logged
			// and the legacy put still registers the type.
			if (SummonConfig.HADEAN_BREATHE_COMPAT_LATEST.get()) {
				putHadeanEnforcerLatestAttributes(event);
			} else {
				putHadeanEnforcerLegacyAttributes(event);
			}
		}
		// anka_mobs is tested twice, once for each entity. The outcome is the same as one block
		// holding both null checks: each type is put only if the mod is loaded and its own field
		// is set.
		if (ModList.get().isLoaded("anka_mobs")) {
			if(SMSEntityRegistry.SUMMONED_ANKAMOBS_ANCIENT_WRAITH != null) {
				event.put(SMSEntityRegistry.SUMMONED_ANKAMOBS_ANCIENT_WRAITH.get(), SummonedAnkaAncientWraith.createAttributes().m_22265_());
			}
		}
		if (ModList.get().isLoaded("anka_mobs")) {
			if(SMSEntityRegistry.SUMMONED_ANKAMOBS_PURGATORITE_FLOWER != null) {
				event.put(SMSEntityRegistry.SUMMONED_ANKAMOBS_PURGATORITE_FLOWER.get(), SummonedAnkaPurgatoriteFlower.createAttributes().m_22265_());
			}
		}
		// This is a single-entry block for oddities with the usual mod id and null guards.
		if (ModList.get().isLoaded("oddities")) {
			if(SMSEntityRegistry.SUMMONED_ODDITIES_QUEEN_OF_ORCHID != null) {
				event.put(SMSEntityRegistry.SUMMONED_ODDITIES_QUEEN_OF_ORCHID.get(), SummonedQueenOfOrchid.createAttributes().m_22265_());
			}
		}
		// The legionary block works the same way. With the id loaded and the field null, nothing
		// is put.
		if (ModList.get().isLoaded("legionary")) {
			if(SMSEntityRegistry.SUMMONED_LEGIONARY_UNBREAKABLE != null) {
				event.put(SMSEntityRegistry.SUMMONED_LEGIONARY_UNBREAKABLE.get(), SummonedUnbreakable.createAttributes().m_22265_());
			}
		}
		if(ModList.get().isLoaded("undyings_bosses")) {
		if(SMSEntityRegistry.SUMMONED_UNDYINGSBOSSES_OLD_MORBID_HARVESTER != null) {
			// Unlike nearly every other entry, createAttributes() here goes straight to put
			// without m_22265_(). This factory's return type therefore differs from the others',
			// and for the code to compile, whichever form is used must match what event.put takes.
			event.put(SMSEntityRegistry.SUMMONED_UNDYINGSBOSSES_OLD_MORBID_HARVESTER.get(), SummonedOldMorbidHarvester.createAttributes());
		}
		}
		// hellstone_golem, roaring and ydtwo each guard a single summon. A missing mod id or a
		// null field only drops that one type.
		if(ModList.get().isLoaded("hellstone_golem")) {
		if(SMSEntityRegistry.SUMMONED_HELLSTONEGOLEM_HELLSTONE_GOLEM != null) {
			event.put(SMSEntityRegistry.SUMMONED_HELLSTONEGOLEM_HELLSTONE_GOLEM.get(), SummonedHellstoneGolem.createAttributes().m_22265_());
		}
		}
		if(ModList.get().isLoaded("roaring")) {
		if(SMSEntityRegistry.SUMMONED_ROARING_ROARING_KNIGHT != null) {
			event.put(SMSEntityRegistry.SUMMONED_ROARING_ROARING_KNIGHT.get(), SummonedRoaringKnight.createAttributes().m_22265_());
		}
		}
		if(ModList.get().isLoaded("ydtwo")) {
		if(SMSEntityRegistry.SUMMONED_YDTWO_TWISTED_WARDEN != null) {
			event.put(SMSEntityRegistry.SUMMONED_YDTWO_TWISTED_WARDEN.get(), SummonedTwistedWarden.createAttributes().m_22265_());
		}
		}
		if(ModList.get().isLoaded("mythsandlegends")) {
		// The Condemned check is nested inside the Black Charro branch. Condemned gets attributes
		// only when SUMMONED_MYTHSANDLEGENDS_BLACK_CHARRO is non-null as well; with Black Charro
		// null and Condemned set, Condemned is skipped.
		if(SMSEntityRegistry.SUMMONED_MYTHSANDLEGENDS_BLACK_CHARRO != null) {
			event.put(SMSEntityRegistry.SUMMONED_MYTHSANDLEGENDS_BLACK_CHARRO.get(), SummonedBlackCharro.createAttributes().m_22265_());
			// This check is reached only after the Black Charro put has run. Moving it out of that
			// branch would make Condemned depend on its own field alone.
			if(SMSEntityRegistry.SUMMONED_MYTHSANDLEGENDS_CONDEMNED != null) {
				event.put(SMSEntityRegistry.SUMMONED_MYTHSANDLEGENDS_CONDEMNED.get(), SummonedCondemned.createAttributes().m_22265_());
			}
		}
		}
		// The eight blackgoldalliance entries are independent null-guarded puts under one isLoaded
		// check.
		if (ModList.get().isLoaded("blackgoldalliance")) {
			if (SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_MARSHAL != null) {
				event.put(SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_MARSHAL.get(), SummonedBlackGoldMarshal.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_BRUISER != null) {
				event.put(SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_BRUISER.get(), SummonedBlackGoldBruiser.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_SHAMAN != null) {
				event.put(SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_SHAMAN.get(), SummonedBlackGoldShaman.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_WARRIOR != null) {
				event.put(SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_WARRIOR.get(), SummonedBlackGoldWarrior.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_MAULER != null) {
				event.put(SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_MAULER.get(), SummonedBlackGoldMauler.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_HUNTER != null) {
				event.put(SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_HUNTER.get(), SummonedBlackGoldHunter.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_CAVALRY != null) {
				event.put(SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_CAVALRY.get(), SummonedBlackGoldCavalry.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_BUTCHER != null) {
				// SummonedBlackGoldButcher here and SummonedButcher in the sons_of_sins block are
				// separate classes bound to separate fields. Each type keeps its own attribute
				// set.
				event.put(SMSEntityRegistry.SUMMONED_BLACKGOLDALLIANCE_BUTCHER.get(), SummonedBlackGoldButcher.createAttributes().m_22265_());
			}
		}

		// The pale_monarch block registers the type held in the NEW_PALE_MONARCH field only. No
		// other pale monarch field is read in this handler.
		if(ModList.get().isLoaded("pale_monarch")) {
		if(SMSEntityRegistry.SUMMONED_PALE_MONARCH_NEW_PALE_MONARCH != null) {
			event.put(SMSEntityRegistry.SUMMONED_PALE_MONARCH_NEW_PALE_MONARCH.get(), SummonedPaleMonarch.createAttributes().m_22265_());
		}
		}
		if(ModList.get().isLoaded("mythical_weaponry")) {
		if(SMSEntityRegistry.SUMMONED_MYTHICALWEAPONRY_BOSS_THOR != null) {
			// Like the harvester entry, this passes createAttributes() to put without m_22265_().
			// SummonedMythicalWeaponryBossThor's factory must already return the type put accepts.
			event.put(SMSEntityRegistry.SUMMONED_MYTHICALWEAPONRY_BOSS_THOR.get(), SummonedMythicalWeaponryBossThor.createAttributes());
		}
		}
		// The head, segment and tail are three entity types, each tested in its own dog block. Any
		// one of them can end up with attributes while another is skipped because its field is
		// null.
		if(ModList.get().isLoaded("dog")) {
		if(SMSEntityRegistry.SUMMONED_DOG_DEVOURER_HEAD != null) {
			event.put(SMSEntityRegistry.SUMMONED_DOG_DEVOURER_HEAD.get(), SummonedDogDevourerHead.createAttributes().m_22265_());
		}
		}
		if(ModList.get().isLoaded("dog")) {
		if(SMSEntityRegistry.SUMMONED_DOG_DEVOURER_SEGMENT != null) {
			event.put(SMSEntityRegistry.SUMMONED_DOG_DEVOURER_SEGMENT.get(), SummonedDogDevourerSegment.createAttributes().m_22265_());
		}
		}
		if(ModList.get().isLoaded("dog")) {
		if(SMSEntityRegistry.SUMMONED_DOG_DEVOURER_TAIL != null) {
			event.put(SMSEntityRegistry.SUMMONED_DOG_DEVOURER_TAIL.get(), SummonedDogDevourerTail.createAttributes().m_22265_());
		}
		}

		// The Swampjaw check wraps the other four meetyourfight entries. When
		// SUMMONED_MEETYOURFIGHT_SWAMPJAW is null, Bellringer, Dame Fortuna, Rosalyne and Rose
		// Spirit get no attributes either, even if their own fields are set.
		if(ModList.get().isLoaded("meetyourfight")) {
			if(SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_SWAMPJAW != null) {
				event.put(SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_SWAMPJAW.get(), SummonedSwampjaw.createAttributes().m_22265_());
				// The four nested checks run only after the Swampjaw put. Inside the branch, each
				// still depends on its own field, so a null Bellringer skips just Bellringer.
				if(SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_BELLRINGER != null) {
					event.put(SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_BELLRINGER.get(), SummonedBellringer.createAttributes().m_22265_());
				}
				if(SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_DAME_FORTUNA != null) {
					event.put(SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_DAME_FORTUNA.get(), SummonedDameFortuna.createAttributes().m_22265_());
				}
				if(SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_ROSALYNE != null) {
					event.put(SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_ROSALYNE.get(), SummonedRosalyne.createAttributes().m_22265_());
				}
				if(SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_ROSE_SPIRIT != null) {
					event.put(SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_ROSE_SPIRIT.get(), SummonedRoseSpirit.createAttributes().m_22265_());
				}
			}
		}

		// The sons_of_sins types share one isLoaded check. Each then needs its own non-null field,
		// and a null field drops only that type.
		if(ModList.get().isLoaded("sons_of_sins")) {
		if(SMSEntityRegistry.SUMMONED_SONSOFSINS_BUTCHER != null) {
			event.put(SMSEntityRegistry.SUMMONED_SONSOFSINS_BUTCHER.get(), SummonedButcher.createAttributes().m_22265_());
		}
		if(SMSEntityRegistry.SUMMONED_SONSOFSINS_BLUD != null) {
			event.put(SMSEntityRegistry.SUMMONED_SONSOFSINS_BLUD.get(), SummonedBlud.createAttributes().m_22265_());
		}
		if(SMSEntityRegistry.SUMMONED_SONSOFSINS_CURSE != null) {
			event.put(SMSEntityRegistry.SUMMONED_SONSOFSINS_CURSE.get(), SummonedCurse.createAttributes().m_22265_());
		}
		if(SMSEntityRegistry.SUMMONED_SONSOFSINS_KELVIN != null) {
			event.put(SMSEntityRegistry.SUMMONED_SONSOFSINS_KELVIN.get(), SummonedKelvin.createAttributes().m_22265_());
		}
		if(SMSEntityRegistry.SUMMONED_SONSOFSINS_PROWLER != null) {
			event.put(SMSEntityRegistry.SUMMONED_SONSOFSINS_PROWLER.get(), SummonedProwler.createAttributes().m_22265_());
		}
		if(SMSEntityRegistry.SUMMONED_SONSOFSINS_WALKING_BED != null) {
			event.put(SMSEntityRegistry.SUMMONED_SONSOFSINS_WALKING_BED.get(), SummonedWalkingBed.createAttributes().m_22265_());
		}
		if(SMSEntityRegistry.SUMMONED_SONSOFSINS_WISTIVER != null) {
			event.put(SMSEntityRegistry.SUMMONED_SONSOFSINS_WISTIVER.get(), SummonedWistiver.createAttributes().m_22265_());
		}
		}
		
		// Most twilightforest types use createAttributes(). The Ur-Ghast and the lich minion are
		// the exceptions: they borrow the m_ factories that the vanilla-style summons use.
		if (ModList.get().isLoaded("twilightforest")) {
			if (SMSEntityRegistry.SUMMONED_TF_NAGA  != null) {
			event.put(SMSEntityRegistry.SUMMONED_TF_NAGA.get(), SummonedTFNaga.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_TF_LICH  != null) {
			event.put(SMSEntityRegistry.SUMMONED_TF_LICH.get(), SummonedTFLich.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_TF_MINOSHROOM  != null) {
			event.put(SMSEntityRegistry.SUMMONED_TF_MINOSHROOM.get(), SummonedTFMinoshroom.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_TF_HYDRA  != null) {
			event.put(SMSEntityRegistry.SUMMONED_TF_HYDRA.get(), SummonedTFHydra.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_TF_UR_GHAST != null) {
			// SummonedTFUrGhast uses m_32752_(), the same factory name that SummonedGoodSoul and
			// SummonedGoodSoulling use further down. It takes the set that method returns through
			// this class.
			event.put(SMSEntityRegistry.SUMMONED_TF_UR_GHAST.get(), SummonedTFUrGhast.m_32752_().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_TF_ALPHA_YETI != null) {
			event.put(SMSEntityRegistry.SUMMONED_TF_ALPHA_YETI.get(), SummonedTFAlphaYeti.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_TF_SNOW_QUEEN  != null) {
			event.put(SMSEntityRegistry.SUMMONED_TF_SNOW_QUEEN.get(), SummonedTFSnowQueen.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_TF_LICH_MINION != null) {
				// SummonedTFLichMinion uses m_34328_(), as SummonedZombie and SummonedDrowned do
				// in the vanilla section. Its attributes follow that factory rather than a
				// createAttributes() of its own.
				event.put(SMSEntityRegistry.SUMMONED_TF_LICH_MINION.get(), SummonedTFLichMinion.m_34328_().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_TF_ICE_CRYSTAL != null) {
				event.put(SMSEntityRegistry.SUMMONED_TF_ICE_CRYSTAL.get(), SummonedTFIceCrystal.createAttributes().m_22265_());
			}
		}
		// Ice and Fire: separate summons are used when both jupiter and uranus are loaded
		if (ModList.get().isLoaded("iceandfire") &&
				(!ModList.get().isLoaded("jupiter")||
						!ModList.get().isLoaded("uranus"))) {
			// For example, with iceandfire and jupiter loaded but uranus absent, the or-clause is
			// true. This block runs and the ICE block below does not, so these non-ICE classes
			// supply the dragon, hydra, cyclops and siren attributes.
			if (SMSEntityRegistry.SUMMONED_ICEANDFIRE_CYCLOPS != null) {
			event.put(SMSEntityRegistry.SUMMONED_ICEANDFIRE_CYCLOPS.get(), SummonedCyclops.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_ICEANDFIRE_HYDRA != null) {
			event.put(SMSEntityRegistry.SUMMONED_ICEANDFIRE_HYDRA.get(), SummonedHydra.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_ICEANDFIRE_FIRE_DRAGON != null) {
			event.put(SMSEntityRegistry.SUMMONED_ICEANDFIRE_FIRE_DRAGON.get(), SummonedFireDragon.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_ICEANDFIRE_ICE_DRAGON != null) {
			event.put(SMSEntityRegistry.SUMMONED_ICEANDFIRE_ICE_DRAGON.get(), SummonedIceDragon.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_ICEANDFIRE_LIGHTNING_DRAGON != null) {
			event.put(SMSEntityRegistry.SUMMONED_ICEANDFIRE_LIGHTNING_DRAGON.get(), SummonedLightningDragon.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_ICEANDFIRE_SIREN != null) {
			event.put(SMSEntityRegistry.SUMMONED_ICEANDFIRE_SIREN.get(), SummonedSiren.createAttributes().m_22265_());
			}
		}
		// When iceandfire is loaded, this condition is the exact complement of the previous one.
		// At most one of the two sets of Ice and Fire summons gets attributes in a given run,
		// never both.
		if (ModList.get().isLoaded("iceandfire") &&
				ModList.get().isLoaded("jupiter") &&
				ModList.get().isLoaded("uranus")) {
		// The SUMMONEDICE fields pair with the SummonedICE classes. They are a separate set of
		// entity types from the SUMMONED_ICEANDFIRE fields above, each with its own attribute map.
		if (SMSEntityRegistry.SUMMONEDICECYCLOPS != null) {
			event.put(SMSEntityRegistry.SUMMONEDICECYCLOPS.get(), SummonedICECyclops.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONEDICEHYDRA != null) {
			event.put(SMSEntityRegistry.SUMMONEDICEHYDRA.get(), SummonedICEHydra.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONEDICEFIREDRAGON != null) {
			event.put(SMSEntityRegistry.SUMMONEDICEFIREDRAGON.get(), SummonedICEFireDragon.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONEDICEICEDRAGON != null) {
			event.put(SMSEntityRegistry.SUMMONEDICEICEDRAGON.get(), SummonedICEIceDragon.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONEDICELIGHTNINGDRAGON != null) {
			event.put(SMSEntityRegistry.SUMMONEDICELIGHTNINGDRAGON.get(), SummonedICELightningDragon.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONEDICESIREN != null) {
			event.put(SMSEntityRegistry.SUMMONEDICESIREN.get(), SummonedICESiren.createAttributes().m_22265_());
			}
		}
		// The mutantmore types are gated on their own mod id, independently of mutantmonsters.
		// Either block can run without the other.
		if (ModList.get().isLoaded("mutantmore")) {
			if (SMSEntityRegistry.SUMMONED_MUTANTMORE_JUNGLE_ZOMBIE != null) {
			event.put(SMSEntityRegistry.SUMMONED_MUTANTMORE_JUNGLE_ZOMBIE.get(), SummonedMutantJungleZombie.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_MUTANTMORE_FROZEN_ZOMBIE != null) {
			event.put(SMSEntityRegistry.SUMMONED_MUTANTMORE_FROZEN_ZOMBIE.get(), SummonedMutantFrozenZombie.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_MUTANTMORE_HUSK != null) {
			event.put(SMSEntityRegistry.SUMMONED_MUTANTMORE_HUSK.get(), SummonedMutantHusk.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_MUTANTMORE_SHULKER != null) {
			event.put(SMSEntityRegistry.SUMMONED_MUTANTMORE_SHULKER.get(), SummonedMutantShulker.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_MUTANTMORE_BLAZE != null) {
			event.put(SMSEntityRegistry.SUMMONED_MUTANTMORE_BLAZE.get(), SummonedMutantBlaze.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_MUTANTMORE_WITHER_SKELETON != null) {
			event.put(SMSEntityRegistry.SUMMONED_MUTANTMORE_WITHER_SKELETON.get(), SummonedMutantWitherSkeleton.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_MUTANTMORE_HOGLIN != null) {
			event.put(SMSEntityRegistry.SUMMONED_MUTANTMORE_HOGLIN.get(), SummonedMutantHoglin.createAttributes().m_22265_());
			}
		}
		// The mutantmonsters block covers the four types checked below. None of them depends on
		// the mutantmore block having run.
		if (ModList.get().isLoaded("mutantmonsters")) {
			if (SMSEntityRegistry.SUMMONED_MUTANTMONSTERS_ZOMBIE != null) {
			event.put(SMSEntityRegistry.SUMMONED_MUTANTMONSTERS_ZOMBIE.get(), SummonedMutantZombie.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_MUTANTMONSTERS_ENDERMAN != null) {
			event.put(SMSEntityRegistry.SUMMONED_MUTANTMONSTERS_ENDERMAN.get(), SummonedMutantEnderman.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_MUTANTMONSTERS_SKELETON != null) {
			event.put(SMSEntityRegistry.SUMMONED_MUTANTMONSTERS_SKELETON.get(), SummonedMutantSkeleton.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_MUTANTMONSTERS_CREEPER != null) {
			event.put(SMSEntityRegistry.SUMMONED_MUTANTMONSTERS_CREEPER.get(), SummonedMutantCreeper.createAttributes().m_22265_());
			}
		}
		// Azazel and its human form are two entity types with two fields. Each gets its own map,
		// and a null field skips only that form.
		if (ModList.get().isLoaded("netherman")) {
			if (SMSEntityRegistry.SUMMONED_NETHERMAN_AZAZEL != null) {
			event.put(SMSEntityRegistry.SUMMONED_NETHERMAN_AZAZEL.get(), SummonedAzazel.createAttributes().m_22265_());
			}
			if (SMSEntityRegistry.SUMMONED_NETHERMAN_AZAZEL_HUMAN != null) {
			event.put(SMSEntityRegistry.SUMMONED_NETHERMAN_AZAZEL_HUMAN.get(), SummonedAzazelHuman.createAttributes().m_22265_());
		}
		}
		
		// The vanilla-based summons run with no isLoaded or null guard, so these fields must be
		// set in every run. Most of them take attributes from m_ factories reached through the
		// summoned class rather than from a createAttributes().
		event.put(SMSEntityRegistry.SUMMONED_VANILLA_ZOMBIE.get(), SummonedZombie.m_34328_().m_22265_());
		event.put(SMSEntityRegistry.SUMMONED_VANILLA_DROWNED.get(), SummonedDrowned.m_34328_().m_22265_());
		event.put(SMSEntityRegistry.SUMMONED_VANILLA_PHANTOM.get(), SummonedPhantom.createAttributes().m_22265_());
		// Both good soul types resolve m_32752_() through their own classes. They receive the same
		// kind of set as the Ur-Ghast summon.
		event.put(SMSEntityRegistry.SUMMONED_DRIED_GHAST_GOOD_SOUL.get(), SummonedGoodSoul.m_32752_().m_22265_());
		event.put(SMSEntityRegistry.SUMMONED_DRIED_GHAST_GOOD_SOUL_LING.get(), SummonedGoodSoulling.m_32752_().m_22265_());
		// The skeleton and the wither skeleton both go through m_32166_(). Unless either class
		// declares its own version of that method, the two get the same attribute values.
		event.put(SMSEntityRegistry.SUMMONED_VANILLA_SKELETON.get(), SummonedSkeleton.m_32166_().m_22265_());
		event.put(SMSEntityRegistry.SUMMONED_VANILLA_WITHER_SKELETON.get(), SummonedWitherSkeleton.m_32166_().m_22265_());
		// The ancient knight is the only unguarded entry in this run that uses createAttributes().
		event.put(SMSEntityRegistry.SUMMONED_ANCIENT_KNIGHT.get(), SummonedAncientKnight.createAttributes().m_22265_());
		// The spider and the cave spider share m_33815_(). Any difference in their attributes
		// would have to come from the classes themselves, not from this handler.
		event.put(SMSEntityRegistry.SUMMONED_VANILLA_SPIDER.get(), SummonedSpider.m_33815_().m_22265_());
		event.put(SMSEntityRegistry.SUMMONED_VANILLA_CAVE_SPIDER.get(), SummonedCaveSpider.m_33815_().m_22265_());
		// The vindicator and the pillager each use a separate m_ factory, so their attribute sets
		// are built independently.
		event.put(SMSEntityRegistry.SUMMONED_VANILLA_VINDICATOR.get(), SummonedVindicator.m_34104_().m_22265_());
		event.put(SMSEntityRegistry.SUMMONED_VANILLA_PILLAGER.get(), SummonedPillager.m_33307_().m_22265_());
		// The guardian and the elder guardian use two different factories, m_32853_() and
		// m_32471_(). They do not share values through this handler.
		event.put(SMSEntityRegistry.SUMMONED_VANILLA_GUARDIAN.get(), SummonedGuardian.m_32853_().m_22265_());
		event.put(SMSEntityRegistry.SUMMONED_VANILLA_ELDER_GUARDIAN.get(), SummonedElderGuardian.m_32471_().m_22265_());
		// The apothecarist is gated on irons_spellbooks, a different mod id from the irons_lib
		// check above, plus a null check.
		if (ModList.get().isLoaded("irons_spellbooks") && SMSEntityRegistry.SUMMONED_ISSB_APOTHECARIST != null) {
		event.put(SMSEntityRegistry.SUMMONED_ISSB_APOTHECARIST.get(), SummonedISSBApothecarist.createAttributes().m_22265_());
		}
		// The iron golem has a null guard but no mod id check. Whether it is registered depends
		// only on the field.
		if (SMSEntityRegistry.SUMMONED_VANILLA_IRON_GOLEM != null) {
		event.put(SMSEntityRegistry.SUMMONED_VANILLA_IRON_GOLEM.get(), SummonedIronGolem.m_28883_().m_22265_());
		}
		// From here to the dodosmobs block, goety types are guarded by null checks only. A
		// non-null field leads to a put whether or not ModList reports goety as loaded.
		if (SMSEntityRegistry.SUMMONED_GOETY_LEAPLEAF != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_LEAPLEAF.get(), SummonedGoetyLeapleaf.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_SQUALL_GOLEM != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_SQUALL_GOLEM.get(), SummonedGoetySquallGolem.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_WILDFIRE != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_WILDFIRE.get(), SummonedGoetyWildfire.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_BLAZE_SERVANT != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_BLAZE_SERVANT.get(), SummonedGoetyBlazeServant.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_BLACK_BEAST != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_BLACK_BEAST.get(), SummonedGoetyBlackBeast.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_BROOD_MOTHER != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_BROOD_MOTHER.get(), SummonedGoetyBroodMother.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_ICE_GOLEM != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_ICE_GOLEM.get(), SummonedGoetyIceGolem.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_GRAVE_GOLEM != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_GRAVE_GOLEM.get(), SummonedGoetyGraveGolem.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_HAUNT != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_HAUNT.get(), SummonedGoetyHaunt.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_MINI_GHAST != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_MINI_GHAST.get(), SummonedGoetyMiniGhast.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_REDSTONE_CUBE != null) {
		 // Here the field SUMMONED_GOETY_REDSTONE_CUBE is paired with
		 // SummonedGoetyRedstoneMonstrosity. The pairing in this line alone decides which type
		 // gets that class's attributes.
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_REDSTONE_CUBE.get(), SummonedGoetyRedstoneMonstrosity.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_WATCHLING != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_WATCHLING.get(), SummonedGoetyWatchling.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_BLASTLING != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_BLASTLING.get(), SummonedGoetyBlastling.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_SNARELING != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_SNARELING.get(), SummonedGoetySnareling.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_REAPER != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_REAPER.get(), SummonedGoetyReaper.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_ICEOLOGER != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_ICEOLOGER.get(), SummonedGoetyIceologer.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_GEOMANCER != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_GEOMANCER.get(), SummonedGoetyGeomancer.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_WIND_CALLER != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_WIND_CALLER.get(), SummonedGoetyWindCaller.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_STORM_CASTER != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_STORM_CASTER.get(), SummonedGoetyStormCaster.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_CRUSHER != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_CRUSHER.get(), SummonedGoetyCrusher.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_CRYOLOGER != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_CRYOLOGER.get(), SummonedGoetyCryologer.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_RIPPER != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_RIPPER.get(), SummonedGoetyRipper.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_VANGUARD != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_VANGUARD.get(), SummonedGoetyVanguard.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_BLACKGUARD != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_BLACKGUARD.get(), SummonedGoetyBlackguard.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_HAUNTED_ARMOR != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_HAUNTED_ARMOR.get(), SummonedGoetyHauntedArmor.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_NECROMANCER != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_NECROMANCER.get(), SummonedGoetyNecromancer.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_CAIRN_NECROMANCER != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_CAIRN_NECROMANCER.get(), SummonedGoetyCairnNecromancer.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_MOSSY_NECROMANCER != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_MOSSY_NECROMANCER.get(), SummonedGoetyMossyNecromancer.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_DROWNED_NECROMANCER != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_DROWNED_NECROMANCER.get(), SummonedGoetyDrownedNecromancer.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_NECROMANCER_MINION != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_NECROMANCER_MINION.get(), SummonedGoetyNecromancerMinion.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_PIKER != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_PIKER.get(), SummonedGoetyPiker.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_REDSTONE_GOLEM != null) {
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_REDSTONE_GOLEM.get(), SummonedGoetyRedstoneGolem.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETY_REDSTONE_MONSTROSITY != null) {
		 // SUMMONED_GOETY_REDSTONE_MONSTROSITY is paired with
		 // SummonedGoetyRedstoneMonstrosityGolem, not with the class above. Editing either pairing
		 // moves attribute sets between types.
		 event.put(SMSEntityRegistry.SUMMONED_GOETY_REDSTONE_MONSTROSITY.get(), SummonedGoetyRedstoneMonstrosityGolem.createAttributes().m_22265_());
		}

		// This is a single dodosmobs entry with the usual two guards.
		if (ModList.get().isLoaded("dodosmobs")) {
		if (SMSEntityRegistry.SUMMONED_DODOSMOBS_BONE_CHIMERA != null) {
			event.put(SMSEntityRegistry.SUMMONED_DODOSMOBS_BONE_CHIMERA.get(), SummonedBoneChimera.createAttributes().m_22265_());
		}
		}
		if (ModList.get().isLoaded("call_of_drowner")) {
		// The tide raiser and its trident are registered as separate living types, so the trident
		// gets an attribute map of its own like the other call_of_drowner summons.
		if (SMSEntityRegistry.SUMMONED_DROWNER_TIDE_RAISER != null) {
			event.put(SMSEntityRegistry.SUMMONED_DROWNER_TIDE_RAISER.get(), SummonedTideRaiser.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_DROWNER_TIDE_RAISER_TRIDENT != null) {
			event.put(SMSEntityRegistry.SUMMONED_DROWNER_TIDE_RAISER_TRIDENT.get(), SummonedTideRaiserTrident.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_DROWNER_DROWNER != null) {
			event.put(SMSEntityRegistry.SUMMONED_DROWNER_DROWNER.get(), SummonedDrowner.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_DROWNER_DEEPWATER_PIRANHA != null) {
			event.put(SMSEntityRegistry.SUMMONED_DROWNER_DEEPWATER_PIRANHA.get(), SummonedDeepwaterPiranha.createAttributes().m_22265_());
		}
		}
		// block_factorys_bosses brings four types under one mod id check, each with its own null
		// check.
		if (ModList.get().isLoaded("block_factorys_bosses")) {
		if (SMSEntityRegistry.SUMMONED_BFB_INFERNAL_DRAGON != null) {
			event.put(SMSEntityRegistry.SUMMONED_BFB_INFERNAL_DRAGON.get(), SummonedInfernalDragon.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_BFB_UNDERWORLD_KNIGHT != null) {
			event.put(SMSEntityRegistry.SUMMONED_BFB_UNDERWORLD_KNIGHT.get(), SummonedUnderworldKnight.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_BFB_SANDWORM != null) {
			event.put(SMSEntityRegistry.SUMMONED_BFB_SANDWORM.get(), SummonedSandworm.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_BFB_YETI != null) {
			// SummonedYeti here and SummonedTFAlphaYeti in the twilightforest block are separate
			// classes under separate fields, so their attributes do not mix.
			event.put(SMSEntityRegistry.SUMMONED_BFB_YETI.get(), SummonedYeti.createAttributes().m_22265_());
		}
		}
		// In this block, four types use their own createAttributes(). The last two take the plain
		// monster set instead.
		if (ModList.get().isLoaded("splendour_ablaze_epoch")) {
		if (SMSEntityRegistry.SUMMONED_SPLENDOUR_XUANYINFANGZUN != null) {
			event.put(SMSEntityRegistry.SUMMONED_SPLENDOUR_XUANYINFANGZUN.get(), SummonedXuanyinfangzun.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_SPLENDOUR_CANGYAOXING != null) {
			event.put(SMSEntityRegistry.SUMMONED_SPLENDOUR_CANGYAOXING.get(), SummonedCangyaoxing.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_SPLENDOUR_ZIXUXIANJUN != null) {
			event.put(SMSEntityRegistry.SUMMONED_SPLENDOUR_ZIXUXIANJUN.get(), SummonedZixuxianjun.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_SPLENDOUR_ZHENYANTONGSHUAI != null) {
			event.put(SMSEntityRegistry.SUMMONED_SPLENDOUR_ZHENYANTONGSHUAI.get(), SummonedZhenyantongshuai.createAttributes().m_22265_());
		}
		// Flyarrowhead and Skyadministrator are registered but were given no attributes: the plain monster set.
		if (SMSEntityRegistry.SUMMONED_SPLENDOUR_FLYARROWHEAD != null) {
			// This is the only place in the handler that names the platform's Monster class
			// directly for attributes. Flyarrowhead and Skyadministrator get only what m_33035_()
			// builds.
			event.put(SMSEntityRegistry.SUMMONED_SPLENDOUR_FLYARROWHEAD.get(), net.minecraft.world.entity.monster.Monster.m_33035_().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_SPLENDOUR_SKYADMINISTRATOR != null) {
			event.put(SMSEntityRegistry.SUMMONED_SPLENDOUR_SKYADMINISTRATOR.get(), net.minecraft.world.entity.monster.Monster.m_33035_().m_22265_());
		}
		}
		// The war wither reuses m_31501_(), the factory that SummonedWitherBoss uses at the top of
		// the handler. It is gated on its mod id and field in a single condition.
		if (ModList.get().isLoaded("warwither") && SMSEntityRegistry.SUMMONED_WARWITHER != null) {
		event.put(SMSEntityRegistry.SUMMONED_WARWITHER.get(), SummonedWarWither.m_31501_().m_22265_());
		}
		// The theinkarena types are independent of one another. A null field skips just that type,
		// and the rest of the block still runs.
		if (ModList.get().isLoaded("theinkarena")) {
		if (SMSEntityRegistry.SUMMONED_INKARENA_MORPHINK != null) {
			event.put(SMSEntityRegistry.SUMMONED_INKARENA_MORPHINK.get(), SummonedMorphink.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_INKARENA_SPLOTCH != null) {
			event.put(SMSEntityRegistry.SUMMONED_INKARENA_SPLOTCH.get(), SummonedSplotch.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_INKARENA_SOUL_TENDRIL != null) {
			event.put(SMSEntityRegistry.SUMMONED_INKARENA_SOUL_TENDRIL.get(), SummonedSoulTendril.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_INKARENA_INK_BRUTE != null) {
			event.put(SMSEntityRegistry.SUMMONED_INKARENA_INK_BRUTE.get(), SummonedInkBrute.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_INKARENA_SOUL_SPECTER != null) {
			event.put(SMSEntityRegistry.SUMMONED_INKARENA_SOUL_SPECTER.get(), SummonedSoulSpecter.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_INKARENA_INK_WORM != null) {
			event.put(SMSEntityRegistry.SUMMONED_INKARENA_INK_WORM.get(), SummonedInkWorm.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_INKARENA_INK_TITAN != null) {
			event.put(SMSEntityRegistry.SUMMONED_INKARENA_INK_TITAN.get(), SummonedInkTitan.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_INKARENA_BLOT != null) {
			event.put(SMSEntityRegistry.SUMMONED_INKARENA_BLOT.get(), SummonedBlot.createAttributes().m_22265_());
		}
		}	
		// The three the_cosmic_spokespersons types share one isLoaded check, followed by a null
		// check on each field.
		if (ModList.get().isLoaded("the_cosmic_spokespersons")) {
		if (SMSEntityRegistry.SUMMONED_COSMIC_APICEOFSNAKE != null) {
			event.put(SMSEntityRegistry.SUMMONED_COSMIC_APICEOFSNAKE.get(), SummonedApieceOfSnake.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_COSMIC_GUARDIANOFCAUSALITY != null) {
			event.put(SMSEntityRegistry.SUMMONED_COSMIC_GUARDIANOFCAUSALITY.get(), SummonedGuardianOfCausality.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_COSMIC_LORDOFTHEUNIVERSE != null) {
			event.put(SMSEntityRegistry.SUMMONED_COSMIC_LORDOFTHEUNIVERSE.get(), SummonedLordOfTheUniverse.createAttributes().m_22265_());
		}
		}
		// The goetyawaken entries sit behind their own mod id. They run even when the goety id
		// itself is absent, as long as goetyawaken is loaded and the field is set.
		if (ModList.get().isLoaded("goetyawaken")) {
		if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_PALE_GOLEM != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_PALE_GOLEM.get(), SummonedPaleGolem.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ANGRY_MOOSHROOM != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ANGRY_MOOSHROOM.get(), SummonedAngryMooshroom.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_TOWER_WITCH != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_TOWER_WITCH.get(), SummonedTowerWitch.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_WRAITH_NECROMANCER != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_WRAITH_NECROMANCER.get(), SummonedWraithNecromancer.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ENVIOKER != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ENVIOKER.get(), SummonedEnvioker.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_PREACHER != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_PREACHER.get(), SummonedPreacher.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_SORCERER != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_SORCERER.get(), SummonedSorcerer.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_TORMENTOR != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_TORMENTOR.get(), SummonedTormentorServant.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ILLUSIONER != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ILLUSIONER.get(), SummonedIllusionerServant.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ARCH_ILLUSIONER != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_ARCH_ILLUSIONER.get(), SummonedArchIllusionerServant.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_NAMELESS_ONE != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_NAMELESS_ONE.get(), SummonedNamelessOneServant.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_MUSHROOM_MONSTROSITY != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_MUSHROOM_MONSTROSITY.get(), SummonedMushroomMonstrosity.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_VIZIER_CLONE != null) {
			// SummonedVizierClone is a separate class from SummonedVizier in the goety block, so
			// the clone type keeps its own attribute set.
			event.put(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_VIZIER_CLONE.get(), SummonedVizierClone.createAttributes().m_22265_());
		}
		if (SMSEntityRegistry.SUMMONED_GOETYAWAKEN_VANGUARD_CHAMPION != null) {
			event.put(SMSEntityRegistry.SUMMONED_GOETYAWAKEN_VANGUARD_CHAMPION.get(), SummonedVanguardChampion.createAttributes().m_22265_());
		}
		}
		// The astral_dimension block gives each of its six types its own null-guarded put.
		if(ModList.get().isLoaded("astral_dimension")) {
		if(SMSEntityRegistry.SUMMONED_ASTRAL_ANOMAL != null) {
			event.put(SMSEntityRegistry.SUMMONED_ASTRAL_ANOMAL.get(), SummonedAstralAnomal.createAttributes().m_22265_());
		}
		if(SMSEntityRegistry.SUMMONED_ASTRAL_VOID_TITAN != null) {
			event.put(SMSEntityRegistry.SUMMONED_ASTRAL_VOID_TITAN.get(), SummonedAstralVoidTitan.createAttributes().m_22265_());
		}
		if(SMSEntityRegistry.SUMMONED_ASTRAL_TOWER_OF_MALICE != null) {
			event.put(SMSEntityRegistry.SUMMONED_ASTRAL_TOWER_OF_MALICE.get(), SummonedAstralTowerOfMalice.createAttributes().m_22265_());
		}
		if(SMSEntityRegistry.SUMMONED_ASTRAL_VOID_VISAGE != null) {
			event.put(SMSEntityRegistry.SUMMONED_ASTRAL_VOID_VISAGE.get(), SummonedAstralVoidVisage.createAttributes().m_22265_());
		}
		if(SMSEntityRegistry.SUMMONED_ASTRAL_JAILOR != null) {
			event.put(SMSEntityRegistry.SUMMONED_ASTRAL_JAILOR.get(), SummonedAstralJailor.createAttributes().m_22265_());
		}
		if(SMSEntityRegistry.SUMMONED_ASTRAL_VOID_GIANT != null) {
			event.put(SMSEntityRegistry.SUMMONED_ASTRAL_VOID_GIANT.get(), SummonedAstralVoidGiant.createAttributes().m_22265_());
		}
		}
		// The mod id and the field are tested in one && condition. When the id is absent, the
		// field is never read.
		if (ModList.get().isLoaded("man") && SMSEntityRegistry.SUMMONED_MAN_MAN_FROM_THE_FOG != null) {
			event.put(SMSEntityRegistry.SUMMONED_MAN_MAN_FROM_THE_FOG.get(),  SummonedManFromTheFog.createAttributes().m_22265_());
		}
		// This is the last entry, with the same combined condition for abyssal_corrupter. After it
		// the handler returns.
		if (ModList.get().isLoaded("abyssal_corrupter") && SMSEntityRegistry.SUMMONED_ABYSSAL_CORRUPTER != null) {
			event.put(SMSEntityRegistry.SUMMONED_ABYSSAL_CORRUPTER.get(),  SummonedAbyssalCorrupter.createAttributes().m_22265_());
		}
	}

	/**
	 * Tries the attribute set from SummonedHadeanEnforcerLatest. LinkageError covers failures such
	 * as NoClassDefFoundError and NoSuchMethodError that appear when a class cannot be linked. On
	 * such an error it logs and falls back to the legacy helper. Any other exception from
	 * createAttributes() is not caught and leaves the event handler.
	 */
	private static void putHadeanEnforcerLatestAttributes(EntityAttributeCreationEvent event) {
		// Both get() and the factory call are inside the try, so a link failure in either one ends
		// up in the catch instead of propagating.
		try {
			event.put(
					SMSEntityRegistry.SUMMONED_HADEANBREATHE_HADEAN_ENFORCER.get(),
					SummonedHadeanEnforcerLatest.createAttributes().m_22265_()
			);
		} catch (LinkageError error) {
			// The logger receives the error as the throwable argument, so its stack trace is
			// recorded alongside the message.
			SpiritMediumshipSpell.getLogger().error(
					"Hadean Breathe 0.25.5+ attribute provider is unavailable; installed an older version but 'hadeanBreatheCompatibleLatest' is enabled?",
					error
			);
			// The fallback runs once. The legacy helper never calls back into this one, so there
			// is no loop even if both classes fail to link.
			putHadeanEnforcerLegacyAttributes(event);
		}
	}

	/**
	 * Tries the attribute set from SummonedHadeanEnforcerLegacy. Unlike the latest helper, it has
	 * no further fallback. If this class also fails to link, the Hadean Enforcer type gets no
	 * attribute map from this handler.
	 */
	private static void putHadeanEnforcerLegacyAttributes(EntityAttributeCreationEvent event) {
		try {
			event.put(
					SMSEntityRegistry.SUMMONED_HADEANBREATHE_HADEAN_ENFORCER.get(),
					SummonedHadeanEnforcerLegacy.createAttributes().m_22265_()
			);
		} catch (LinkageError error) {
			// This branch only logs. The error is swallowed here, so the handler carries on
			// normally after it.
			SpiritMediumshipSpell.getLogger().error(
					"Hadean Breathe legacy attribute provider is unavailable; installed v0.25.5+ but 'hadeanBreatheCompatibleLatest' is disabled?",
					error
			);
		}
	}
}
