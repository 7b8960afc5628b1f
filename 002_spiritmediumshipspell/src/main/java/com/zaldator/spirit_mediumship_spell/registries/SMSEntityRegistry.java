/*
 * Declares the mod's summoned-creature entity types on one Forge DeferredRegister and uses
 * SummonConfig flags to choose which of them are queued. The public static final holders (wither,
 * warden, giant and every Iron's Spellbooks type except the ominous fire boss) are queued by the
 * static initializer, so they exist under any config. Every other holder is a mutable static that
 * exactly one private helper writes. register(IEventBus) attaches the register and then calls the
 * helpers in a fixed sequence; most check their flags and leave their holders untouched when a
 * flag is off. The vanilla and dried-ghast good-soul helpers check nothing, the Ice and Fire
 * helper divides its creatures between a base set and a CE set, and the Goety Awaken helper also
 * calls SourceServantCapture.
 */
package com.zaldator.spirit_mediumship_spell.registries;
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
import com.zaldator.spirit_mediumship_spell.entity.hadean_breathe.HadeanEnforcerVariants;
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
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedBellringerProjectile;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedDameFortuna;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedDameFortunaProjectile;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedFortunaBomb;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedRosalyne;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedRoseSpirit;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedSwampMine;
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
import com.zaldator.spirit_mediumship_spell.entity.splendour_ablaze_epoch.SummonedFlyarrowhead;
import com.zaldator.spirit_mediumship_spell.entity.splendour_ablaze_epoch.SummonedSkyadministrator;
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
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedDrownedTrident;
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
import com.zaldator.spirit_mediumship_spell.event.SourceServantCapture;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every entity type this mod adds. Entries made through ENTITY_TYPES.register are only
 * queued. Each builder lambda runs when Forge fires its registration event, and only once
 * ENTITY_TYPES has been attached to the mod event bus. Calling get() on any of these
 * RegistryObjects before that event throws.
 *
 * Holds the entity types for summoned creatures, split by integration. Each group is registered
 * only when its integration is switched on in SummonConfig, so the set of entity types that exists
 * depends on config at registration time. Client and server must agree on which integrations are
 * enabled, because Forge compares registry contents when a client joins.
 *
 * Registers the summoned entity types, grouped by source mod and gated by integration config.
 *
 * Every RegistryObject field starts null and is set only when its group's register* method runs
 * and that group's config gate passes. Code that reads these fields must null-check them, since a
 * disabled integration leaves them null.
 *
 * Registry of the summoned entity types. Each integration registers its
 * entity types only when that integration is enabled in the summon config.
 *
 * Holds the summoned entity types for two optional integrations. Each group is added to the shared
 * register only when its integration is enabled in SummonConfig.
 */
// Entity type registrations; the Cataclysm and Legendary Monsters summons are each gated by their
// integration config flag.
// Goety summoned entity types; registered only when the goety integration is enabled.
// Holds the summoned-entity registry fields and the helper methods that register each group
// of summoned entity types when its integration is enabled in the summon configuration.
@SuppressWarnings("unchecked")
public class SMSEntityRegistry {
    /**
     * Every name registered here lands under the "spirit_mediumship_spell" namespace, so this
     * string must stay equal to the mod id. Registering the same name twice on this register
     * fails.
     *
     * All entity types go through this one deferred register under the "spirit_mediumship_spell"
     * namespace. Every register call below must run before this register is attached to the mod
     * event bus, because Forge rejects new entries once the registry event has fired.
     *
     * Entries are only queued here. Forge builds the EntityType objects once this register is
     * attached to the mod event bus and the registry event fires. Calling ENTITY_TYPES.register
     * after that event has fired throws, so registerGoetyEntities has to run before it.
     *
     * The deferred register only records suppliers. Every register call below must run before the
     * entity-type registry event fires, and a second registration of the same name is rejected, so
     * each helper may run at most once.
     *
     * Every entry below goes through this one DeferredRegister under the "spirit_mediumship_spell"
     * namespace. Entries can only be added before it fires: a register call made after that
     * throws, so the register methods below must run during mod construction. Registering the same
     * name twice on this register also throws.
     *
     * Every register call below adds to this one register under the spirit_mediumship_spell
     * namespace. The string passed to m_20712_ in each entry repeats that namespace and the
     * register name, so renaming either one means changing both. Forge accepts new entries here
     * only before its registry event fires, so every register method must have run by then.
     *
     * Every entity type in this class goes through this one register under the
     * spirit_mediumship_spell namespace. Entries must be added before this register is attached to
     * the mod event bus, because Forge rejects entries added after its registry event has fired.
     * Each builder supplier runs later, during that event. The config gates are therefore read
     * when a register* method runs, not when the type is built.
     *
     * Entities are registered under this namespace. The id string given to m_20712_ in each
     * builder repeats it, so changing it here means changing every one of those strings as well.
     *
     * Every id registered below lives under this namespace. The id passed to the final builder
     * call repeats it as "spirit_mediumship_spell:<name>" and must match the name given to
     * register().
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "spirit_mediumship_spell");

    // Vanilla
    public static final RegistryObject<EntityType<SummonedWitherBoss>> SUMMONED_MINECRAFT_WITHER = ENTITY_TYPES.register("summoned_minecraft_wither",
            () -> EntityType.Builder.<SummonedWitherBoss>m_20704_(SummonedWitherBoss::new, MobCategory.MONSTER).m_20699_(0.9F, 3.5F).m_20702_(8)
                    .m_20712_("summoned_minecraft_wither"));

    /**
     * Like the wither entry above it, this holder is final and is filled by the static
     * initializer. Java runs that initializer no later than the first call to register(IEventBus),
     * and before its body. The wither, warden, giant and Iron's Spellbooks finals are therefore
     * queued ahead of ENTITY_TYPES.register(eventBus), and no SummonConfig flag is consulted for
     * them.
     */
    public static final RegistryObject<EntityType<SummonedWarden>> SUMMONED_MINECRAFT_WARDEN = ENTITY_TYPES.register("summoned_minecraft_warden",
            () -> EntityType.Builder.<SummonedWarden>m_20704_(SummonedWarden::new, MobCategory.MONSTER).m_20699_(0.9F, 2.9F).m_20702_(8)
                    .m_20712_("summoned_minecraft_warden"));

    /**
     * This entry and the other final entries pass the bare registry name to m_20712_, while the
     * gated helpers pass spirit_mediumship_spell:<name>. In both styles, the key given to
     * register() is the name the entry is filed under in the deferred register.
     */
    public static final RegistryObject<EntityType<SummonedGiant>> SUMMONED_MINECRAFT_GIANT = ENTITY_TYPES.register("summoned_minecraft_giant",
            () -> EntityType.Builder.<SummonedGiant>m_20704_(SummonedGiant::new, MobCategory.MONSTER).m_20699_(1.8F, 5.4F).m_20702_(8)
                    .m_20712_("summoned_minecraft_giant"));

    // Iron's Spellbooks
    public static final RegistryObject<EntityType<SummonedISSBNecromancer>> SUMMONED_ISSB_NECROMANCER = ENTITY_TYPES.register("summoned_ironsspellbooks_necromancer",
                    () -> EntityType.Builder.<SummonedISSBNecromancer>m_20704_(SummonedISSBNecromancer::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(8).m_20712_("summoned_ironsspellbooks_necromancer"));

    // --- Cataclysm ---
    public static RegistryObject<EntityType<SummonedIgnis>> SUMMONED_CATACLYSM_IGNIS = null;
    /**
     * Only registerCataclysmEntities writes these holders. Each holder name is SUMMONED_ plus the
     * upper-cased part of its registry name after summoned_; this one pairs with
     * summoned_cataclysm_leviathan, so a holder can be found from a registry id.
     */
    public static RegistryObject<EntityType<SummonedLeviathan>> SUMMONED_CATACLYSM_LEVIATHAN = null;
    public static RegistryObject<EntityType<SummonedScylla>> SUMMONED_CATACLYSM_SCYLLA = null;
    public static RegistryObject<EntityType<SummonedAmethystCrab>> SUMMONED_CATACLYSM_AMETHYST_CRAB = null;
    public static RegistryObject<EntityType<SummonedEnderGuardian>> SUMMONED_CATACLYSM_ENDER_GUARDIAN = null;
    public static RegistryObject<EntityType<SummonedHarbinger>> SUMMONED_CATACLYSM_HARBINGER = null;
    public static RegistryObject<EntityType<SummonedNetheriteMonstrosity>> SUMMONED_CATACLYSM_NETHERITE_MONSTROSITY = null;
    public static RegistryObject<EntityType<SummonedMaledictus>> SUMMONED_CATACLYSM_MALEDICTUS = null;
    public static RegistryObject<EntityType<SummonedAncientRemnant>> SUMMONED_CATACLYSM_ANCIENT_REMNANT = null;
    public static RegistryObject<EntityType<SummonedEnderGolem>> SUMMONED_CATACLYSM_ENDER_GOLEM = null;
    public static RegistryObject<EntityType<SummonedIgnitedRevenant>> SUMMONED_CATACLYSM_IGNITED_REVENANT = null;
    public static RegistryObject<EntityType<SummonedCoralGolem>> SUMMONED_CATACLYSM_CORAL_GOLEM = null;
    public static RegistryObject<EntityType<SummonedTheProwler>> SUMMONED_CATACLYSM_THE_PROWLER = null;
    public static RegistryObject<EntityType<SummonedAptrgangr>> SUMMONED_CATACLYSM_APTRGANGR = null;
    public static RegistryObject<EntityType<SummonedHippocamtus>> SUMMONED_CATACLYSM_HIPPOCAMTUS = null;
    public static RegistryObject<EntityType<SummonedClawdian>> SUMMONED_CATACLYSM_CLAWDIAN = null;
    public static RegistryObject<EntityType<SummonedWadjet>> SUMMONED_CATACLYSM_WADJET = null;
    public static RegistryObject<EntityType<SummonedKobolediator>> SUMMONED_CATACLYSM_KOBOLEDIATOR = null;

    // --- Legendary Monsters ---
    public static RegistryObject<EntityType<SummonedCloudGolem>> SUMMONED_LEGENDARYMONSTERS_CLOUD_GOLEM = null;
    /**
     * Twelve holders set together by registerLegendaryMonstersEntities under the
     * legendary_monsters key. Their registry names drop that underscore and start
     * summoned_legendarymonsters_, so the config key and the id prefix are spelled differently.
     */
    public static RegistryObject<EntityType<SummonedPosessedPaladin>> SUMMONED_LEGENDARYMONSTERS_POSESSED_PALADIN = null;
    public static RegistryObject<EntityType<SummonedObliterator>> SUMMONED_LEGENDARYMONSTERS_OBLITERATOR = null;
    public static RegistryObject<EntityType<SummonedSkeletosaurus>> SUMMONED_LEGENDARYMONSTERS_SKELETOSAURUS = null;
    public static RegistryObject<EntityType<SummonedFrostbittenGolem>> SUMMONED_LEGENDARYMONSTERS_FROSTBITTEN_GOLEM = null;
    public static RegistryObject<EntityType<SummonedAncientGuardian>> SUMMONED_LEGENDARYMONSTERS_ANCIENT_GUARDIAN = null;
    public static RegistryObject<EntityType<SummonedDuneSentinel>> SUMMONED_LEGENDARYMONSTERS_DUNE_SENTINEL = null;
    /**
     * The simple name SummonedEndersent here resolves to the legendarymonsters class through the
     * import list, and that class is registered as summoned_legendarymonsters_endersent.
     */
    public static RegistryObject<EntityType<SummonedEndersent>> SUMMONED_LEGENDARYMONSTERS_ENDERSENT = null;
    public static RegistryObject<EntityType<SummonedLavaEater>> SUMMONED_LEGENDARYMONSTERS_LAVA_EATER = null;
    public static RegistryObject<EntityType<SummonedWitheredAbomination>> SUMMONED_LEGENDARYMONSTERS_WITHERED_ABOMINATION = null;
    public static RegistryObject<EntityType<SummonedShulkerMimic>> SUMMONED_LEGENDARYMONSTERS_SHULKER_MIMIC = null;
    public static RegistryObject<EntityType<SummonedOvergrownColossus>> SUMMONED_LEGENDARYMONSTERS_OVERGROWN_COLOSSUS = null;

    // --- Iron's Spellbooks ---
    public static final RegistryObject<EntityType<SummonedISSBPyromancer>> SUMMONED_ISSB_PYROMANCER = ENTITY_TYPES.register("summoned_ironsspellbooks_pyromancer", () -> EntityType.Builder.<SummonedISSBPyromancer>m_20704_(SummonedISSBPyromancer::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(8).m_20712_("summoned_ironsspellbooks_pyromancer"));
    /**
     * The Iron's Spellbooks finals, from the necromancer above through the fire boss, are queued
     * during class initialization under every config. Unlike the gated holders, they hold a
     * RegistryObject as soon as the class is initialized. The ominous fire boss below is the only
     * Iron's Spellbooks holder left to a helper.
     */
    public static final RegistryObject<EntityType<SummonedISSBPriest>> SUMMONED_ISSB_PRIEST = ENTITY_TYPES.register("summoned_ironsspellbooks_priest", () -> EntityType.Builder.<SummonedISSBPriest>m_20704_(SummonedISSBPriest::new, MobCategory.MONSTER).m_20699_(0.6F, 2.0F).m_20702_(8).m_20712_("summoned_ironsspellbooks_priest"));
    public static final RegistryObject<EntityType<SummonedISSBCryomancer>> SUMMONED_ISSB_CRYOMANCER = ENTITY_TYPES.register("summoned_ironsspellbooks_cryomancer", () -> EntityType.Builder.<SummonedISSBCryomancer>m_20704_(SummonedISSBCryomancer::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(8).m_20712_("summoned_ironsspellbooks_cryomancer"));
    public static final RegistryObject<EntityType<SummonedISSBApothecarist>> SUMMONED_ISSB_APOTHECARIST = ENTITY_TYPES.register("summoned_ironsspellbooks_apothecarist", () -> EntityType.Builder.<SummonedISSBApothecarist>m_20704_(SummonedISSBApothecarist::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(8).m_20712_("summoned_ironsspellbooks_apothecarist"));
    public static final RegistryObject<EntityType<SummonedISSBArchevoker>> SUMMONED_ISSB_ARCHEVOKER = ENTITY_TYPES.register("summoned_ironsspellbooks_archevoker", () -> EntityType.Builder.<SummonedISSBArchevoker>m_20704_(SummonedISSBArchevoker::new, MobCategory.MONSTER).m_20699_(0.6F, 2.0F).m_20702_(8).m_20712_("summoned_ironsspellbooks_archevoker"));
    public static final RegistryObject<EntityType<SummonedISSBKeeper>> SUMMONED_ISSB_KEEPER = ENTITY_TYPES.register("summoned_ironsspellbooks_keeper", () -> EntityType.Builder.<SummonedISSBKeeper>m_20704_(SummonedISSBKeeper::new, MobCategory.MONSTER).m_20699_(0.85F, 2.3F).m_20702_(8).m_20712_("summoned_ironsspellbooks_keeper"));
    /**
     * The dead king and the fire boss are the two final Iron's Spellbooks entries that pass 10 to
     * m_20702_; the caster entries before them pass 8.
     */
    public static final RegistryObject<EntityType<SummonedISSBDeadKing>> SUMMONED_ISSB_DEAD_KING = ENTITY_TYPES.register("summoned_ironsspellbooks_dead_king", () -> EntityType.Builder.<SummonedISSBDeadKing>m_20704_(SummonedISSBDeadKing::new, MobCategory.MONSTER).m_20699_(0.9F, 3.5F).m_20702_(10).m_20712_("summoned_ironsspellbooks_dead_king"));
    /**
     * This is the only final entry that calls m_20719_. Its m_20699_ pair, 1.4875 by 3.675,
     * appears again unchanged in the ominous fire boss entry in registerISSBOminousEntity.
     */
    public static final RegistryObject<EntityType<SummonedISSBFireBoss>> SUMMONED_ISSB_FIRE_BOSS = ENTITY_TYPES.register("summoned_ironsspellbooks_fire_boss", () -> EntityType.Builder.<SummonedISSBFireBoss>m_20704_(SummonedISSBFireBoss::new, MobCategory.MONSTER).m_20699_(1.4875F, 3.675F).m_20719_().m_20702_(10).m_20712_("summoned_ironsspellbooks_fire_boss"));
    /**
     * This holder is not final, unlike the Iron's Spellbooks holders above it. It stays null until
     * registerISSBOminousEntity runs with its flag on.
     */
    public static RegistryObject<EntityType<SummonedISSBOminousFireBoss>> SUMMONED_ISSB_OMINOUS_FIRE_BOSS = null;

    // --- Alex's Caves ---
    public static RegistryObject<EntityType<SummonedLuxtructosaurus>> SUMMONED_ALEXCAVES_LUXTRUCTOSAURUS;
    /**
     * The Alex's Caves holders have no initializer. A static reference field starts as null, which
     * is the same starting state as the holders written with an explicit = null.
     */
    public static RegistryObject<EntityType<SummonedForsaken>> SUMMONED_ALEXCAVES_FORSAKEN;
    public static RegistryObject<EntityType<SummonedTremorzilla>> SUMMONED_ALEXCAVES_TREMORZILLA;
    public static RegistryObject<EntityType<SummonedHullbreaker>> SUMMONED_ALEXCAVES_HULLBREAKER;
    public static RegistryObject<EntityType<SummonedDeepOneKnight>> SUMMONED_ALEXCAVES_DEEP_ONE_KNIGHT;
    public static RegistryObject<EntityType<SummonedBrainiac>> SUMMONED_ALEXCAVES_BRAINIAC;
    public static RegistryObject<EntityType<SummonedAtlatitan>> SUMMONED_ALEXCAVES_ATLATITAN;
    public static RegistryObject<EntityType<SummonedWatcher>> SUMMONED_ALEXCAVES_WATCHER;

    // --- TravelOptics ---
    public static RegistryObject<EntityType<SummonedAquaGrandmaster>> SUMMONED_TRAVELOPTICS_AQUA_GRANDMASTER;
    /**
     * Set only by registerTravelopticsEntities when the traveloptics flag is on. The five entries
     * use the same builder chain shape as the Alex's Caves ones, including m_20702_(10) and
     * velocity updates.
     */
    public static RegistryObject<EntityType<SummonedAquamancer>> SUMMONED_TRAVELOPTICS_AQUAMANCER;
    public static RegistryObject<EntityType<SummonedNightwarden>> SUMMONED_TRAVELOPTICS_NIGHTWARDEN;
    public static RegistryObject<EntityType<SummonedVoidTome>> SUMMONED_TRAVELOPTICS_VOID_TOME;
    public static RegistryObject<EntityType<SummonedEnragedDeadKing>> SUMMONED_TRAVELOPTICS_ENRAGED_DEAD_KING;

    // --- Dark Doppelganger ---
    public static RegistryObject<EntityType<SummonedDarkDoppelganger>> SUMMONED_DARKDOPPELGANGER_DARK_DOPPELGANGER;
    /**
     * Both Dark Doppelganger entries get the same 0.6 by 1.8 m_20699_ pair; they differ only in
     * entity class and registry name.
     */
    public static RegistryObject<EntityType<SummonedDarkDoppelgangerMinion>> SUMMONED_DARKDOPPELGANGER_MINION;

    // --- Aqua Mirae ---
    // === Aquamirae Mod ===
    public static RegistryObject<EntityType<SummonedCaptainCornelia>> SUMMONED_AQUAMIRAE_CAPTAIN_CORNELIA = null;

    // --- Eeeabsmobs ---
    public static RegistryObject<EntityType<SummonedCorpseWarlock>> SUMMONED_EEEABSMOBS_CORPSE_WARLOCK = null;
    /**
     * Set by registerEEEABsMobsEntities under the eeeabsmobs key. The registry ids repeat that
     * spelling exactly as summoned_eeeabsmobs_<name>.
     */
    public static RegistryObject<EntityType<SummonedCorpse>> SUMMONED_EEEABSMOBS_CORPSE = null;
    public static RegistryObject<EntityType<SummonedRelicEarthshaker>> SUMMONED_EEEABSMOBS_RELIC_EARTHSHAKER = null;
    public static RegistryObject<EntityType<SummonedRelicAnnihilator>> SUMMONED_EEEABSMOBS_RELIC_ANNIHILATOR = null;
    public static RegistryObject<EntityType<SummonedRealmWarden>> SUMMONED_EEEABSMOBS_REALM_WARDEN = null;
    public static RegistryObject<EntityType<SummonedNamelessGuardian>> SUMMONED_EEEABSMOBS_NAMELESS_GUARDIAN = null;
    public static RegistryObject<EntityType<SummonedImmortalBoss>> SUMMONED_EEEABSMOBS_IMMORTAL_BOSS = null;
    public static RegistryObject<EntityType<SummonedRelicRipper>> SUMMONED_EEEABSMOBS_RELIC_RIPPER = null;
    public static RegistryObject<EntityType<SummonedRelicObserver>> SUMMONED_EEEABSMOBS_RELIC_OBSERVER = null;

    // --- Mowzie's Mobs ---
    public static RegistryObject<EntityType<SummonedUmvuthi>> SUMMONED_MOWZIESMOBS_UMVUTHI;
    /**
     * There are two umvuthana holders: this one and SUMMONEDMMUMVUTHANA below. They are backed by
     * different classes, SummonedUmvuthana and SummonedMMUmvuthana, and registered under different
     * names, so code looking one up has to choose which it means.
     */
    public static RegistryObject<EntityType<SummonedUmvuthana>> SUMMONED_MOWZIESMOBS_UMVUTHANA;
    /**
     * Unlike its neighbours, this holder name has no underscores after SUMMONED. Its registry name
     * is summoned_mowziesmobs_mm_umvuthana.
     */
    public static RegistryObject<EntityType<SummonedMMUmvuthana>> SUMMONEDMMUMVUTHANA;
    public static RegistryObject<EntityType<SummonedFrostmaw>> SUMMONED_MOWZIESMOBS_FROSTMAW;
    public static RegistryObject<EntityType<SummonedWroughtnaut>> SUMMONED_MOWZIESMOBS_WROUGHTNAUT;

    // --- Ars Nouveau ---
    public static RegistryObject<EntityType<SummonedANWildenHunter>> SUMMONEDANWILDENHUNTER;
    /**
     * The Ars Nouveau holders also drop underscores and use an AN prefix, while their registry
     * names read summoned_ars_nouveau_wilden_<kind>. Searching by registry name finds them more
     * reliably than searching by holder name.
     */
    public static RegistryObject<EntityType<SummonedANWildenStalker>> SUMMONEDANWILDENSTALKER;
    public static RegistryObject<EntityType<SummonedANWildenGuardian>> SUMMONEDANWILDENGUARDIAN;
    public static RegistryObject<EntityType<SummonedANWildenChimera>> SUMMONEDANWILDENCHIMERA;

    // --- Judica (Mech Monstrosity) ---
    public static RegistryObject<EntityType<SummonedMechMonstrosity>> SUMMONED_JUDICA_MECH_MONSTROSITY;

    // --- The Faint Radiance ---
    public static RegistryObject<EntityType<SummonedLychnus>> SUMMONED_THEFAINTRADIANCE_LYCHNUS;

    /**
     * The Goety holders have no section header. All forty-three, from the apostle through the
     * redstone monstrosity, are written inside the single flag check of registerGoetyEntities.
     */
    public static RegistryObject<EntityType<SummonedApostle>> SUMMONED_GOETY_APOSTLE = null;
    public static RegistryObject<EntityType<SummonedObsidianMonolith>> SUMMONED_GOETY_OBSIDIAN_MONOLITH = null;
    public static RegistryObject<EntityType<SummonedNetherApostle>> SUMMONED_GOETY_NETHER_APOSTLE = null;
    public static RegistryObject<EntityType<SummonedVizier>> SUMMONED_GOETY_VIZIER = null;
    public static RegistryObject<EntityType<SummonedEnderKeeper>> SUMMONED_GOETY_ENDER_KEEPER = null;
    public static RegistryObject<EntityType<SummonedCrone>> SUMMONED_GOETY_CRONE = null;
    public static RegistryObject<EntityType<SummonedMinister>> SUMMONED_GOETY_MINISTER = null;
    public static RegistryObject<EntityType<SummonedWitherNecromancer>> SUMMONED_GOETY_WITHER_NECROMANCER = null;
    public static RegistryObject<EntityType<SummonedWight>> SUMMONED_GOETY_WIGHT = null;
    /**
     * The full package is spelled out because the imported SummonedEndersent is the Legendary
     * Monsters class. This is a separate Goety type, registered as summoned_goety_endersent.
     */
    public static RegistryObject<EntityType<com.zaldator.spirit_mediumship_spell.entity.goety.SummonedEndersent>> SUMMONED_GOETY_ENDERSENT = null;
    public static RegistryObject<EntityType<SummonedGoetyLeapleaf>> SUMMONED_GOETY_LEAPLEAF = null;
    public static RegistryObject<EntityType<SummonedGoetySquallGolem>> SUMMONED_GOETY_SQUALL_GOLEM = null;
    public static RegistryObject<EntityType<SummonedGoetyWildfire>> SUMMONED_GOETY_WILDFIRE = null;
    public static RegistryObject<EntityType<SummonedGoetyBlazeServant>> SUMMONED_GOETY_BLAZE_SERVANT = null;
    public static RegistryObject<EntityType<SummonedGoetyBlackBeast>> SUMMONED_GOETY_BLACK_BEAST = null;
    public static RegistryObject<EntityType<SummonedGoetyBroodMother>> SUMMONED_GOETY_BROOD_MOTHER = null;
    public static RegistryObject<EntityType<SummonedGoetyIceGolem>> SUMMONED_GOETY_ICE_GOLEM = null;
    public static RegistryObject<EntityType<SummonedGoetyGraveGolem>> SUMMONED_GOETY_GRAVE_GOLEM = null;
    public static RegistryObject<EntityType<SummonedGoetyHaunt>> SUMMONED_GOETY_HAUNT = null;
    public static RegistryObject<EntityType<SummonedGoetyMiniGhast>> SUMMONED_GOETY_MINI_GHAST = null;
    /**
     * Go by the type, not the name: SUMMONED_GOETY_REDSTONE_CUBE holds
     * SummonedGoetyRedstoneMonstrosity, registered as summoned_goety_redstone_cube.
     */
    public static RegistryObject<EntityType<SummonedGoetyRedstoneMonstrosity>> SUMMONED_GOETY_REDSTONE_CUBE = null;
    public static RegistryObject<EntityType<SummonedGoetyWatchling>> SUMMONED_GOETY_WATCHLING = null;
    public static RegistryObject<EntityType<SummonedGoetyBlastling>> SUMMONED_GOETY_BLASTLING = null;
    public static RegistryObject<EntityType<SummonedGoetySnareling>> SUMMONED_GOETY_SNARELING = null;
    public static RegistryObject<EntityType<SummonedGoetyReaper>> SUMMONED_GOETY_REAPER = null;
    public static RegistryObject<EntityType<SummonedGoetyIceologer>> SUMMONED_GOETY_ICEOLOGER = null;
    public static RegistryObject<EntityType<SummonedGoetyGeomancer>> SUMMONED_GOETY_GEOMANCER = null;
    public static RegistryObject<EntityType<SummonedGoetyWindCaller>> SUMMONED_GOETY_WIND_CALLER = null;
    public static RegistryObject<EntityType<SummonedGoetyStormCaster>> SUMMONED_GOETY_STORM_CASTER = null;
    public static RegistryObject<EntityType<SummonedGoetyCrusher>> SUMMONED_GOETY_CRUSHER = null;
    public static RegistryObject<EntityType<SummonedGoetyCryologer>> SUMMONED_GOETY_CRYOLOGER = null;
    public static RegistryObject<EntityType<SummonedGoetyRipper>> SUMMONED_GOETY_RIPPER = null;
    public static RegistryObject<EntityType<SummonedGoetyVanguard>> SUMMONED_GOETY_VANGUARD = null;
    public static RegistryObject<EntityType<SummonedGoetyBlackguard>> SUMMONED_GOETY_BLACKGUARD = null;
    public static RegistryObject<EntityType<SummonedGoetyHauntedArmor>> SUMMONED_GOETY_HAUNTED_ARMOR = null;
    public static RegistryObject<EntityType<SummonedGoetyNecromancer>> SUMMONED_GOETY_NECROMANCER = null;
    public static RegistryObject<EntityType<SummonedGoetyCairnNecromancer>> SUMMONED_GOETY_CAIRN_NECROMANCER = null;
    public static RegistryObject<EntityType<SummonedGoetyMossyNecromancer>> SUMMONED_GOETY_MOSSY_NECROMANCER = null;
    public static RegistryObject<EntityType<SummonedGoetyDrownedNecromancer>> SUMMONED_GOETY_DROWNED_NECROMANCER = null;
    public static RegistryObject<EntityType<SummonedGoetyNecromancerMinion>> SUMMONED_GOETY_NECROMANCER_MINION = null;
    public static RegistryObject<EntityType<SummonedGoetyPiker>> SUMMONED_GOETY_PIKER = null;
    public static RegistryObject<EntityType<SummonedGoetyRedstoneGolem>> SUMMONED_GOETY_REDSTONE_GOLEM = null;
    /**
     * SUMMONED_GOETY_REDSTONE_MONSTROSITY holds a different class,
     * SummonedGoetyRedstoneMonstrosityGolem, registered as summoned_goety_redstone_monstrosity.
     * The two redstone holders are easy to confuse when they are read by name.
     */
    public static RegistryObject<EntityType<SummonedGoetyRedstoneMonstrosityGolem>> SUMMONED_GOETY_REDSTONE_MONSTROSITY = null;

    //Hadean Breathe
    public static RegistryObject<EntityType> SUMMONED_HADEANBREATHE_HADEAN_ENFORCER = null;
    //Anka Mobs
    public static RegistryObject<EntityType> SUMMONED_ANKAMOBS_ANCIENT_WRAITH = null;
    /**
     * From Hadean Breathe through Dog, the holders use the raw type RegistryObject<EntityType>.
     * get() on them yields an EntityType with no entity type argument, so code that creates or
     * compares entities through them gets no compile-time entity class and has to cast.
     */
    public static RegistryObject<EntityType> SUMMONED_ANKAMOBS_PURGATORITE_FLOWER = null;
    //Oddities
    public static RegistryObject<EntityType> SUMMONED_ODDITIES_QUEEN_OF_ORCHID = null;
    //Legionary
    public static RegistryObject<EntityType> SUMMONED_LEGIONARY_UNBREAKABLE = null;
    //Undyings Bosses
    public static RegistryObject<EntityType> SUMMONED_UNDYINGSBOSSES_OLD_MORBID_HARVESTER = null;
    //Hellstone Golem
    public static RegistryObject<EntityType> SUMMONED_HELLSTONEGOLEM_HELLSTONE_GOLEM = null;
    //Roaring
    public static RegistryObject<EntityType> SUMMONED_ROARING_ROARING_KNIGHT = null;
    //YDTWO
    public static RegistryObject<EntityType> SUMMONED_YDTWO_TWISTED_WARDEN = null;
    //Myths and Legends
    public static RegistryObject<EntityType> SUMMONED_MYTHSANDLEGENDS_BLACK_CHARRO = null;
    /**
     * Both Myths and Legends holders depend on the mythsandlegends flag. The condemned and the
     * black charro differ only in the second m_20699_ value, 1.8 against 2.0.
     */
    public static RegistryObject<EntityType> SUMMONED_MYTHSANDLEGENDS_CONDEMNED = null;
    //Black Gold Alliance
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_MARSHAL = null;
    /**
     * These are eight Black Gold Alliance holders. The hunter and cavalry share the smallest pair,
     * 0.45 by 1.25, and the marshal has the largest, 2.0 by 3.65.
     */
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_BRUISER = null;
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_SHAMAN = null;
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_WARRIOR = null;
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_MAULER = null;
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_HUNTER = null;
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_CAVALRY = null;
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_BUTCHER = null;
    //Pale Monarch
    public static RegistryObject<EntityType> SUMMONED_PALE_MONARCH_NEW_PALE_MONARCH = null;
    //Mythical Weaponry
    public static RegistryObject<EntityType> SUMMONED_MYTHICALWEAPONRY_BOSS_THOR = null;
    //Dog
    public static RegistryObject<EntityType> SUMMONED_DOG_DEVOURER_HEAD = null;
    /**
     * The Dog holders cover a head plus two body parts. The segment and tail are built with a
     * different chain from the head; registerDogEntities shows the calls they add and drop.
     */
    public static RegistryObject<EntityType> SUMMONED_DOG_DEVOURER_SEGMENT = null;
    public static RegistryObject<EntityType> SUMMONED_DOG_DEVOURER_TAIL = null;

    /**
     * The Meet Your Fight holders mix creatures with four MISC-category entries: the swamp mine,
     * two projectiles and the fortuna bomb. All nine are set together under the meetyourfight
     * flag.
     */
    public static RegistryObject<EntityType<SummonedBellringer>> SUMMONED_MEETYOURFIGHT_BELLRINGER = null;
    public static RegistryObject<EntityType<SummonedDameFortuna>> SUMMONED_MEETYOURFIGHT_DAME_FORTUNA = null;
    public static RegistryObject<EntityType<SummonedSwampjaw>> SUMMONED_MEETYOURFIGHT_SWAMPJAW = null;
    public static RegistryObject<EntityType<SummonedSwampMine>> SUMMONED_MEETYOURFIGHT_SWAMP_MINE = null;
    public static RegistryObject<EntityType<SummonedBellringerProjectile>> SUMMONED_MEETYOURFIGHT_BELLRINGER_PROJECTILE = null;
    public static RegistryObject<EntityType<SummonedDameFortunaProjectile>> SUMMONED_MEETYOURFIGHT_DAME_FORTUNA_PROJECTILE = null;
    public static RegistryObject<EntityType<SummonedFortunaBomb>> SUMMONED_MEETYOURFIGHT_FORTUNA_BOMB = null;
    public static RegistryObject<EntityType<SummonedRosalyne>> SUMMONED_MEETYOURFIGHT_ROSALYNE = null;
    public static RegistryObject<EntityType<SummonedRoseSpirit>> SUMMONED_MEETYOURFIGHT_ROSE_SPIRIT = null;
    /**
     * The Sons of Sins holders drop underscores in SONSOFSINS, but the config key is sons_of_sins
     * and every registry name starts summoned_sons_of_sins_.
     */
    public static RegistryObject<EntityType<SummonedButcher>> SUMMONED_SONSOFSINS_BUTCHER = null;
    public static RegistryObject<EntityType<SummonedBlud>> SUMMONED_SONSOFSINS_BLUD = null;
    public static RegistryObject<EntityType<SummonedCurse>> SUMMONED_SONSOFSINS_CURSE = null;
    public static RegistryObject<EntityType<SummonedKelvin>> SUMMONED_SONSOFSINS_KELVIN = null;
    public static RegistryObject<EntityType<SummonedProwler>> SUMMONED_SONSOFSINS_PROWLER = null;
    public static RegistryObject<EntityType<SummonedWalkingBed>> SUMMONED_SONSOFSINS_WALKING_BED = null;
    public static RegistryObject<EntityType<SummonedWistiver>> SUMMONED_SONSOFSINS_WISTIVER = null;
    /**
     * These are the Mutant More holders, gated by mutantmore. The jungle, frozen and husk zombie
     * entries share the 1.0 by 2.0 pair.
     */
    public static RegistryObject<EntityType<SummonedMutantJungleZombie>> SUMMONED_MUTANTMORE_JUNGLE_ZOMBIE = null;
    public static RegistryObject<EntityType<SummonedMutantFrozenZombie>> SUMMONED_MUTANTMORE_FROZEN_ZOMBIE = null;
    public static RegistryObject<EntityType<SummonedMutantHusk>> SUMMONED_MUTANTMORE_HUSK = null;
    public static RegistryObject<EntityType<SummonedMutantShulker>> SUMMONED_MUTANTMORE_SHULKER = null;
    public static RegistryObject<EntityType<SummonedMutantBlaze>> SUMMONED_MUTANTMORE_BLAZE = null;
    public static RegistryObject<EntityType<SummonedMutantWitherSkeleton>> SUMMONED_MUTANTMORE_WITHER_SKELETON = null;
    public static RegistryObject<EntityType<SummonedMutantHoglin>> SUMMONED_MUTANTMORE_HOGLIN = null;
    /**
     * Mutant Monsters has its own key, mutantmonsters, separate from mutantmore. Enabling one
     * group does not register the other.
     */
    public static RegistryObject<EntityType<SummonedMutantZombie>> SUMMONED_MUTANTMONSTERS_ZOMBIE = null;
    public static RegistryObject<EntityType<SummonedMutantEnderman>> SUMMONED_MUTANTMONSTERS_ENDERMAN = null;
    public static RegistryObject<EntityType<SummonedMutantSkeleton>> SUMMONED_MUTANTMONSTERS_SKELETON = null;
    public static RegistryObject<EntityType<SummonedMutantCreeper>> SUMMONED_MUTANTMONSTERS_CREEPER = null;
    /**
     * The Azazel and Azazel-human entries are separate types with separate registry names. Both
     * are set only under the netherman flag.
     */
    public static RegistryObject<EntityType<SummonedAzazel>> SUMMONED_NETHERMAN_AZAZEL = null;
    public static RegistryObject<EntityType<SummonedAzazelHuman>> SUMMONED_NETHERMAN_AZAZEL_HUMAN = null;

    //亡灵替身: 原版
    public static RegistryObject<EntityType<SummonedZombie>> SUMMONED_VANILLA_ZOMBIE = null;
    /**
     * registerVanillaEntities checks no flag, so once register(IEventBus) has run, these fourteen
     * holders are never null. The null initializer only describes their state before that call.
     */
    public static RegistryObject<EntityType<SummonedDrowned>> SUMMONED_VANILLA_DROWNED = null;
    public static RegistryObject<EntityType<SummonedDrownedTrident>> SUMMONED_VANILLA_DROWNED_TRIDENT = null;
    public static RegistryObject<EntityType<SummonedPhantom>> SUMMONED_VANILLA_PHANTOM = null;
    public static RegistryObject<EntityType<SummonedSkeleton>> SUMMONED_VANILLA_SKELETON = null;
    public static RegistryObject<EntityType<SummonedWitherSkeleton>> SUMMONED_VANILLA_WITHER_SKELETON = null;
    /**
     * This is the one holder in the vanilla group without VANILLA in its name. Its registry name
     * is summoned_ancient_knight, which also omits vanilla.
     */
    public static RegistryObject<EntityType<SummonedAncientKnight>> SUMMONED_ANCIENT_KNIGHT = null;
    public static RegistryObject<EntityType<SummonedSpider>> SUMMONED_VANILLA_SPIDER = null;
    public static RegistryObject<EntityType<SummonedCaveSpider>> SUMMONED_VANILLA_CAVE_SPIDER = null;
    public static RegistryObject<EntityType<SummonedVindicator>> SUMMONED_VANILLA_VINDICATOR = null;
    public static RegistryObject<EntityType<SummonedPillager>> SUMMONED_VANILLA_PILLAGER = null;
    public static RegistryObject<EntityType<SummonedGuardian>> SUMMONED_VANILLA_GUARDIAN = null;
    public static RegistryObject<EntityType<SummonedElderGuardian>> SUMMONED_VANILLA_ELDER_GUARDIAN = null;
    public static RegistryObject<EntityType<SummonedIronGolem>> SUMMONED_VANILLA_IRON_GOLEM = null;

    //亡灵替身: dodosmobs
    public static RegistryObject<EntityType<SummonedBoneChimera>> SUMMONED_DODOSMOBS_BONE_CHIMERA = null;

    //亡灵替身: 溺水之召唤
    public static RegistryObject<EntityType<SummonedTideRaiser>> SUMMONED_DROWNER_TIDE_RAISER = null;
    /**
     * The Call of Drowner holders are prefixed DROWNER, while the config key is call_of_drowner
     * and every registry name starts summoned_call_of_drowner_.
     */
    public static RegistryObject<EntityType<SummonedTideRaiserTrident>> SUMMONED_DROWNER_TIDE_RAISER_TRIDENT = null;
    public static RegistryObject<EntityType<SummonedDrowner>> SUMMONED_DROWNER_DROWNER = null;
    public static RegistryObject<EntityType<SummonedDeepwaterPiranha>> SUMMONED_DROWNER_DEEPWATER_PIRANHA = null;

    //亡灵替身: 方块工场的Boss们
    public static RegistryObject<EntityType<SummonedInfernalDragon>> SUMMONED_BFB_INFERNAL_DRAGON = null; 
    /**
     * BFB abbreviates block_factorys_bosses. That spelled-out form is both the config key and the
     * prefix of all four registry names.
     */
    public static RegistryObject<EntityType<SummonedUnderworldKnight>> SUMMONED_BFB_UNDERWORLD_KNIGHT = null;
    public static RegistryObject<EntityType<SummonedSandworm>> SUMMONED_BFB_SANDWORM = null;
    public static RegistryObject<EntityType<SummonedYeti>> SUMMONED_BFB_YETI = null;

    //亡灵替身: 炫耀之烬纪
    public static RegistryObject<EntityType<SummonedXuanyinfangzun>> SUMMONED_SPLENDOUR_XUANYINFANGZUN = null;
    /**
     * The Splendour holders omit ablaze_epoch, which both the splendour_ablaze_epoch key and each
     * registry name include.
     */
    public static RegistryObject<EntityType<SummonedCangyaoxing>> SUMMONED_SPLENDOUR_CANGYAOXING = null;
    public static RegistryObject<EntityType<SummonedFlyarrowhead>> SUMMONED_SPLENDOUR_FLYARROWHEAD = null;
    public static RegistryObject<EntityType<SummonedSkyadministrator>> SUMMONED_SPLENDOUR_SKYADMINISTRATOR = null;
    public static RegistryObject<EntityType<SummonedZixuxianjun>> SUMMONED_SPLENDOUR_ZIXUXIANJUN = null;
    public static RegistryObject<EntityType<SummonedZhenyantongshuai>> SUMMONED_SPLENDOUR_ZHENYANTONGSHUAI = null;

    //亡灵替身: 战争凋零
    public static RegistryObject<EntityType<SummonedWarWither>> SUMMONED_WARWITHER = null;


    // === Monster Expansion Mod ===
    public static RegistryObject<EntityType<SummonedSkrythe>> SUMMONED_MONSTEREXPANSION_SKRYTHE = null;
    /**
     * These are four Monster Expansion holders, set under monsterexpansion. Their registry names
     * follow the summoned_monsterexpansion_<name> pattern.
     */
    public static RegistryObject<EntityType<SummonedRhyza>> SUMMONED_MONSTEREXPANSION_RHYZA = null;
    public static RegistryObject<EntityType<SummonedLeivekilth>> SUMMONED_MONSTEREXPANSION_LEIVEKILTH = null;
    public static RegistryObject<EntityType<SummonedRakoth>> SUMMONED_MONSTEREXPANSION_RAKOTH = null;

    // === Ice and Fire Mod ===
    public static RegistryObject<EntityType<SummonedCyclops>> SUMMONED_ICEANDFIRE_CYCLOPS = null;
    /**
     * The base Ice and Fire holders are set only when iceandfire is on and jupiter and uranus are
     * not both on. For example, iceandfire on, jupiter on and uranus off makes the base check
     * true, so these six are filled.
     */
    public static RegistryObject<EntityType<SummonedHydra>> SUMMONED_ICEANDFIRE_HYDRA = null;
    public static RegistryObject<EntityType<SummonedFireDragon>> SUMMONED_ICEANDFIRE_FIRE_DRAGON = null;
    public static RegistryObject<EntityType<SummonedIceDragon>> SUMMONED_ICEANDFIRE_ICE_DRAGON = null;
    public static RegistryObject<EntityType<SummonedLightningDragon>> SUMMONED_ICEANDFIRE_LIGHTNING_DRAGON = null;
    public static RegistryObject<EntityType<SummonedSiren>> SUMMONED_ICEANDFIRE_SIREN = null;

    // === Ice and Fire CE variants (when Jupiter and Uranus are also enabled) ===
    public static RegistryObject<EntityType<SummonedICEFireDragon>> SUMMONEDICEFIREDRAGON = null;
    /**
     * The CE holders are set only when iceandfire, jupiter and uranus are all on, which is exactly
     * when the base six above are skipped. With iceandfire on, one set is filled and never both;
     * with it off, neither is.
     */
    public static RegistryObject<EntityType<SummonedICEIceDragon>> SUMMONEDICEICEDRAGON = null;
    public static RegistryObject<EntityType<SummonedICELightningDragon>> SUMMONEDICELIGHTNINGDRAGON = null;
    public static RegistryObject<EntityType<SummonedICEHydra>> SUMMONEDICEHYDRA = null;
    public static RegistryObject<EntityType<SummonedICECyclops>> SUMMONEDICECYCLOPS = null;
    public static RegistryObject<EntityType<SummonedICESiren>> SUMMONEDICESIREN = null;

    // === Dried ghast good souls ===
    public static RegistryObject<EntityType<SummonedGoodSoul>> SUMMONED_DRIED_GHAST_GOOD_SOUL = null;
    /**
     * registerGoodSoulEntities has no flag check, so these two holders are non-null after
     * register(IEventBus) under every config.
     */
    public static RegistryObject<EntityType<SummonedGoodSoulling>> SUMMONED_DRIED_GHAST_GOOD_SOUL_LING = null;

    // === TWILIGHT FOREST ===
    public static RegistryObject<EntityType<SummonedTFNaga>>           SUMMONED_TF_NAGA             = null;
    /**
     * These nine Twilight Forest holders are set under the twilightforest flag; the aligned
     * spacing has no effect on the code.
     */
    public static RegistryObject<EntityType<SummonedTFLich>>           SUMMONED_TF_LICH             = null;
    public static RegistryObject<EntityType<SummonedTFMinoshroom>>     SUMMONED_TF_MINOSHROOM       = null;
    public static RegistryObject<EntityType<SummonedTFHydra>>          SUMMONED_TF_HYDRA            = null;
    public static RegistryObject<EntityType<SummonedTFUrGhast>>        SUMMONED_TF_UR_GHAST         = null;
    public static RegistryObject<EntityType<SummonedTFAlphaYeti>>      SUMMONED_TF_ALPHA_YETI       = null;
    public static RegistryObject<EntityType<SummonedTFSnowQueen>>      SUMMONED_TF_SNOW_QUEEN       = null;
    public static RegistryObject<EntityType<SummonedTFLichMinion>>     SUMMONED_TF_LICH_MINION      = null;
    public static RegistryObject<EntityType<SummonedTFIceCrystal>>     SUMMONED_TF_ICE_CRYSTAL      = null;

    /**
     * These are the Astral Dimension holders, gated by astral_dimension. Their registry names
     * start summoned_astral_, without the dimension part of the key.
     */
    public static RegistryObject<EntityType<SummonedAstralAnomal>> SUMMONED_ASTRAL_ANOMAL = null;
    public static RegistryObject<EntityType<SummonedAstralVoidTitan>> SUMMONED_ASTRAL_VOID_TITAN = null;
    public static RegistryObject<EntityType<SummonedAstralTowerOfMalice>> SUMMONED_ASTRAL_TOWER_OF_MALICE = null;
    public static RegistryObject<EntityType<SummonedAstralVoidVisage>> SUMMONED_ASTRAL_VOID_VISAGE = null;
    public static RegistryObject<EntityType<SummonedAstralJailor>> SUMMONED_ASTRAL_JAILOR = null;
    public static RegistryObject<EntityType<SummonedAstralVoidGiant>> SUMMONED_ASTRAL_VOID_GIANT = null;
    /**
     * The Ink Arena holders say INKARENA, while the config key and every registry name say
     * theinkarena.
     */
    public static RegistryObject<EntityType<SummonedMorphink>> SUMMONED_INKARENA_MORPHINK = null;
    public static RegistryObject<EntityType<SummonedSplotch>> SUMMONED_INKARENA_SPLOTCH = null;
    public static RegistryObject<EntityType<SummonedSoulTendril>> SUMMONED_INKARENA_SOUL_TENDRIL = null;
    public static RegistryObject<EntityType<SummonedInkBrute>> SUMMONED_INKARENA_INK_BRUTE = null;
    public static RegistryObject<EntityType<SummonedSoulSpecter>> SUMMONED_INKARENA_SOUL_SPECTER = null;
    public static RegistryObject<EntityType<SummonedInkWorm>> SUMMONED_INKARENA_INK_WORM = null;
    public static RegistryObject<EntityType<SummonedInkTitan>> SUMMONED_INKARENA_INK_TITAN = null;
    public static RegistryObject<EntityType<SummonedBlot>> SUMMONED_INKARENA_BLOT = null;
    /**
     * The registry name is summoned_man_manfromthefog, run together, unlike the MAN_FROM_THE_FOG
     * holder name; the config key is just man.
     */
    public static RegistryObject<EntityType<SummonedManFromTheFog>> SUMMONED_MAN_MAN_FROM_THE_FOG = null;
    /**
     * This holder is registered as summoned_abyssal_corrupter under the abyssal_corrupter flag,
     * with no extra mod segment in the name.
     */
    public static RegistryObject<EntityType<SummonedAbyssalCorrupter>> SUMMONED_ABYSSAL_CORRUPTER = null;

    /**
     * The Cosmic registry names keep the run-together spellings apieceofsnake, guardianofcausality
     * and lordoftheuniverse, and the gate key is the_cosmic_spokespersons.
     */
    public static RegistryObject<EntityType<SummonedApieceOfSnake>> SUMMONED_COSMIC_APICEOFSNAKE = null;
    public static RegistryObject<EntityType<SummonedGuardianOfCausality>> SUMMONED_COSMIC_GUARDIANOFCAUSALITY = null;
    public static RegistryObject<EntityType<SummonedLordOfTheUniverse>> SUMMONED_COSMIC_LORDOFTHEUNIVERSE = null;
    /**
     * These are the fourteen Goety Awaken holders, all written by registerGoetyAwakenEntities.
     * That method returns before any of them is assigned when goetyawaken is off.
     */
    public static RegistryObject<EntityType<SummonedPaleGolem>> SUMMONED_GOETYAWAKEN_PALE_GOLEM = null;
    public static RegistryObject<EntityType<SummonedAngryMooshroom>> SUMMONED_GOETYAWAKEN_ANGRY_MOOSHROOM = null;
    public static RegistryObject<EntityType<SummonedTowerWitch>> SUMMONED_GOETYAWAKEN_TOWER_WITCH = null;
    public static RegistryObject<EntityType<SummonedWraithNecromancer>> SUMMONED_GOETYAWAKEN_WRAITH_NECROMANCER = null;
    public static RegistryObject<EntityType<SummonedEnvioker>> SUMMONED_GOETYAWAKEN_ENVIOKER = null;
    public static RegistryObject<EntityType<SummonedPreacher>> SUMMONED_GOETYAWAKEN_PREACHER = null;
    public static RegistryObject<EntityType<SummonedSorcerer>> SUMMONED_GOETYAWAKEN_SORCERER = null;
    /**
     * This holder and the illusioner, arch illusioner and nameless one below are registered with a
     * _servant suffix that their holder names omit, for example
     * summoned_goetyawaken_tormentor_servant.
     */
    public static RegistryObject<EntityType<SummonedTormentorServant>> SUMMONED_GOETYAWAKEN_TORMENTOR = null;
    public static RegistryObject<EntityType<SummonedIllusionerServant>> SUMMONED_GOETYAWAKEN_ILLUSIONER = null;
    public static RegistryObject<EntityType<SummonedArchIllusionerServant>> SUMMONED_GOETYAWAKEN_ARCH_ILLUSIONER = null;
    public static RegistryObject<EntityType<SummonedNamelessOneServant>> SUMMONED_GOETYAWAKEN_NAMELESS_ONE = null;
    /**
     * The holder says MUSHROOM, but the registry name is
     * summoned_goetyawaken_mooshroom_monstrosity, so a string lookup must use the mooshroom
     * spelling.
     */
    public static RegistryObject<EntityType<SummonedMushroomMonstrosity>> SUMMONED_GOETYAWAKEN_MUSHROOM_MONSTROSITY = null;
    public static RegistryObject<EntityType<SummonedVizierClone>> SUMMONED_GOETYAWAKEN_VIZIER_CLONE = null;
    public static RegistryObject<EntityType<SummonedVanguardChampion>> SUMMONED_GOETYAWAKEN_VANGUARD_CHAMPION = null;

	/**
	 * Reads the cataclysm flag once. If the flag is off, the method returns before any register
	 * call, so all eighteen Cataclysm holders keep their null initializers. If it is on, each
	 * register call queues one entry and its RegistryObject is stored straight into the matching
	 * holder.
	 */
	private static void registerCataclysmEntities() {
        if (!SummonConfig.isIntegrationEnabled("cataclysm"))
            return;

		// Every Cataclysm entry chains the same builder calls, except that eleven of the eighteen
		// call m_20719_ and seven do not. The eleven are this one, the amethyst crab, ender
		// guardian, harbinger, netherite monstrosity, maledictus, ancient remnant, ender golem,
		// ignited revenant, prowler and clawdian. Keep that split in mind when copying an entry as
		// a template.
		SUMMONED_CATACLYSM_IGNIS = ENTITY_TYPES.register("summoned_cataclysm_ignis",
			() -> EntityType.Builder.<SummonedIgnis>m_20704_(SummonedIgnis::new, MobCategory.MONSTER)
				.m_20699_(2.25f, 3.5f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_ignis")
		);

		// This is one of the seven Cataclysm entries without m_20719_. Its m_20699_ pair, 5 then
		// 4, is the only one in this group whose first value is larger than its second.
		SUMMONED_CATACLYSM_LEVIATHAN = ENTITY_TYPES.register("summoned_cataclysm_leviathan",
			() -> EntityType.Builder.<SummonedLeviathan>m_20704_(SummonedLeviathan::new, MobCategory.MONSTER)
				.m_20699_(5f, 4f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_leviathan")
		);

		// The builder chain sits inside a lambda, so none of it, including SummonedScylla::new,
		// runs here. Forge calls the supplier later, during its registry event.
		SUMMONED_CATACLYSM_SCYLLA = ENTITY_TYPES.register("summoned_cataclysm_scylla",
			() -> EntityType.Builder.<SummonedScylla>m_20704_(SummonedScylla::new, MobCategory.MONSTER)
				.m_20699_(3f, 3.5f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_scylla")
		);

		SUMMONED_CATACLYSM_AMETHYST_CRAB = ENTITY_TYPES.register("summoned_cataclysm_amethyst_crab",
			() -> EntityType.Builder.<SummonedAmethystCrab>m_20704_(SummonedAmethystCrab::new, MobCategory.MONSTER)
				.m_20699_(2.5f, 2.6f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_amethyst_crab")
		);

		// setShouldReceiveVelocityUpdates(true) is Forge's builder option for sending velocity to
		// tracking clients. Every gated creature entry sets it, while the final entries at the top
		// of the class and the ominous fire boss do not.
		SUMMONED_CATACLYSM_ENDER_GUARDIAN = ENTITY_TYPES.register("summoned_cataclysm_ender_guardian",
			() -> EntityType.Builder.<SummonedEnderGuardian>m_20704_(SummonedEnderGuardian::new, MobCategory.MONSTER)
				.m_20699_(2.5f, 3.8f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_ender_guardian")
		);

		SUMMONED_CATACLYSM_HARBINGER = ENTITY_TYPES.register("summoned_cataclysm_harbinger",
			() -> EntityType.Builder.<SummonedHarbinger>m_20704_(SummonedHarbinger::new, MobCategory.MONSTER)
				.m_20699_(1.6f, 3.75f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_harbinger")
		);

		// At 5.75, the netherite monstrosity has the tallest second value in the Cataclysm group;
		// the ancient remnant is next at 5.
		SUMMONED_CATACLYSM_NETHERITE_MONSTROSITY = ENTITY_TYPES.register("summoned_cataclysm_netherite_monstrosity",
			() -> EntityType.Builder.<SummonedNetheriteMonstrosity>m_20704_(SummonedNetheriteMonstrosity::new, MobCategory.MONSTER)
				.m_20699_(3f, 5.75f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_netherite_monstrosity")
		);

		SUMMONED_CATACLYSM_MALEDICTUS = ENTITY_TYPES.register("summoned_cataclysm_maledictus",
			() -> EntityType.Builder.<SummonedMaledictus>m_20704_(SummonedMaledictus::new, MobCategory.MONSTER)
				.m_20699_(1.5f, 3.0f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_maledictus")
		);

		// At 4.35, the ancient remnant is the widest Cataclysm pair after the leviathan's 5; every
		// other entry here is 3 or less.
		SUMMONED_CATACLYSM_ANCIENT_REMNANT = ENTITY_TYPES.register("summoned_cataclysm_ancient_remnant",
			() -> EntityType.Builder.<SummonedAncientRemnant>m_20704_(SummonedAncientRemnant::new, MobCategory.MONSTER)
				.m_20699_(4.35f, 5f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_ancient_remnant")
		);

		SUMMONED_CATACLYSM_ENDER_GOLEM = ENTITY_TYPES.register("summoned_cataclysm_ender_golem",
			() -> EntityType.Builder.<SummonedEnderGolem>m_20704_(SummonedEnderGolem::new, MobCategory.MONSTER)
				.m_20699_(2.5f, 3.5f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_ender_golem")
		);

		SUMMONED_CATACLYSM_IGNITED_REVENANT = ENTITY_TYPES.register("summoned_cataclysm_ignited_revenant",
			() -> EntityType.Builder.<SummonedIgnitedRevenant>m_20704_(SummonedIgnitedRevenant::new, MobCategory.MONSTER)
				.m_20699_(1.6f, 2.8f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_ignited_revenant")
		);

		SUMMONED_CATACLYSM_CORAL_GOLEM = ENTITY_TYPES.register("summoned_cataclysm_coral_golem",
			() -> EntityType.Builder.<SummonedCoralGolem>m_20704_(SummonedCoralGolem::new, MobCategory.MONSTER)
				.m_20699_(2.5f, 2.7f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_coral_golem")
		);

		SUMMONED_CATACLYSM_THE_PROWLER = ENTITY_TYPES.register("summoned_cataclysm_the_prowler",
			() -> EntityType.Builder.<SummonedTheProwler>m_20704_(SummonedTheProwler::new, MobCategory.MONSTER)
				.m_20699_(2.5f, 2.75f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_the_prowler")
		);

		SUMMONED_CATACLYSM_APTRGANGR = ENTITY_TYPES.register("summoned_cataclysm_aptrgangr",
			() -> EntityType.Builder.<SummonedAptrgangr>m_20704_(SummonedAptrgangr::new, MobCategory.MONSTER)
				.m_20699_(2.4f, 4.0f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_aptrgangr")
		);

		// The hippocamtus and the wadjet further down are the two narrow Cataclysm entries, both
		// under 1.0 wide at 0.95 and 0.85.
		SUMMONED_CATACLYSM_HIPPOCAMTUS = ENTITY_TYPES.register("summoned_cataclysm_hippocamtus",
			() -> EntityType.Builder.<SummonedHippocamtus>m_20704_(SummonedHippocamtus::new, MobCategory.MONSTER)
				.m_20699_(0.95f, 3f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_hippocamtus")
		);

		SUMMONED_CATACLYSM_CLAWDIAN = ENTITY_TYPES.register("summoned_cataclysm_clawdian",
			() -> EntityType.Builder.<SummonedClawdian>m_20704_(SummonedClawdian::new, MobCategory.MONSTER)
				.m_20699_(2.5f, 4.5f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_clawdian")
		);

		SUMMONED_CATACLYSM_WADJET = ENTITY_TYPES.register("summoned_cataclysm_wadjet",
			() -> EntityType.Builder.<SummonedWadjet>m_20704_(SummonedWadjet::new, MobCategory.MONSTER)
				.m_20699_(0.85f, 3.4f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_wadjet")
		);

		SUMMONED_CATACLYSM_KOBOLEDIATOR = ENTITY_TYPES.register("summoned_cataclysm_kobolediator",
			() -> EntityType.Builder.<SummonedKobolediator>m_20704_(SummonedKobolediator::new, MobCategory.MONSTER)
				.m_20699_(2.4f, 4.4f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_kobolediator")
		);
    }

    /**
     * Same shape as the Cataclysm helper: a negated flag check with an early return, then twelve
     * register calls. Only the obliterator and the shulker mimic add m_20719_.
     */
    private static void registerLegendaryMonstersEntities() {
        if (!SummonConfig.isIntegrationEnabled("legendary_monsters"))
            return;

		// The cloud golem, frostbitten golem and shulker mimic all use the 1.5 by 2.5 pair.
		SUMMONED_LEGENDARYMONSTERS_CLOUD_GOLEM = ENTITY_TYPES.register("summoned_legendarymonsters_cloud_golem",
			() -> EntityType.Builder.<SummonedCloudGolem>m_20704_(SummonedCloudGolem::new, MobCategory.MONSTER)
				.m_20699_(1.5f, 2.5f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_cloud_golem")
		);

		SUMMONED_LEGENDARYMONSTERS_POSESSED_PALADIN = ENTITY_TYPES.register("summoned_legendarymonsters_posessed_paladin",
			() -> EntityType.Builder.<SummonedPosessedPaladin>m_20704_(SummonedPosessedPaladin::new, MobCategory.MONSTER)
				.m_20699_(1f, 3.0f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_posessed_paladin")
		);

		SUMMONED_LEGENDARYMONSTERS_OBLITERATOR = ENTITY_TYPES.register("summoned_legendarymonsters_obliterator",
			() -> EntityType.Builder.<SummonedObliterator>m_20704_(SummonedObliterator::new, MobCategory.MONSTER)
				.m_20699_(3f, 5f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_obliterator")
		);

		SUMMONED_LEGENDARYMONSTERS_SKELETOSAURUS = ENTITY_TYPES.register("summoned_legendarymonsters_skeletosaurus",
			() -> EntityType.Builder.<SummonedSkeletosaurus>m_20704_(SummonedSkeletosaurus::new, MobCategory.MONSTER)
				.m_20699_(3f, 3.5f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_skeletosaurus")
		);

		SUMMONED_LEGENDARYMONSTERS_FROSTBITTEN_GOLEM = ENTITY_TYPES.register("summoned_legendarymonsters_frostbitten_golem",
			() -> EntityType.Builder.<SummonedFrostbittenGolem>m_20704_(SummonedFrostbittenGolem::new, MobCategory.MONSTER)
				.m_20699_(1.5f, 2.5f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_frostbitten_golem")
		);

		SUMMONED_LEGENDARYMONSTERS_ANCIENT_GUARDIAN = ENTITY_TYPES.register("summoned_legendarymonsters_ancient_guardian",
			() -> EntityType.Builder.<SummonedAncientGuardian>m_20704_(SummonedAncientGuardian::new, MobCategory.MONSTER)
				.m_20699_(1.5f, 2.25f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_ancient_guardian")
		);

		SUMMONED_LEGENDARYMONSTERS_DUNE_SENTINEL = ENTITY_TYPES.register("summoned_legendarymonsters_dune_sentinel",
			() -> EntityType.Builder.<SummonedDuneSentinel>m_20704_(SummonedDuneSentinel::new, MobCategory.MONSTER)
				.m_20699_(1.25f, 4.0f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_dune_sentinel")
		);

		// At 6.0 the endersent is the tallest Legendary Monsters entry; its width of 1 ties with
		// the possessed paladin.
		SUMMONED_LEGENDARYMONSTERS_ENDERSENT = ENTITY_TYPES.register("summoned_legendarymonsters_endersent",
			() -> EntityType.Builder.<SummonedEndersent>m_20704_(SummonedEndersent::new, MobCategory.MONSTER)
				.m_20699_(1f, 6.0f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_endersent")
		);

		// The lava eater (2 by 1.75) and the withered abomination (3 by 2.5) are the two Legendary
		// Monsters pairs whose first value exceeds the second.
		SUMMONED_LEGENDARYMONSTERS_LAVA_EATER = ENTITY_TYPES.register("summoned_legendarymonsters_lava_eater",
			() -> EntityType.Builder.<SummonedLavaEater>m_20704_(SummonedLavaEater::new, MobCategory.MONSTER)
				.m_20699_(2f, 1.75f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_lava_eater")
		);

		SUMMONED_LEGENDARYMONSTERS_WITHERED_ABOMINATION = ENTITY_TYPES.register("summoned_legendarymonsters_withered_abomination",
			() -> EntityType.Builder.<SummonedWitheredAbomination>m_20704_(SummonedWitheredAbomination::new, MobCategory.MONSTER)
				.m_20699_(3f, 2.5f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_withered_abomination")
		);

		SUMMONED_LEGENDARYMONSTERS_SHULKER_MIMIC = ENTITY_TYPES.register("summoned_legendarymonsters_shulker_mimic",
			() -> EntityType.Builder.<SummonedShulkerMimic>m_20704_(SummonedShulkerMimic::new, MobCategory.MONSTER)
				.m_20699_(1.5f, 2.5f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_shulker_mimic")
		);

		SUMMONED_LEGENDARYMONSTERS_OVERGROWN_COLOSSUS = ENTITY_TYPES.register("summoned_legendarymonsters_overgrown_colossus",
			() -> EntityType.Builder.<SummonedOvergrownColossus>m_20704_(SummonedOvergrownColossus::new, MobCategory.MONSTER)
				.m_20699_(2f, 2.6f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_overgrown_colossus")
		);
    }

    /**
     * Assigns the Alex's Caves holders. Like the other groups, the flag is read once, when this
     * runs. The sizes in this and the next six groups are approximate hitboxes for each creature;
     * only the lava-dwelling luxtructosaurus is fire-immune.
     */
    private static void registerAlexscavesEntities() {
        // This helper puts the registrations inside the if block rather than returning early. Both
        // forms leave the holders untouched when the flag is off.
        if (SummonConfig.isIntegrationEnabled("alexscaves")) {
            SUMMONED_ALEXCAVES_LUXTRUCTOSAURUS = ENTITY_TYPES.register("summoned_alexcaves_luxtructosaurus",
                    () -> EntityType.Builder.<SummonedLuxtructosaurus>m_20704_(SummonedLuxtructosaurus::new, MobCategory.MONSTER).m_20699_(5.0F, 7.0F).m_20719_().m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_alexcaves_luxtructosaurus"));
            SUMMONED_ALEXCAVES_FORSAKEN = ENTITY_TYPES.register("summoned_alexcaves_forsaken",
                    () -> EntityType.Builder.<SummonedForsaken>m_20704_(SummonedForsaken::new, MobCategory.MONSTER).m_20699_(2.5F, 2.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_alexcaves_forsaken"));
            SUMMONED_ALEXCAVES_TREMORZILLA = ENTITY_TYPES.register("summoned_alexcaves_tremorzilla",
                    () -> EntityType.Builder.<SummonedTremorzilla>m_20704_(SummonedTremorzilla::new, MobCategory.MONSTER).m_20699_(5.0F, 7.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_alexcaves_tremorzilla"));
            SUMMONED_ALEXCAVES_HULLBREAKER = ENTITY_TYPES.register("summoned_alexcaves_hullbreaker",
                    () -> EntityType.Builder.<SummonedHullbreaker>m_20704_(SummonedHullbreaker::new, MobCategory.MONSTER).m_20699_(4.0F, 4.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_alexcaves_hullbreaker"));
            SUMMONED_ALEXCAVES_DEEP_ONE_KNIGHT = ENTITY_TYPES.register("summoned_alexcaves_deep_one_knight",
                    () -> EntityType.Builder.<SummonedDeepOneKnight>m_20704_(SummonedDeepOneKnight::new, MobCategory.MONSTER).m_20699_(0.8F, 2.2F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_alexcaves_deep_one_knight"));
            SUMMONED_ALEXCAVES_BRAINIAC = ENTITY_TYPES.register("summoned_alexcaves_brainiac",
                    () -> EntityType.Builder.<SummonedBrainiac>m_20704_(SummonedBrainiac::new, MobCategory.MONSTER).m_20699_(1.2F, 2.2F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_alexcaves_brainiac"));
            // At 8.0, the atlatitan is the tallest Alex's Caves entry, ahead of the tremorzilla's
            // 7.5 and the luxtructosaurus's 7.0.
            SUMMONED_ALEXCAVES_ATLATITAN = ENTITY_TYPES.register("summoned_alexcaves_atlatitan",
                    () -> EntityType.Builder.<SummonedAtlatitan>m_20704_(SummonedAtlatitan::new, MobCategory.MONSTER).m_20699_(5.0F, 8.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_alexcaves_atlatitan"));
            SUMMONED_ALEXCAVES_WATCHER = ENTITY_TYPES.register("summoned_alexcaves_watcher",
                    () -> EntityType.Builder.<SummonedWatcher>m_20704_(SummonedWatcher::new, MobCategory.MONSTER).m_20699_(0.9F, 1.9F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_alexcaves_watcher"));
        }
    }

    /**
     * Queues five Traveloptics types under the traveloptics flag and writes their holders; all
     * five are skipped together when the flag is off.
     */
    private static void registerTravelopticsEntities() {
        if (SummonConfig.isIntegrationEnabled("traveloptics")) {
            // The aqua grandmaster and the aquamancer share the 0.6 by 1.8 pair and differ only in
            // class and name.
            SUMMONED_TRAVELOPTICS_AQUA_GRANDMASTER = ENTITY_TYPES.register("summoned_traveloptics_aqua_grandmaster",
                    () -> EntityType.Builder.<SummonedAquaGrandmaster>m_20704_(SummonedAquaGrandmaster::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_traveloptics_aqua_grandmaster"));
            SUMMONED_TRAVELOPTICS_AQUAMANCER = ENTITY_TYPES.register("summoned_traveloptics_aquamancer",
                    () -> EntityType.Builder.<SummonedAquamancer>m_20704_(SummonedAquamancer::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_traveloptics_aquamancer"));
            SUMMONED_TRAVELOPTICS_NIGHTWARDEN = ENTITY_TYPES.register("summoned_traveloptics_nightwarden",
                    () -> EntityType.Builder.<SummonedNightwarden>m_20704_(SummonedNightwarden::new, MobCategory.MONSTER).m_20699_(1.2F, 3.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_traveloptics_nightwarden"));
            // At 0.6 by 0.6, the void tome is the smallest Traveloptics pair.
            SUMMONED_TRAVELOPTICS_VOID_TOME = ENTITY_TYPES.register("summoned_traveloptics_void_tome",
                    () -> EntityType.Builder.<SummonedVoidTome>m_20704_(SummonedVoidTome::new, MobCategory.MONSTER).m_20699_(0.6F, 0.6F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_traveloptics_void_tome"));
            // The enraged dead king takes the pair of the Iron's Spellbooks dead king above.
            SUMMONED_TRAVELOPTICS_ENRAGED_DEAD_KING = ENTITY_TYPES.register("summoned_traveloptics_enraged_dead_king",
                    () -> EntityType.Builder.<SummonedEnragedDeadKing>m_20704_(SummonedEnragedDeadKing::new, MobCategory.MONSTER).m_20699_(0.9F, 3.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_traveloptics_enraged_dead_king"));
        }
    }

    /**
     * Writes both Dark Doppelganger holders under one check, so the doppelganger and its minion
     * are registered together or not at all.
     */
    private static void registerDarkDoppelgangerEntities() {
        if (SummonConfig.isIntegrationEnabled("darkdoppelganger")) {
            SUMMONED_DARKDOPPELGANGER_DARK_DOPPELGANGER = ENTITY_TYPES.register("summoned_darkdoppelganger_dark_doppelganger",
                    () -> EntityType.Builder.<SummonedDarkDoppelganger>m_20704_(SummonedDarkDoppelganger::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_darkdoppelganger_dark_doppelganger"));
            SUMMONED_DARKDOPPELGANGER_MINION = ENTITY_TYPES.register("summoned_darkdoppelganger_minion",
                    () -> EntityType.Builder.<SummonedDarkDoppelgangerMinion>m_20704_(SummonedDarkDoppelgangerMinion::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_darkdoppelganger_minion"));
        }
    }

    /**
     * Queues the four wilden types under the flag named in the comment below and writes the four
     * AN-prefixed holders. The stalker and the guardian share 0.9 by 1.2.
     */
    private static void registerArsNouveauEntities() {
        // The key is "ars_nouveau", and the registry names keep it as written.
        if (SummonConfig.isIntegrationEnabled("ars_nouveau")) {
            SUMMONEDANWILDENHUNTER = ENTITY_TYPES.register("summoned_ars_nouveau_wilden_hunter",
                    () -> EntityType.Builder.<SummonedANWildenHunter>m_20704_(SummonedANWildenHunter::new, MobCategory.MONSTER).m_20699_(0.9F, 1.4F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_ars_nouveau_wilden_hunter"));
            SUMMONEDANWILDENSTALKER = ENTITY_TYPES.register("summoned_ars_nouveau_wilden_stalker",
                    () -> EntityType.Builder.<SummonedANWildenStalker>m_20704_(SummonedANWildenStalker::new, MobCategory.MONSTER).m_20699_(0.9F, 1.2F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_ars_nouveau_wilden_stalker"));
            SUMMONEDANWILDENGUARDIAN = ENTITY_TYPES.register("summoned_ars_nouveau_wilden_guardian",
                    () -> EntityType.Builder.<SummonedANWildenGuardian>m_20704_(SummonedANWildenGuardian::new, MobCategory.MONSTER).m_20699_(0.9F, 1.2F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_ars_nouveau_wilden_guardian"));
            SUMMONEDANWILDENCHIMERA = ENTITY_TYPES.register("summoned_ars_nouveau_wilden_chimera",
                    () -> EntityType.Builder.<SummonedANWildenChimera>m_20704_(SummonedANWildenChimera::new, MobCategory.MONSTER).m_20699_(1.5F, 2.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_ars_nouveau_wilden_chimera"));
        }
    }

    /**
     * Queues five Mowzie's Mobs types, including two umvuthana variants under separate names, and
     * fills the matching holders. All five are skipped together when mowziesmobs is off.
     */
    private static void registerMowziesmobsEntities() {
        if (SummonConfig.isIntegrationEnabled("mowziesmobs")) {
            SUMMONED_MOWZIESMOBS_UMVUTHI = ENTITY_TYPES.register("summoned_mowziesmobs_umvuthi",
                    () -> EntityType.Builder.<SummonedUmvuthi>m_20704_(SummonedUmvuthi::new, MobCategory.MONSTER).m_20699_(1.5F, 2.4F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_mowziesmobs_umvuthi"));
            SUMMONED_MOWZIESMOBS_UMVUTHANA = ENTITY_TYPES.register("summoned_mowziesmobs_umvuthana",
                    () -> EntityType.Builder.<SummonedUmvuthana>m_20704_(SummonedUmvuthana::new, MobCategory.MONSTER).m_20699_(0.6F, 1.7F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_mowziesmobs_umvuthana"));
            // A separate type with its own name, built with the same pair as the umvuthana above.
            SUMMONEDMMUMVUTHANA = ENTITY_TYPES.register("summoned_mowziesmobs_mm_umvuthana",
                    () -> EntityType.Builder.<SummonedMMUmvuthana>m_20704_(SummonedMMUmvuthana::new, MobCategory.MONSTER).m_20699_(0.6F, 1.7F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_mowziesmobs_mm_umvuthana"));
            SUMMONED_MOWZIESMOBS_FROSTMAW = ENTITY_TYPES.register("summoned_mowziesmobs_frostmaw",
                    () -> EntityType.Builder.<SummonedFrostmaw>m_20704_(SummonedFrostmaw::new, MobCategory.MONSTER).m_20699_(4.0F, 4.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_mowziesmobs_frostmaw"));
            SUMMONED_MOWZIESMOBS_WROUGHTNAUT = ENTITY_TYPES.register("summoned_mowziesmobs_wroughtnaut",
                    () -> EntityType.Builder.<SummonedWroughtnaut>m_20704_(SummonedWroughtnaut::new, MobCategory.MONSTER).m_20699_(2.5F, 3.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_mowziesmobs_wroughtnaut"));
        }
    }

    /**
     * Queues a single type, SummonedMechMonstrosity at 3.0 by 4.0, and writes
     * SUMMONED_JUDICA_MECH_MONSTROSITY only when the flag passes.
     */
    private static void registerJudicaEntities() {
        // The key is the mod id "mechmonstrosity", while the field and registry name say "judica".
        if (SummonConfig.isIntegrationEnabled("mechmonstrosity")) {
            SUMMONED_JUDICA_MECH_MONSTROSITY = ENTITY_TYPES.register("summoned_judica_mech_monstrosity",
                    () -> EntityType.Builder.<SummonedMechMonstrosity>m_20704_(SummonedMechMonstrosity::new, MobCategory.MONSTER).m_20699_(3.0F, 4.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_judica_mech_monstrosity"));
        }
    }

    /**
     * Single-entry helper. SUMMONED_THEFAINTRADIANCE_LYCHNUS is written only when the flag passes,
     * with a 0.9 by 2.4 pair.
     */
    private static void registerFaintRadianceEntities() {
        // The key "the_faint_radiance" keeps its underscores; the registry name drops them.
        if (SummonConfig.isIntegrationEnabled("the_faint_radiance")) {
            SUMMONED_THEFAINTRADIANCE_LYCHNUS = ENTITY_TYPES.register("summoned_thefaintradiance_lychnus",
                    () -> EntityType.Builder.<SummonedLychnus>m_20704_(SummonedLychnus::new, MobCategory.MONSTER).m_20699_(0.9F, 2.4F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_thefaintradiance_lychnus"));
        }
    }

    /**
     * Reads the goety flag once. The brace that opens this if closes only at the second-to-last
     * brace of the method. Despite the shallower indentation after the apostle entry, all
     * forty-three registrations sit inside the if, and none runs when goety is off.
     */
    private static void registerGoetyEntities() {
        if (SummonConfig.isIntegrationEnabled("goety")) {
            SUMMONED_GOETY_APOSTLE = ENTITY_TYPES.register(
                "summoned_goety_apostle",
                () -> EntityType.Builder.<SummonedApostle>m_20704_(SummonedApostle::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.8F)
                    .m_20702_(10)                 // 同步距离
                    .setShouldReceiveVelocityUpdates(true)   // 速度更新
                    .m_20712_("spirit_mediumship_spell:summoned_goety_apostle")
            );

        // This is the only Goety entry in MobCategory.MISC; every other Goety entry uses MONSTER.
        SUMMONED_GOETY_OBSIDIAN_MONOLITH = ENTITY_TYPES.register("summoned_goety_obsidian_monolith",
                    () -> EntityType.Builder.<SummonedObsidianMonolith>m_20704_(SummonedObsidianMonolith::new, MobCategory.MISC)
                    .m_20699_(0.9F, 2.4F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_obsidian_monolith")
            );

        SUMMONED_GOETY_NETHER_APOSTLE = ENTITY_TYPES.register(
            "summoned_goety_nether_apostle",
            () -> EntityType.Builder.<SummonedNetherApostle>m_20704_(SummonedNetherApostle::new, MobCategory.MONSTER)
                .m_20699_(0.6F, 1.8F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_nether_apostle")
        );

        SUMMONED_GOETY_VIZIER = ENTITY_TYPES.register(
            "summoned_goety_vizier",
            () -> EntityType.Builder.<SummonedVizier>m_20704_(SummonedVizier::new, MobCategory.MONSTER)
                .m_20699_(0.6F, 1.95F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_vizier")
        );

        // The ender keeper, the Goety endersent and the reaper share the 0.8 by 2.5 pair.
        SUMMONED_GOETY_ENDER_KEEPER = ENTITY_TYPES.register(
            "summoned_goety_ender_keeper",
            () -> EntityType.Builder.<SummonedEnderKeeper>m_20704_(SummonedEnderKeeper::new, MobCategory.MONSTER)
                .m_20699_(0.8F, 2.5F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_ender_keeper")
        );

        SUMMONED_GOETY_CRONE = ENTITY_TYPES.register(
            "summoned_goety_crone",
            () -> EntityType.Builder.<SummonedCrone>m_20704_(SummonedCrone::new, MobCategory.MONSTER)
                .m_20699_(0.6F, 1.95F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_crone")
        );

        SUMMONED_GOETY_MINISTER = ENTITY_TYPES.register(
            "summoned_goety_minister",
            () -> EntityType.Builder.<SummonedMinister>m_20704_(SummonedMinister::new, MobCategory.MONSTER)
                .m_20699_(0.6F, 1.95F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_minister")
        );

        SUMMONED_GOETY_WITHER_NECROMANCER = ENTITY_TYPES.register(
            "summoned_goety_wither_necromancer",
            () -> EntityType.Builder.<SummonedWitherNecromancer>m_20704_(SummonedWitherNecromancer::new, MobCategory.MONSTER)
                .m_20699_(0.6F, 1.8F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_wither_necromancer")
        );

        SUMMONED_GOETY_WIGHT = ENTITY_TYPES.register(
            "summoned_goety_wight",
            () -> EntityType.Builder.<SummonedWight>m_20704_(SummonedWight::new, MobCategory.MONSTER)
                .m_20699_(0.6F, 1.8F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_wight")
        );

        SUMMONED_GOETY_ENDERSENT = ENTITY_TYPES.register(
            "summoned_goety_endersent",
            () -> EntityType.Builder.<com.zaldator.spirit_mediumship_spell.entity.goety.SummonedEndersent>m_20704_(com.zaldator.spirit_mediumship_spell.entity.goety.SummonedEndersent::new, MobCategory.MONSTER)
                .m_20699_(0.8F, 2.5F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_endersent")
        );

        // From the leapleaf onward, most Goety entries pass 8 to m_20702_ instead of the 10 used
        // from the apostle through the endersent. The redstone cube, redstone golem and redstone
        // monstrosity return to 10.
        SUMMONED_GOETY_LEAPLEAF = ENTITY_TYPES.register("summoned_goety_leapleaf",
                () -> EntityType.Builder.<SummonedGoetyLeapleaf>m_20704_(SummonedGoetyLeapleaf::new, MobCategory.MONSTER)
                        .m_20699_(1.2F, 2.0F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_leapleaf"));

        SUMMONED_GOETY_SQUALL_GOLEM = ENTITY_TYPES.register("summoned_goety_squall_golem",
                () -> EntityType.Builder.<SummonedGoetySquallGolem>m_20704_(SummonedGoetySquallGolem::new, MobCategory.MONSTER)
                        .m_20699_(1.4F, 2.9F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_squall_golem"));

        SUMMONED_GOETY_WILDFIRE = ENTITY_TYPES.register("summoned_goety_wildfire",
            () -> EntityType.Builder.<SummonedGoetyWildfire>m_20704_(SummonedGoetyWildfire::new, MobCategory.MONSTER)
                .m_20699_(0.8F, 2.0F)
                .m_20702_(8)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_wildfire"));

        // The blaze servant, redstone cube, redstone golem and redstone monstrosity are the four
        // Goety entries that call m_20719_.
        SUMMONED_GOETY_BLAZE_SERVANT = ENTITY_TYPES.register("summoned_goety_blaze_servant",
            () -> EntityType.Builder.<SummonedGoetyBlazeServant>m_20704_(SummonedGoetyBlazeServant::new, MobCategory.MONSTER)
                .m_20719_()
                .m_20699_(0.6F, 1.8F)
                .m_20702_(8)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_blaze_servant"));

        SUMMONED_GOETY_BLACK_BEAST = ENTITY_TYPES.register("summoned_goety_black_beast",
                () -> EntityType.Builder.<SummonedGoetyBlackBeast>m_20704_(SummonedGoetyBlackBeast::new, MobCategory.MONSTER)
                        .m_20699_(1.5F, 2.5F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_black_beast")
        );

        SUMMONED_GOETY_BROOD_MOTHER = ENTITY_TYPES.register("summoned_goety_brood_mother",
                () -> EntityType.Builder.<SummonedGoetyBroodMother>m_20704_(SummonedGoetyBroodMother::new, MobCategory.MONSTER)
                        .m_20699_(1.5F, 1.5F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_brood_mother")
        );

        SUMMONED_GOETY_ICE_GOLEM = ENTITY_TYPES.register("summoned_goety_ice_golem",
                () -> EntityType.Builder.<SummonedGoetyIceGolem>m_20704_(SummonedGoetyIceGolem::new, MobCategory.MONSTER)
                        .m_20699_(1.4F, 2.7F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_ice_golem")
        );

        SUMMONED_GOETY_GRAVE_GOLEM = ENTITY_TYPES.register("summoned_goety_grave_golem",
                () -> EntityType.Builder.<SummonedGoetyGraveGolem>m_20704_(SummonedGoetyGraveGolem::new, MobCategory.MONSTER)
                        .m_20699_(2.0F, 3.5F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_grave_golem")
        );

        SUMMONED_GOETY_HAUNT = ENTITY_TYPES.register("summoned_goety_haunt",
                () -> EntityType.Builder.<SummonedGoetyHaunt>m_20704_(SummonedGoetyHaunt::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.5F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_haunt")
        );

        SUMMONED_GOETY_MINI_GHAST = ENTITY_TYPES.register("summoned_goety_mini_ghast",
                () -> EntityType.Builder.<SummonedGoetyMiniGhast>m_20704_(SummonedGoetyMiniGhast::new, MobCategory.MONSTER)
                        .m_20699_(1.0F, 1.0F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_mini_ghast")
        );

        SUMMONED_GOETY_REDSTONE_CUBE = ENTITY_TYPES.register("summoned_goety_redstone_cube",
                () -> EntityType.Builder.<SummonedGoetyRedstoneMonstrosity>m_20704_(SummonedGoetyRedstoneMonstrosity::new, MobCategory.MONSTER)
                        .m_20719_()
                        .m_20699_(1.0F, 1.0F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_redstone_cube")
        );

        // The watchling, blastling and snareling are built identically apart from class and name:
        // 0.6 by 1.0 with m_20702_(8).
        SUMMONED_GOETY_WATCHLING = ENTITY_TYPES.register("summoned_goety_watchling",
                () -> EntityType.Builder.<SummonedGoetyWatchling>m_20704_(SummonedGoetyWatchling::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.0F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_watchling")
        );

        SUMMONED_GOETY_BLASTLING = ENTITY_TYPES.register("summoned_goety_blastling",
                () -> EntityType.Builder.<SummonedGoetyBlastling>m_20704_(SummonedGoetyBlastling::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.0F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_blastling")
        );

        SUMMONED_GOETY_SNARELING = ENTITY_TYPES.register("summoned_goety_snareling",
                () -> EntityType.Builder.<SummonedGoetySnareling>m_20704_(SummonedGoetySnareling::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.0F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_snareling")
        );

        SUMMONED_GOETY_REAPER = ENTITY_TYPES.register("summoned_goety_reaper",
                () -> EntityType.Builder.<SummonedGoetyReaper>m_20704_(SummonedGoetyReaper::new, MobCategory.MONSTER)
                        .m_20699_(0.8F, 2.5F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_reaper")
        );

        SUMMONED_GOETY_ICEOLOGER = ENTITY_TYPES.register("summoned_goety_iceologer",
                () -> EntityType.Builder.<SummonedGoetyIceologer>m_20704_(SummonedGoetyIceologer::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 2.0F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_iceologer")
        );

        SUMMONED_GOETY_GEOMANCER = ENTITY_TYPES.register("summoned_goety_geomancer",
                () -> EntityType.Builder.<SummonedGoetyGeomancer>m_20704_(SummonedGoetyGeomancer::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_geomancer")
        );

        SUMMONED_GOETY_WIND_CALLER = ENTITY_TYPES.register("summoned_goety_wind_caller",
                () -> EntityType.Builder.<SummonedGoetyWindCaller>m_20704_(SummonedGoetyWindCaller::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_wind_caller")
        );

        SUMMONED_GOETY_STORM_CASTER = ENTITY_TYPES.register("summoned_goety_storm_caster",
                () -> EntityType.Builder.<SummonedGoetyStormCaster>m_20704_(SummonedGoetyStormCaster::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_storm_caster")
        );

        SUMMONED_GOETY_CRUSHER = ENTITY_TYPES.register("summoned_goety_crusher",
                () -> EntityType.Builder.<SummonedGoetyCrusher>m_20704_(SummonedGoetyCrusher::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_crusher")
        );

        SUMMONED_GOETY_CRYOLOGER = ENTITY_TYPES.register("summoned_goety_cryologer",
                () -> EntityType.Builder.<SummonedGoetyCryologer>m_20704_(SummonedGoetyCryologer::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_cryologer")
        );

        // At 0.85 tall, the ripper is the shortest Goety entry; the watchling-type entries and the
        // mini ghast are next at 1.0.
        SUMMONED_GOETY_RIPPER = ENTITY_TYPES.register("summoned_goety_ripper",
                () -> EntityType.Builder.<SummonedGoetyRipper>m_20704_(SummonedGoetyRipper::new, MobCategory.MONSTER)
                        .m_20699_(0.6F,0.85F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_ripper")
        );

        SUMMONED_GOETY_VANGUARD = ENTITY_TYPES.register("summoned_goety_vanguard",
                () -> EntityType.Builder.<SummonedGoetyVanguard>m_20704_(SummonedGoetyVanguard::new, MobCategory.MONSTER)
                        .m_20699_(0.6F,1.99F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_vanguard")
        );

        SUMMONED_GOETY_BLACKGUARD = ENTITY_TYPES.register("summoned_goety_blackguard",
                () -> EntityType.Builder.<SummonedGoetyBlackguard>m_20704_(SummonedGoetyBlackguard::new, MobCategory.MONSTER)
                        .m_20699_(0.6F,1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_blackguard")
        );

        SUMMONED_GOETY_HAUNTED_ARMOR = ENTITY_TYPES.register("summoned_goety_haunted_armor",
                () -> EntityType.Builder.<SummonedGoetyHauntedArmor>m_20704_(SummonedGoetyHauntedArmor::new, MobCategory.MONSTER)
                        .m_20699_(0.6F,1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_haunted_armor")
        );

        // The necromancer, cairn necromancer and mossy necromancer share 0.75 by 2.4875. The
        // drowned necromancer is the same width but 2.8875 tall, 0.4 taller.
        SUMMONED_GOETY_NECROMANCER = ENTITY_TYPES.register("summoned_goety_necromancer",
                () -> EntityType.Builder.<SummonedGoetyNecromancer>m_20704_(SummonedGoetyNecromancer::new, MobCategory.MONSTER)
                        .m_20699_(0.75F,2.4875F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_necromancer")
        );

        SUMMONED_GOETY_CAIRN_NECROMANCER = ENTITY_TYPES.register("summoned_goety_cairn_necromancer",
                () -> EntityType.Builder.<SummonedGoetyCairnNecromancer>m_20704_(SummonedGoetyCairnNecromancer::new, MobCategory.MONSTER)
                        .m_20699_(0.75F,2.4875F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_cairn_necromancer")
        );

        SUMMONED_GOETY_MOSSY_NECROMANCER = ENTITY_TYPES.register("summoned_goety_mossy_necromancer",
                () -> EntityType.Builder.<SummonedGoetyMossyNecromancer>m_20704_(SummonedGoetyMossyNecromancer::new, MobCategory.MONSTER)
                        .m_20699_(0.75F,2.4875F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_mossy_necromancer")
        );

        SUMMONED_GOETY_DROWNED_NECROMANCER = ENTITY_TYPES.register("summoned_goety_drowned_necromancer",
                () -> EntityType.Builder.<SummonedGoetyDrownedNecromancer>m_20704_(SummonedGoetyDrownedNecromancer::new, MobCategory.MONSTER)
                        .m_20699_(0.75F,2.8875F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_drowned_necromancer")
        );

        SUMMONED_GOETY_NECROMANCER_MINION = ENTITY_TYPES.register("summoned_goety_necromancer_minion",
                () -> EntityType.Builder.<SummonedGoetyNecromancerMinion>m_20704_(
                                SummonedGoetyNecromancerMinion::new,
                                MobCategory.MONSTER
                        )
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_necromancer_minion")
        );

        SUMMONED_GOETY_PIKER = ENTITY_TYPES.register("summoned_goety_piker",
                () -> EntityType.Builder.<SummonedGoetyPiker>m_20704_(
                                SummonedGoetyPiker::new,
                                MobCategory.MONSTER
                        )
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_piker")
        );

        // The redstone golem (2.7 by 3.9) and the redstone monstrosity (4.0 by 5.4) are the two
        // largest Goety pairs; the grave golem is next at 2.0 by 3.5.
        SUMMONED_GOETY_REDSTONE_GOLEM = ENTITY_TYPES.register("summoned_goety_redstone_golem",
                () -> EntityType.Builder.<SummonedGoetyRedstoneGolem>m_20704_(
                                SummonedGoetyRedstoneGolem::new,
                                MobCategory.MONSTER
                        )
                        .m_20719_()
                        .m_20699_(2.7F, 3.9F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_redstone_golem")
        );

        SUMMONED_GOETY_REDSTONE_MONSTROSITY = ENTITY_TYPES.register("summoned_goety_redstone_monstrosity",
                () -> EntityType.Builder.<SummonedGoetyRedstoneMonstrosityGolem>m_20704_(
                                SummonedGoetyRedstoneMonstrosityGolem::new,
                                MobCategory.MONSTER
                        )
                        .m_20719_()
                        .m_20699_(4.0F, 5.4F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_redstone_monstrosity")
        );
    }
    }

    /**
     * This entry passes no explicit type argument to the builder. Its factory is
     * HadeanEnforcerVariants::create rather than a constructor, and the result goes into a raw
     * holder, so the entity class is whatever that factory produces.
     */
    private static void registerHadeanBreatheEntities() {
        if (SummonConfig.isIntegrationEnabled("hadean_breathe")) {
            SUMMONED_HADEANBREATHE_HADEAN_ENFORCER = ENTITY_TYPES.register("summoned_hadeanbreathe_hadean_enforcer",
                    () -> EntityType.Builder.m_20704_(HadeanEnforcerVariants::create, MobCategory.MONSTER).m_20699_(0.75F, 2.25F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_hadeanbreathe_hadean_enforcer"));
        }
    }

    /**
     * The ancient wraith and the purgatorite flower are built with identical chains, both 2.25 by
     * 4.0, and differ only in class and name.
     */
    private static void registerAnkaMobsEntities() {
        if (SummonConfig.isIntegrationEnabled("anka_mobs")) {
            SUMMONED_ANKAMOBS_ANCIENT_WRAITH = ENTITY_TYPES.register("summoned_ankamobs_ancient_wraith",
                    () -> EntityType.Builder.<SummonedAnkaAncientWraith>m_20704_(SummonedAnkaAncientWraith::new, MobCategory.MONSTER).m_20699_(2.25F, 4.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_ankamobs_ancient_wraith"));
            SUMMONED_ANKAMOBS_PURGATORITE_FLOWER = ENTITY_TYPES.register("summoned_ankamobs_purgatorite_flower",
                    () -> EntityType.Builder.<SummonedAnkaPurgatoriteFlower>m_20704_(SummonedAnkaPurgatoriteFlower::new, MobCategory.MONSTER).m_20699_(2.25F, 4.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_ankamobs_purgatorite_flower"));
        }
    }

    /**
     * Single entry under the oddities key. The queen of orchid's pair, 3.5 by 3.0, is wider than
     * it is tall.
     */
    private static void registerOdditiesEntities() {
        if (SummonConfig.isIntegrationEnabled("oddities")) {
            SUMMONED_ODDITIES_QUEEN_OF_ORCHID = ENTITY_TYPES.register("summoned_oddities_queen_of_orchid",
                    () -> EntityType.Builder.<SummonedQueenOfOrchid>m_20704_(SummonedQueenOfOrchid::new, MobCategory.MONSTER).m_20699_(3.5F, 3.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_oddities_queen_of_orchid"));
        }
    }

    /**
     * Single entry under the legionary key, sized 3.5 by 4.7, which fills the raw
     * SUMMONED_LEGIONARY_UNBREAKABLE holder.
     */
    private static void registerLegionaryEntities() {
        if (SummonConfig.isIntegrationEnabled("legionary")) {
            SUMMONED_LEGIONARY_UNBREAKABLE = ENTITY_TYPES.register("summoned_legionary_unbreakable",
                    () -> EntityType.Builder.<SummonedUnbreakable>m_20704_(SummonedUnbreakable::new, MobCategory.MONSTER).m_20699_(3.5F, 4.7F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_legionary_unbreakable"));
        }
    }

    /**
     * The key is undyings_bosses, while the registry prefix is summoned_undyingsbosses_ without
     * the underscore.
     */
    private static void registerUndyingsBossesEntities() {
        if (SummonConfig.isIntegrationEnabled("undyings_bosses")) {
            SUMMONED_UNDYINGSBOSSES_OLD_MORBID_HARVESTER = ENTITY_TYPES.register("summoned_undyingsbosses_old_morbid_harvester",
                    () -> EntityType.Builder.<SummonedOldMorbidHarvester>m_20704_(SummonedOldMorbidHarvester::new, MobCategory.MONSTER).m_20699_(0.8F, 2.65F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_undyingsbosses_old_morbid_harvester"));
        }
    }

    /**
     * The key is hellstone_golem. The registry name summoned_hellstonegolem_hellstone_golem uses
     * the key without its underscore and then repeats the creature name.
     */
    private static void registerHellstoneGolemEntities() {
        if (SummonConfig.isIntegrationEnabled("hellstone_golem")) {
            SUMMONED_HELLSTONEGOLEM_HELLSTONE_GOLEM = ENTITY_TYPES.register("summoned_hellstonegolem_hellstone_golem",
                    () -> EntityType.Builder.<SummonedHellstoneGolem>m_20704_(SummonedHellstoneGolem::new, MobCategory.MONSTER).m_20699_(2.2F, 2.6F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_hellstonegolem_hellstone_golem"));
        }
    }

    /**
     * Writes the raw SUMMONED_ROARING_ROARING_KNIGHT holder under the roaring key, using the plain
     * 0.6 by 1.8 pair.
     */
    private static void registerRoaringEntities() {
        if (SummonConfig.isIntegrationEnabled("roaring")) {
            SUMMONED_ROARING_ROARING_KNIGHT = ENTITY_TYPES.register("summoned_roaring_roaring_knight",
                    () -> EntityType.Builder.<SummonedRoaringKnight>m_20704_(SummonedRoaringKnight::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_roaring_roaring_knight"));
        }
    }

    /**
     * Single entry under the ydtwo key. The twisted warden's pair is 4.0 by 7.25.
     */
    private static void registerYdtwoEntities() {
        if (SummonConfig.isIntegrationEnabled("ydtwo")) {
            SUMMONED_YDTWO_TWISTED_WARDEN = ENTITY_TYPES.register("summoned_ydtwo_twisted_warden",
                    () -> EntityType.Builder.<SummonedTwistedWarden>m_20704_(SummonedTwistedWarden::new, MobCategory.MONSTER).m_20699_(4.0F, 7.25F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_ydtwo_twisted_warden"));
        }
    }

    /**
     * Writes both Myths and Legends raw holders together, or neither, depending on the one flag.
     */
    private static void registerMythsandlegendsEntities() {
        if (SummonConfig.isIntegrationEnabled("mythsandlegends")) {
            SUMMONED_MYTHSANDLEGENDS_BLACK_CHARRO = ENTITY_TYPES.register("summoned_mythsandlegends_black_charro",
                    () -> EntityType.Builder.<SummonedBlackCharro>m_20704_(SummonedBlackCharro::new, MobCategory.MONSTER).m_20699_(0.8F, 2.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_mythsandlegends_black_charro"));
            SUMMONED_MYTHSANDLEGENDS_CONDEMNED = ENTITY_TYPES.register("summoned_mythsandlegends_condemned",
                    () -> EntityType.Builder.<SummonedCondemned>m_20704_(SummonedCondemned::new, MobCategory.MONSTER).m_20699_(0.8F, 1.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_mythsandlegends_condemned"));
        }
    }

    /**
     * All eight Black Gold Alliance entries pass m_20702_(10) and request velocity updates. The
     * bruiser, shaman, warrior, mauler and butcher share the 0.6 by 1.95 pair.
     */
    private static void registerBlackgoldallianceEntities() {
        if (SummonConfig.isIntegrationEnabled("blackgoldalliance")) {
            SUMMONED_BLACKGOLDALLIANCE_MARSHAL = ENTITY_TYPES.register("summoned_blackgoldalliance_marshal",
                    () -> EntityType.Builder.<SummonedBlackGoldMarshal>m_20704_(SummonedBlackGoldMarshal::new, MobCategory.MONSTER).m_20699_(2.0F, 3.65F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_marshal"));
            SUMMONED_BLACKGOLDALLIANCE_BRUISER = ENTITY_TYPES.register("summoned_blackgoldalliance_bruiser",
                    () -> EntityType.Builder.<SummonedBlackGoldBruiser>m_20704_(SummonedBlackGoldBruiser::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_bruiser"));
            SUMMONED_BLACKGOLDALLIANCE_SHAMAN = ENTITY_TYPES.register("summoned_blackgoldalliance_shaman",
                    () -> EntityType.Builder.<SummonedBlackGoldShaman>m_20704_(SummonedBlackGoldShaman::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_shaman"));
            SUMMONED_BLACKGOLDALLIANCE_WARRIOR = ENTITY_TYPES.register("summoned_blackgoldalliance_warrior",
                    () -> EntityType.Builder.<SummonedBlackGoldWarrior>m_20704_(SummonedBlackGoldWarrior::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_warrior"));
            SUMMONED_BLACKGOLDALLIANCE_MAULER = ENTITY_TYPES.register("summoned_blackgoldalliance_mauler",
                    () -> EntityType.Builder.<SummonedBlackGoldMauler>m_20704_(SummonedBlackGoldMauler::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_mauler"));
            SUMMONED_BLACKGOLDALLIANCE_HUNTER = ENTITY_TYPES.register("summoned_blackgoldalliance_hunter",
                    () -> EntityType.Builder.<SummonedBlackGoldHunter>m_20704_(SummonedBlackGoldHunter::new, MobCategory.MONSTER).m_20699_(0.45F, 1.25F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_hunter"));
            SUMMONED_BLACKGOLDALLIANCE_CAVALRY = ENTITY_TYPES.register("summoned_blackgoldalliance_cavalry",
                    () -> EntityType.Builder.<SummonedBlackGoldCavalry>m_20704_(SummonedBlackGoldCavalry::new, MobCategory.MONSTER).m_20699_(0.45F, 1.25F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_cavalry"));
            SUMMONED_BLACKGOLDALLIANCE_BUTCHER = ENTITY_TYPES.register("summoned_blackgoldalliance_butcher",
                    () -> EntityType.Builder.<SummonedBlackGoldButcher>m_20704_(SummonedBlackGoldButcher::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_butcher"));
        }
    }

    /**
     * The key is pale_monarch. The registry name summoned_pale_monarch_new_pale_monarch includes a
     * new_ segment that the class name SummonedPaleMonarch lacks.
     */
    private static void registerPaleMonarchEntities() {
        if (SummonConfig.isIntegrationEnabled("pale_monarch")) {
            SUMMONED_PALE_MONARCH_NEW_PALE_MONARCH = ENTITY_TYPES.register("summoned_pale_monarch_new_pale_monarch",
                    () -> EntityType.Builder.<SummonedPaleMonarch>m_20704_(SummonedPaleMonarch::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_pale_monarch_new_pale_monarch"));
        }
    }

    /**
     * The head is a MONSTER entry with the usual chain. The segment and tail are built identically
     * to each other: MISC, 4.5 by 4.5, with m_20719_ and m_20716_, m_20702_(30) and m_20717_(1),
     * and no setShouldReceiveVelocityUpdates.
     */
    private static void registerDogEntities() {
        if (SummonConfig.isIntegrationEnabled("dog")) {
            SUMMONED_DOG_DEVOURER_HEAD = ENTITY_TYPES.register("summoned_dog_devourer_head",
                    () -> EntityType.Builder.<SummonedDogDevourerHead>m_20704_(SummonedDogDevourerHead::new, MobCategory.MONSTER).m_20699_(5.5F, 5.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_dog_devourer_head"));
            SUMMONED_DOG_DEVOURER_SEGMENT = ENTITY_TYPES.register("summoned_dog_devourer_segment",
                    () -> EntityType.Builder.<SummonedDogDevourerSegment>m_20704_(SummonedDogDevourerSegment::new, MobCategory.MISC).m_20699_(4.5F, 4.5F).m_20719_().m_20716_().m_20702_(30).m_20717_(1).m_20712_("spirit_mediumship_spell:summoned_dog_devourer_segment"));
            SUMMONED_DOG_DEVOURER_TAIL = ENTITY_TYPES.register("summoned_dog_devourer_tail",
                    () -> EntityType.Builder.<SummonedDogDevourerTail>m_20704_(SummonedDogDevourerTail::new, MobCategory.MISC).m_20699_(4.5F, 4.5F).m_20719_().m_20716_().m_20702_(30).m_20717_(1).m_20712_("spirit_mediumship_spell:summoned_dog_devourer_tail"));
        }
    }

    /**
     * Single entry under the mythical_weaponry key. SummonedMythicalWeaponryBossThor is sized 1.8
     * by 2.8 and fills a raw holder.
     */
    private static void registerMythicalWeaponryEntities() {
        if (SummonConfig.isIntegrationEnabled("mythical_weaponry")) {
            SUMMONED_MYTHICALWEAPONRY_BOSS_THOR = ENTITY_TYPES.register("summoned_mythicalweaponry_boss_thor",
                    () -> EntityType.Builder.<SummonedMythicalWeaponryBossThor>m_20704_(SummonedMythicalWeaponryBossThor::new, MobCategory.MONSTER).m_20699_(1.8F, 2.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_mythicalweaponry_boss_thor"));
        }
    }

    /**
     * The creature entries use the usual MONSTER chain with velocity updates. The mine, the two
     * projectiles and the bomb are MISC; they pass 4 or 8 to m_20702_ and 2 to m_20717_, and skip
     * setShouldReceiveVelocityUpdates.
     */
    private static void registerMeetyourfightEntities() {
        if (SummonConfig.isIntegrationEnabled("meetyourfight")) {

            SUMMONED_MEETYOURFIGHT_BELLRINGER = ENTITY_TYPES.register("summoned_meetyourfight_bellringer",
                    () -> EntityType.Builder.<SummonedBellringer>m_20704_(SummonedBellringer::new, MobCategory.MONSTER)
                        .m_20699_(0.8f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_bellringer"));

            SUMMONED_MEETYOURFIGHT_DAME_FORTUNA = ENTITY_TYPES.register("summoned_meetyourfight_dame_fortuna",
                    () -> EntityType.Builder.<SummonedDameFortuna>m_20704_(SummonedDameFortuna::new, MobCategory.MONSTER)
                        .m_20699_(0.8f, 2.4f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_dame_fortuna"));

            SUMMONED_MEETYOURFIGHT_SWAMPJAW = ENTITY_TYPES.register("summoned_meetyourfight_swampjaw",
                    () -> EntityType.Builder.<SummonedSwampjaw>m_20704_(SummonedSwampjaw::new, MobCategory.MONSTER)
                        .m_20699_(1.75f, 2.5f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_swampjaw"));

            // At 0.3125 by 0.3125, the swamp mine has the smallest pair in the class. It passes 4
            // to m_20702_, half the 8 used by the projectiles below.
            SUMMONED_MEETYOURFIGHT_SWAMP_MINE = ENTITY_TYPES.register("summoned_meetyourfight_swamp_mine",
                    () -> EntityType.Builder.<SummonedSwampMine>m_20704_(SummonedSwampMine::new, MobCategory.MISC)
                        .m_20699_(0.3125f, 0.3125f).m_20702_(4).m_20717_(2)
                        .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_swamp_mine"));

            SUMMONED_MEETYOURFIGHT_BELLRINGER_PROJECTILE = ENTITY_TYPES.register("summoned_meetyourfight_bellringer_projectile",
                    () -> EntityType.Builder.<SummonedBellringerProjectile>m_20704_(SummonedBellringerProjectile::new, MobCategory.MISC)
                        .m_20699_(0.5f, 0.5f).m_20702_(8).m_20717_(2)
                        .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_bellringer_projectile"));

            SUMMONED_MEETYOURFIGHT_DAME_FORTUNA_PROJECTILE = ENTITY_TYPES.register("summoned_meetyourfight_dame_fortuna_projectile",
                    () -> EntityType.Builder.<SummonedDameFortunaProjectile>m_20704_(SummonedDameFortunaProjectile::new, MobCategory.MISC)
                        .m_20699_(0.5f, 0.5f).m_20702_(8).m_20717_(2)
                        .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_dame_fortuna_projectile"));

            SUMMONED_MEETYOURFIGHT_FORTUNA_BOMB = ENTITY_TYPES.register("summoned_meetyourfight_fortuna_bomb",
                    () -> EntityType.Builder.<SummonedFortunaBomb>m_20704_(SummonedFortunaBomb::new, MobCategory.MISC)
                        .m_20699_(0.5f, 0.5f).m_20702_(8).m_20717_(2)
                        .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_fortuna_bomb"));

            SUMMONED_MEETYOURFIGHT_ROSALYNE = ENTITY_TYPES.register("summoned_meetyourfight_rosalyne",
                    () -> EntityType.Builder.<SummonedRosalyne>m_20704_(SummonedRosalyne::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 2.2f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_rosalyne"));

            SUMMONED_MEETYOURFIGHT_ROSE_SPIRIT = ENTITY_TYPES.register("summoned_meetyourfight_rose_spirit",
                    () -> EntityType.Builder.<SummonedRoseSpirit>m_20704_(SummonedRoseSpirit::new, MobCategory.MONSTER)
                            .m_20699_(0.5f, 1.1f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_rose_spirit"));
        }
    }

    /**
     * Seven entries under sons_of_sins. The blud and the prowler are the short ones at 1.0 tall,
     * and the butcher and the wistiver share 0.7 by 2.0.
     */
    private static void registerSonsOfSinsEntities() {
        if (SummonConfig.isIntegrationEnabled("sons_of_sins")) {

            SUMMONED_SONSOFSINS_BUTCHER = ENTITY_TYPES.register("summoned_sons_of_sins_butcher",
                    () -> EntityType.Builder.<SummonedButcher>m_20704_(SummonedButcher::new, MobCategory.MONSTER)
                        .m_20699_(0.7f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_sons_of_sins_butcher"));

            SUMMONED_SONSOFSINS_BLUD = ENTITY_TYPES.register("summoned_sons_of_sins_blud",
                    () -> EntityType.Builder.<SummonedBlud>m_20704_(SummonedBlud::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_sons_of_sins_blud"));

            SUMMONED_SONSOFSINS_CURSE = ENTITY_TYPES.register("summoned_sons_of_sins_curse",
                    () -> EntityType.Builder.<SummonedCurse>m_20704_(SummonedCurse::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.9f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_sons_of_sins_curse"));

            SUMMONED_SONSOFSINS_KELVIN = ENTITY_TYPES.register("summoned_sons_of_sins_kelvin",
                    () -> EntityType.Builder.<SummonedKelvin>m_20704_(SummonedKelvin::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.95f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_sons_of_sins_kelvin"));

            SUMMONED_SONSOFSINS_PROWLER = ENTITY_TYPES.register("summoned_sons_of_sins_prowler",
                    () -> EntityType.Builder.<SummonedProwler>m_20704_(SummonedProwler::new, MobCategory.MONSTER)
                        .m_20699_(0.8f, 1.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_sons_of_sins_prowler"));

            SUMMONED_SONSOFSINS_WALKING_BED = ENTITY_TYPES.register("summoned_sons_of_sins_walking_bed",
                    () -> EntityType.Builder.<SummonedWalkingBed>m_20704_(SummonedWalkingBed::new, MobCategory.MONSTER)
                        .m_20699_(1.1f, 2.8f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_sons_of_sins_walking_bed"));

            SUMMONED_SONSOFSINS_WISTIVER = ENTITY_TYPES.register("summoned_sons_of_sins_wistiver",
                    () -> EntityType.Builder.<SummonedWistiver>m_20704_(SummonedWistiver::new, MobCategory.MONSTER)
                        .m_20699_(0.7f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_sons_of_sins_wistiver"));
        }
    }

    /**
     * Seven entries under mutantmore. The shulker (1.5 by 1.5) and the hoglin (2.0 by 2.0) have
     * square pairs, and the other five are 1.0 wide.
     */
    private static void registerMutantmoreEntities() {
        if (SummonConfig.isIntegrationEnabled("mutantmore")) {

            SUMMONED_MUTANTMORE_JUNGLE_ZOMBIE = ENTITY_TYPES.register("summoned_mutantmore_jungle_zombie",
                    () -> EntityType.Builder.<SummonedMutantJungleZombie>m_20704_(SummonedMutantJungleZombie::new, MobCategory.MONSTER)
                        .m_20699_(1.0f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmore_jungle_zombie"));

            SUMMONED_MUTANTMORE_FROZEN_ZOMBIE = ENTITY_TYPES.register("summoned_mutantmore_frozen_zombie",
                    () -> EntityType.Builder.<SummonedMutantFrozenZombie>m_20704_(SummonedMutantFrozenZombie::new, MobCategory.MONSTER)
                        .m_20699_(1.0f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmore_frozen_zombie"));

            SUMMONED_MUTANTMORE_HUSK = ENTITY_TYPES.register("summoned_mutantmore_husk",
                    () -> EntityType.Builder.<SummonedMutantHusk>m_20704_(SummonedMutantHusk::new, MobCategory.MONSTER)
                        .m_20699_(1.0f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmore_husk"));

            SUMMONED_MUTANTMORE_SHULKER = ENTITY_TYPES.register("summoned_mutantmore_shulker",
                    () -> EntityType.Builder.<SummonedMutantShulker>m_20704_(SummonedMutantShulker::new, MobCategory.MONSTER)
                        .m_20699_(1.5f, 1.5f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmore_shulker"));

            SUMMONED_MUTANTMORE_BLAZE = ENTITY_TYPES.register("summoned_mutantmore_blaze",
                    () -> EntityType.Builder.<SummonedMutantBlaze>m_20704_(SummonedMutantBlaze::new, MobCategory.MONSTER)
                        .m_20699_(1.0f, 2.5f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmore_blaze"));

            SUMMONED_MUTANTMORE_WITHER_SKELETON = ENTITY_TYPES.register("summoned_mutantmore_wither_skeleton",
                    () -> EntityType.Builder.<SummonedMutantWitherSkeleton>m_20704_(SummonedMutantWitherSkeleton::new, MobCategory.MONSTER)
                        .m_20699_(1.0f, 3.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmore_wither_skeleton"));

            SUMMONED_MUTANTMORE_HOGLIN = ENTITY_TYPES.register("summoned_mutantmore_hoglin",
                    () -> EntityType.Builder.<SummonedMutantHoglin>m_20704_(SummonedMutantHoglin::new, MobCategory.MONSTER)
                        .m_20699_(2.0f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmore_hoglin"));
        }
    }

    /**
     * Four entries under mutantmonsters. The zombie here repeats the Mutant More zombies' 1.0 by
     * 2.0, but it is a different class and a different registry name.
     */
    private static void registerMutantmonstersEntities() {
        if (SummonConfig.isIntegrationEnabled("mutantmonsters")) {

            SUMMONED_MUTANTMONSTERS_ZOMBIE = ENTITY_TYPES.register("summoned_mutantmonsters_zombie",
                    () -> EntityType.Builder.<SummonedMutantZombie>m_20704_(SummonedMutantZombie::new, MobCategory.MONSTER)
                        .m_20699_(1.0f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmonsters_zombie"));

            SUMMONED_MUTANTMONSTERS_ENDERMAN = ENTITY_TYPES.register("summoned_mutantmonsters_enderman",
                    () -> EntityType.Builder.<SummonedMutantEnderman>m_20704_(SummonedMutantEnderman::new, MobCategory.MONSTER)
                        .m_20699_(0.8f, 3.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmonsters_enderman"));

            SUMMONED_MUTANTMONSTERS_SKELETON = ENTITY_TYPES.register("summoned_mutantmonsters_skeleton",
                    () -> EntityType.Builder.<SummonedMutantSkeleton>m_20704_(SummonedMutantSkeleton::new, MobCategory.MONSTER)
                        .m_20699_(1.0f, 2.5f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmonsters_skeleton"));

            SUMMONED_MUTANTMONSTERS_CREEPER = ENTITY_TYPES.register("summoned_mutantmonsters_creeper",
                    () -> EntityType.Builder.<SummonedMutantCreeper>m_20704_(SummonedMutantCreeper::new, MobCategory.MONSTER)
                        .m_20699_(1.5f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmonsters_creeper"));
        }
    }

    /**
     * Registers both Azazel forms under one netherman check. The human form is the smaller of the
     * two, 0.8 by 2.0 against 1.5 by 3.5.
     */
    private static void registerNethermanEntities() {
        if (SummonConfig.isIntegrationEnabled("netherman")) {

            SUMMONED_NETHERMAN_AZAZEL = ENTITY_TYPES.register("summoned_netherman_azazel",
                    () -> EntityType.Builder.<SummonedAzazel>m_20704_(SummonedAzazel::new, MobCategory.MONSTER)
                        .m_20699_(1.5f, 3.5f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_netherman_azazel"));

            SUMMONED_NETHERMAN_AZAZEL_HUMAN = ENTITY_TYPES.register("summoned_netherman_azazel_human",
                    () -> EntityType.Builder.<SummonedAzazelHuman>m_20704_(SummonedAzazelHuman::new, MobCategory.MONSTER)
                        .m_20699_(0.8f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_netherman_azazel_human"));
        }
    }

    /**
    * 注册原版实体
    */
    private static void registerVanillaEntities() {
        // 亡灵替身: 原版
        SUMMONED_VANILLA_ZOMBIE = ENTITY_TYPES.register("summoned_vanilla_zombie", () ->
                EntityType.Builder.<SummonedZombie>m_20704_(SummonedZombie::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.95f) // 标准僵尸大小
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_zombie")
        );

        SUMMONED_VANILLA_DROWNED = ENTITY_TYPES.register("summoned_vanilla_drowned", () ->
                EntityType.Builder.<SummonedDrowned>m_20704_(SummonedDrowned::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.95f) // 溺尸大小与僵尸相同
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_drowned")
        );

        // The trident is the only MISC entry in the vanilla group and the only one that calls
        // m_20717_, with 20. It passes 4 to m_20702_, half the 8 the mobs here use, yet it still
        // requests velocity updates.
        SUMMONED_VANILLA_DROWNED_TRIDENT = ENTITY_TYPES.register("summoned_vanilla_drowned_trident", () -> 
                EntityType.Builder.<SummonedDrownedTrident>m_20704_(SummonedDrownedTrident::new, MobCategory.MISC)
                        .m_20699_(0.5f, 0.5f) // 三叉戟大小
                        .m_20702_(4)
                        .m_20717_(20)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_drowned_trident")
        );

        SUMMONED_VANILLA_PHANTOM = ENTITY_TYPES.register("summoned_vanilla_phantom", () ->
                EntityType.Builder.<SummonedPhantom>m_20704_(SummonedPhantom::new, MobCategory.MONSTER)
                        .m_20699_(0.9f, 0.5f) // 标准幻翼大小
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_phantom")
        );

        SUMMONED_VANILLA_SKELETON = ENTITY_TYPES.register("summoned_vanilla_skeleton", () ->
                EntityType.Builder.<SummonedSkeleton>m_20704_(SummonedSkeleton::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.99f) // 标准骷髅大小
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_skeleton")
        );

        SUMMONED_VANILLA_WITHER_SKELETON = ENTITY_TYPES.register("summoned_vanilla_wither_skeleton", () ->
                EntityType.Builder.<SummonedWitherSkeleton>m_20704_(SummonedWitherSkeleton::new, MobCategory.MONSTER)
                        .m_20699_(0.7f, 2.4f) // 标准凋灵骷髅大小
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_wither_skeleton")
        );

        SUMMONED_ANCIENT_KNIGHT = ENTITY_TYPES.register("summoned_ancient_knight", () ->
                EntityType.Builder.<SummonedAncientKnight>m_20704_(SummonedAncientKnight::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.95f) // 与僵尸大小相同
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_ancient_knight")
        );

        // The spider, the cave spider and the phantom above are the vanilla pairs that are wider
        // than tall; the guardian below is square at 0.85.
        SUMMONED_VANILLA_SPIDER = ENTITY_TYPES.register("summoned_vanilla_spider",
                () -> EntityType.Builder.<SummonedSpider>m_20704_(SummonedSpider::new, MobCategory.MONSTER)
                        .m_20699_(1.4f, 0.9f)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_spider")
        );

        SUMMONED_VANILLA_CAVE_SPIDER = ENTITY_TYPES.register("summoned_vanilla_cave_spider",
                () -> EntityType.Builder.<SummonedCaveSpider>m_20704_(SummonedCaveSpider::new, MobCategory.MONSTER)
                        .m_20699_(0.7f, 0.5f)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_cave_spider")
        );

        SUMMONED_VANILLA_VINDICATOR = ENTITY_TYPES.register("summoned_vanilla_vindicator",
                () -> EntityType.Builder.<SummonedVindicator>m_20704_(SummonedVindicator::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.95f) // 与僵尸大小相同
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_vindicator")
        );

        SUMMONED_VANILLA_PILLAGER = ENTITY_TYPES.register("summoned_vanilla_pillager",
                () -> EntityType.Builder.<SummonedPillager>m_20704_(SummonedPillager::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.95f) // 与掠夺者大小相同
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_pillager")
        );

        SUMMONED_VANILLA_GUARDIAN = ENTITY_TYPES.register("summoned_vanilla_guardian", () -> 
                EntityType.Builder.<SummonedGuardian>m_20704_(SummonedGuardian::new, MobCategory.MONSTER)
                        .m_20699_(0.85f, 0.85f)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_guardian")
        );

        // The elder guardian keeps the guardian's 0.85 width but is 1.997 tall, so the two do not
        // share a shape.
        SUMMONED_VANILLA_ELDER_GUARDIAN = ENTITY_TYPES.register("summoned_vanilla_elder_guardian", () -> 
                EntityType.Builder.<SummonedElderGuardian>m_20704_(SummonedElderGuardian::new, MobCategory.MONSTER)
                        .m_20699_(0.85f, 1.997f)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_elder_guardian")
        );

        SUMMONED_VANILLA_IRON_GOLEM = ENTITY_TYPES.register("summoned_vanilla_iron_golem", () ->
                EntityType.Builder.<SummonedIronGolem>m_20704_(SummonedIronGolem::new, MobCategory.MONSTER)
                        .m_20699_(1.4f, 2.7f) // 标准铁傀儡大小
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_iron_golem")
        );
    }
    
    /**
    * 注册dodosmobs实体
    */
    private static void registerDodosmobsEntities() {
        // Single entry gated by dodosmobs. Unlike the vanilla holders just filled, its holder
        // stays null when the flag is off.
        if (SummonConfig.isIntegrationEnabled("dodosmobs")) {
            SUMMONED_DODOSMOBS_BONE_CHIMERA = ENTITY_TYPES.register("summoned_dodosmobs_bone_chimera", () -> 
                EntityType.Builder.<SummonedBoneChimera>m_20704_(SummonedBoneChimera::new, MobCategory.MONSTER)
                    .m_20699_(2.5F, 3.5F) // 标准dodosmobs bone_chimera大小
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_dodosmobs_bone_chimera")
            );
        }
    }

    /**
    * 注册溺水之召唤实体
    */
    private static void registerCallOfDrownerEntities() {
        // Four entries, all MONSTER, including the tide raiser trident, which is given the same
        // m_20702_(10) and velocity-update setting as the three creatures.
        if (SummonConfig.isIntegrationEnabled("call_of_drowner")) {
            SUMMONED_DROWNER_TIDE_RAISER = ENTITY_TYPES.register("summoned_call_of_drowner_tide_raiser", () -> 
                EntityType.Builder.<SummonedTideRaiser>m_20704_(SummonedTideRaiser::new, MobCategory.MONSTER)
                    .m_20699_(1.0F, 1.9F) // 标准call_of_drowner_tide_raiser大小
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_call_of_drowner_tide_raiser")
            );

            SUMMONED_DROWNER_TIDE_RAISER_TRIDENT = ENTITY_TYPES.register("summoned_call_of_drowner_tide_raiser_trident", () -> 
                EntityType.Builder.<SummonedTideRaiserTrident>m_20704_(SummonedTideRaiserTrident::new, MobCategory.MONSTER)
                    .m_20699_(1.0F, 1.0F) // 标准call_of_drowner_tide_raiser_trident大小
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_call_of_drowner_tide_raiser_trident")
            );

            SUMMONED_DROWNER_DROWNER = ENTITY_TYPES.register("summoned_call_of_drowner_drowner", () -> 
                EntityType.Builder.<SummonedDrowner>m_20704_(SummonedDrowner::new, MobCategory.MONSTER)
                    .m_20699_(1.0F, 2.6F) // 标准call_of_drowner_drowner大小
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_call_of_drowner_drowner")
            );

            SUMMONED_DROWNER_DEEPWATER_PIRANHA = ENTITY_TYPES.register("summoned_call_of_drowner_deepwater_piranha", () -> 
                EntityType.Builder.<SummonedDeepwaterPiranha>m_20704_(SummonedDeepwaterPiranha::new, MobCategory.MONSTER)
                    .m_20699_(0.8F, 0.8F) // 标准call_of_drowner_deepwater_piranha大小
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_call_of_drowner_deepwater_piranha")
            );
        }
    }

    /**
    * 注册方块工场的Boss们实体
    */
    private static void registerBlockFactorysBossesEntities() {
        // Four entries under block_factorys_bosses. The sandworm's 3.0 by 2.0 is the only pair
        // here that is wider than tall.
        if (SummonConfig.isIntegrationEnabled("block_factorys_bosses")) {
            SUMMONED_BFB_INFERNAL_DRAGON = ENTITY_TYPES.register("summoned_block_factorys_bosses_infernal_dragon", () ->
                EntityType.Builder.<SummonedInfernalDragon>m_20704_(SummonedInfernalDragon::new, MobCategory.MONSTER)
                    .m_20699_(4.0F, 5.0F) // 炼狱龙体型较大
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_block_factorys_bosses_infernal_dragon")
            );

            SUMMONED_BFB_UNDERWORLD_KNIGHT = ENTITY_TYPES.register("summoned_block_factorys_bosses_underworld_knight", () ->
                EntityType.Builder.<SummonedUnderworldKnight>m_20704_(SummonedUnderworldKnight::new, MobCategory.MONSTER)
                    .m_20699_(2.0F, 3.5F) // 冥界骑士体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_block_factorys_bosses_underworld_knight")
            );

            SUMMONED_BFB_SANDWORM = ENTITY_TYPES.register("summoned_block_factorys_bosses_sandworm", () ->
                EntityType.Builder.<SummonedSandworm>m_20704_(SummonedSandworm::new, MobCategory.MONSTER)
                    .m_20699_(3.0F, 2.0F) // 沙虫体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_block_factorys_bosses_sandworm")
            );

            SUMMONED_BFB_YETI = ENTITY_TYPES.register("summoned_block_factorys_bosses_yeti", () ->
                EntityType.Builder.<SummonedYeti>m_20704_(SummonedYeti::new, MobCategory.MONSTER)
                    .m_20699_(2.5F, 4.0F) // 雪人体型较高大
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_block_factorys_bosses_yeti")
            );
        }
    }

    /**
    * 注册炫耀之烬纪实体
    */
    private static void registerSplendourAblazeEpochEntities() {
        // Six entries under splendour_ablaze_epoch. The zixuxianjun and the zhenyantongshuai share
        // 1.5 by 3.5, and the flyarrowhead is the small one at 0.5 by 0.5.
        if (SummonConfig.isIntegrationEnabled("splendour_ablaze_epoch")) {
            SUMMONED_SPLENDOUR_XUANYINFANGZUN = ENTITY_TYPES.register("summoned_splendour_ablaze_epoch_xuanyinfangzun", () ->
                EntityType.Builder.<SummonedXuanyinfangzun>m_20704_(SummonedXuanyinfangzun::new, MobCategory.MONSTER)
                    .m_20699_(2.0F, 3.5F) // 悬音方尊体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_splendour_ablaze_epoch_xuanyinfangzun")
            );

            SUMMONED_SPLENDOUR_CANGYAOXING = ENTITY_TYPES.register("summoned_splendour_ablaze_epoch_cangyaoxing", () ->
                EntityType.Builder.<SummonedCangyaoxing>m_20704_(SummonedCangyaoxing::new, MobCategory.MONSTER)
                    .m_20699_(1.5F, 3.0F) // 苍瑶星体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_splendour_ablaze_epoch_cangyaoxing")
            );

            SUMMONED_SPLENDOUR_FLYARROWHEAD = ENTITY_TYPES.register("summoned_splendour_ablaze_epoch_flyarrowhead", () ->
                EntityType.Builder.<SummonedFlyarrowhead>m_20704_(SummonedFlyarrowhead::new, MobCategory.MONSTER)
                    .m_20699_(0.5F, 0.5F) // 飞箭头体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_splendour_ablaze_epoch_flyarrowhead")
            );

            SUMMONED_SPLENDOUR_SKYADMINISTRATOR = ENTITY_TYPES.register("summoned_splendour_ablaze_epoch_skyadministrator", () ->
                EntityType.Builder.<SummonedSkyadministrator>m_20704_(SummonedSkyadministrator::new, MobCategory.MONSTER)
                    .m_20699_(0.8F, 1.8F) // 天管体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_splendour_ablaze_epoch_skyadministrator")
            );

            SUMMONED_SPLENDOUR_ZIXUXIANJUN = ENTITY_TYPES.register("summoned_splendour_ablaze_epoch_zixuxianjun", () ->
                EntityType.Builder.<SummonedZixuxianjun>m_20704_(SummonedZixuxianjun::new, MobCategory.MONSTER)
                    .m_20699_(1.5F, 3.5F) // 紫宵仙君体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_splendour_ablaze_epoch_zixuxianjun")
            );

            SUMMONED_SPLENDOUR_ZHENYANTONGSHUAI = ENTITY_TYPES.register("summoned_splendour_ablaze_epoch_zhenyantongshuai", () ->
                EntityType.Builder.<SummonedZhenyantongshuai>m_20704_(SummonedZhenyantongshuai::new, MobCategory.MONSTER)
                    .m_20699_(1.5F, 3.5F) // 镇岩统帅体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_splendour_ablaze_epoch_zhenyantongshuai")
            );
        }
    }

    /**
    * 注册战争凋零实体
    */
    private static void registerWarWitherEntities() {
        // Registered as summoned_warwither, with no second name segment. Its 0.9 by 3.5 pair
        // equals the unconditional wither entry at the top of the class, which passes 8 to
        // m_20702_ where this one passes 10.
        if (SummonConfig.isIntegrationEnabled("warwither")) {
            SUMMONED_WARWITHER = ENTITY_TYPES.register("summoned_warwither", () -> 
                EntityType.Builder.<SummonedWarWither>m_20704_(SummonedWarWither::new, MobCategory.MONSTER)
                    .m_20699_(0.9F, 3.5F) // 凋灵体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_warwither")
            );
        }
    }

    /**
     * Nine entries under twilightforest. The lich minion and ice crystal pass 8 to m_20702_, while
     * the seven others pass 10.
     */
    private static void registerTwilightForestEntities() {
        if (SummonConfig.isIntegrationEnabled("twilightforest")) {
            // Naga <-> SummonedTFNaga
            SUMMONED_TF_NAGA = ENTITY_TYPES.register(
                    "summoned_twilightforest_naga",
                    () -> EntityType.Builder.<SummonedTFNaga>m_20704_(SummonedTFNaga::new, MobCategory.MONSTER)
                            .m_20699_(0.8f, 2.2f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_naga")
            );
            
            // Lich <-> SummonedTFLich
            SUMMONED_TF_LICH = ENTITY_TYPES.register(
                    "summoned_twilightforest_lich",
                    () -> EntityType.Builder.<SummonedTFLich>m_20704_(SummonedTFLich::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.95f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_lich")
            );

            // Minoshroom <-> SummonedTFMinoshroom
            SUMMONED_TF_MINOSHROOM = ENTITY_TYPES.register(
                    "summoned_twilightforest_minoshroom",
                    () -> EntityType.Builder.<SummonedTFMinoshroom>m_20704_(SummonedTFMinoshroom::new, MobCategory.MONSTER)
                            .m_20699_(1.4f, 2.9f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_minoshroom")
            );

            // Hydra <-> SummonedTFHydra
            SUMMONED_TF_HYDRA = ENTITY_TYPES.register(
                    "summoned_twilightforest_hydra",
                    () -> EntityType.Builder.<SummonedTFHydra>m_20704_(SummonedTFHydra::new, MobCategory.MONSTER)
                            .m_20699_(4.0f, 6.0f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_hydra")
            );
            
            // Ur-Ghast <-> SummonedTFUrGhast
            SUMMONED_TF_UR_GHAST = ENTITY_TYPES.register(
                    "summoned_twilightforest_ur_ghast",
                    () -> EntityType.Builder.<SummonedTFUrGhast>m_20704_(SummonedTFUrGhast::new, MobCategory.MONSTER)
                            .m_20699_(3.8f, 5.0f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_ur_ghast")
            );
            
            // Alpha Yeti <-> SummonedTFAlphaYeti
            SUMMONED_TF_ALPHA_YETI = ENTITY_TYPES.register(
                    "summoned_twilightforest_alpha_yeti",
                    () -> EntityType.Builder.<SummonedTFAlphaYeti>m_20704_(SummonedTFAlphaYeti::new, MobCategory.MONSTER)
                            .m_20699_(2.4f, 7.2f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_alpha_yeti")
            );
            
            // Snow Queen <-> SummonedTFSnowQueen
            SUMMONED_TF_SNOW_QUEEN = ENTITY_TYPES.register(
                    "summoned_twilightforest_snow_queen",
                    () -> EntityType.Builder.<SummonedTFSnowQueen>m_20704_(SummonedTFSnowQueen::new, MobCategory.MONSTER)
                            .m_20699_(0.7f, 2.0f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_snow_queen")
            );
            
            // Lich Minion <-> SummonedTFLichMinion
            SUMMONED_TF_LICH_MINION = ENTITY_TYPES.register(
                    "summoned_twilightforest_lich_minion",
                    () -> EntityType.Builder.<SummonedTFLichMinion>m_20704_(SummonedTFLichMinion::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f)
                            .m_20702_(8)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_lich_minion")
            );
            
            // Ice Crystal <-> SummonedTFIceCrystal
            SUMMONED_TF_ICE_CRYSTAL = ENTITY_TYPES.register(
                    "summoned_twilightforest_ice_crystal",
                    () -> EntityType.Builder.<SummonedTFIceCrystal>m_20704_(SummonedTFIceCrystal::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f)
                            .m_20702_(8)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_ice_crystal")
            );
        }
    }

    // Ice and Fire: Dragons, Cyclops, Hydra, Sirens; the CE variants are registered afterwards
    private static void registerIceandfireEntities() {
        // The base entities are skipped when Jupiter and Uranus are both enabled
        if (SummonConfig.isIntegrationEnabled("iceandfire")) {
            // True unless both jupiter and uranus are on. Jupiter on and uranus off gives !true ||
            // !false = true; both on gives false || false = false. Although named for the cyclops,
            // this flag guards all six base entries below.
            boolean shouldRegisterBaseCyclops = !SummonConfig.isIntegrationEnabled("jupiter") || !SummonConfig.isIntegrationEnabled("uranus");
            if (shouldRegisterBaseCyclops) {
                // Cyclops <-> SummonedCyclops
                SUMMONED_ICEANDFIRE_CYCLOPS = ENTITY_TYPES.register(
                        "summoned_iceandfire_cyclops",
                        () -> EntityType.Builder.<SummonedCyclops>m_20704_(SummonedCyclops::new, MobCategory.MONSTER)
                                .m_20699_(1.5f, 4.5f)
                                .m_20702_(10)
                                .setShouldReceiveVelocityUpdates(true)
                                .m_20712_("spirit_mediumship_spell:summoned_iceandfire_cyclops")
                );
                
                // Hydra <-> SummonedHydra
                SUMMONED_ICEANDFIRE_HYDRA = ENTITY_TYPES.register(
                        "summoned_iceandfire_hydra",
                        () -> EntityType.Builder.<SummonedHydra>m_20704_(SummonedHydra::new, MobCategory.MONSTER)
                                .m_20699_(3.0f, 3.5f)
                                .m_20702_(10)
                                .setShouldReceiveVelocityUpdates(true)
                                .m_20712_("spirit_mediumship_spell:summoned_iceandfire_hydra")
                );
                
                // Fire Dragon <-> SummonedFireDragon
                SUMMONED_ICEANDFIRE_FIRE_DRAGON = ENTITY_TYPES.register(
                        "summoned_iceandfire_fire_dragon",
                        () -> EntityType.Builder.<SummonedFireDragon>m_20704_(SummonedFireDragon::new, MobCategory.MONSTER)
                                .m_20699_(3.0f, 3.5f)
                                .m_20719_()
                                .m_20702_(10)
                                .setShouldReceiveVelocityUpdates(true)
                                .m_20712_("spirit_mediumship_spell:summoned_iceandfire_fire_dragon")
                );
                
                // Ice Dragon <-> SummonedIceDragon
                SUMMONED_ICEANDFIRE_ICE_DRAGON = ENTITY_TYPES.register(
                        "summoned_iceandfire_ice_dragon",
                        () -> EntityType.Builder.<SummonedIceDragon>m_20704_(SummonedIceDragon::new, MobCategory.MONSTER)
                                .m_20699_(3.0f, 3.5f)
                                .m_20702_(10)
                                .setShouldReceiveVelocityUpdates(true)
                                .m_20712_("spirit_mediumship_spell:summoned_iceandfire_ice_dragon")
                );
                
                // Lightning Dragon <-> SummonedLightningDragon
                SUMMONED_ICEANDFIRE_LIGHTNING_DRAGON = ENTITY_TYPES.register(
                        "summoned_iceandfire_lightning_dragon",
                        () -> EntityType.Builder.<SummonedLightningDragon>m_20704_(SummonedLightningDragon::new, MobCategory.MONSTER)
                                .m_20699_(3.0f, 3.5f)
                                .m_20702_(10)
                                .setShouldReceiveVelocityUpdates(true)
                                .m_20712_("spirit_mediumship_spell:summoned_iceandfire_lightning_dragon")
                );
                
                // Siren <-> SummonedSiren
                SUMMONED_ICEANDFIRE_SIREN = ENTITY_TYPES.register(
                        "summoned_iceandfire_siren",
                        () -> EntityType.Builder.<SummonedSiren>m_20704_(SummonedSiren::new, MobCategory.MONSTER)
                                .m_20699_(0.8f, 1.8f)
                                .m_20702_(10)
                                .setShouldReceiveVelocityUpdates(true)
                                .m_20712_("spirit_mediumship_spell:summoned_iceandfire_siren")
                );
            }
        }

        // Called after the outer if, so it runs even when iceandfire is off. It re-reads
        // iceandfire itself and registers nothing in that case.
        registerIceandfireCEEntities();
    }

    /**
     * Its gate, all three flags on, is the exact complement of the base branch when iceandfire is
     * on. The CE hydra (2.0 by 2.5) and cyclops (1.5 by 2.8) are smaller than their base
     * counterparts (3.0 by 3.5 and 1.5 by 4.5). The dragons and siren repeat the base pairs, and
     * the CE fire dragon has no m_20719_ call.
     */
    private static void registerIceandfireCEEntities() {

        // === Ice and Fire CE (when Jupiter and Uranus are also enabled) ===
        if (SummonConfig.isIntegrationEnabled("iceandfire") && SummonConfig.isIntegrationEnabled("jupiter") && SummonConfig.isIntegrationEnabled("uranus")) {
            // Fire Dragon <-> SummonedICEFireDragon
            SUMMONEDICEFIREDRAGON = ENTITY_TYPES.register(
                    "summoned_iceandfire_ce_fire_dragon",
                    () -> EntityType.Builder.<SummonedICEFireDragon>m_20704_(SummonedICEFireDragon::new, MobCategory.MONSTER)
                            .m_20699_(3.0f, 3.5f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_iceandfire_ce_fire_dragon")
            );
            
            // Ice Dragon <-> SummonedICEIceDragon
            SUMMONEDICEICEDRAGON = ENTITY_TYPES.register(
                    "summoned_iceandfire_ce_ice_dragon",
                    () -> EntityType.Builder.<SummonedICEIceDragon>m_20704_(SummonedICEIceDragon::new, MobCategory.MONSTER)
                            .m_20699_(3.0f, 3.5f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_iceandfire_ce_ice_dragon")
            );
            
            // Lightning Dragon <-> SummonedICELightningDragon
            SUMMONEDICELIGHTNINGDRAGON = ENTITY_TYPES.register(
                    "summoned_iceandfire_ce_lightning_dragon",
                    () -> EntityType.Builder.<SummonedICELightningDragon>m_20704_(SummonedICELightningDragon::new, MobCategory.MONSTER)
                            .m_20699_(3.0f, 3.5f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_iceandfire_ce_lightning_dragon")
            );
            
            // Hydra <-> SummonedICEHydra
            SUMMONEDICEHYDRA = ENTITY_TYPES.register(
                    "summoned_iceandfire_ce_hydra",
                    () -> EntityType.Builder.<SummonedICEHydra>m_20704_(SummonedICEHydra::new, MobCategory.MONSTER)
                            .m_20699_(2.0f, 2.5f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_iceandfire_ce_hydra")
            );
            
            // Cyclops <-> SummonedICECyclops
            SUMMONEDICECYCLOPS = ENTITY_TYPES.register(
                    "summoned_iceandfire_ce_cyclops",
                    () -> EntityType.Builder.<SummonedICECyclops>m_20704_(SummonedICECyclops::new, MobCategory.MONSTER)
                            .m_20699_(1.5f, 2.8f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_iceandfire_ce_cyclops")
            );

            // Siren <-> SummonedICESiren
            SUMMONEDICESIREN = ENTITY_TYPES.register(
                    "summoned_iceandfire_ce_siren",
                    () -> EntityType.Builder.<SummonedICESiren>m_20704_(SummonedICESiren::new, MobCategory.MONSTER)
                            .m_20699_(0.8f, 1.8f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_iceandfire_ce_siren")
            );
        }
    }

    /**
     * No flag check, so both entries are queued under every config. Both call m_20719_, and the
     * ling's 2.0 by 2.0 is half the good soul's 4.0 on each side.
     */
    private static void registerGoodSoulEntities() {
        // === DRIED GHAST GOOD SOULS ===
        // Dried Ghast Good Soul <-> SummonedGoodSoul
        SUMMONED_DRIED_GHAST_GOOD_SOUL = ENTITY_TYPES.register(
                "summoned_dried_ghast_good_soul",
                () -> EntityType.Builder.<SummonedGoodSoul>m_20704_(SummonedGoodSoul::new, MobCategory.MONSTER)
                        .m_20699_(4.0f, 4.0f)
                        .m_20719_()
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_dried_ghast_good_soul")
        );
        
        // Dried Ghast Good Soul Ling <-> SummonedGoodSoulling
        SUMMONED_DRIED_GHAST_GOOD_SOUL_LING = ENTITY_TYPES.register(
                "summoned_dried_ghast_good_soul_ling",
                () -> EntityType.Builder.<SummonedGoodSoulling>m_20704_(SummonedGoodSoulling::new, MobCategory.MONSTER)
                        .m_20699_(2.0f, 2.0f)
                        .m_20719_()
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_dried_ghast_good_soul_ling")
        );
    }

    // Monster Expansion: Skrythe, Rhyza, Leivekilth, Rakoth
    private static void registerMonsterExpansionEntities() {
        // Four entries under monsterexpansion. The leivekilth, at 5.5 by 7.0, is the largest of
        // the four.
        if (SummonConfig.isIntegrationEnabled("monsterexpansion")) {
            // Skrythe <-> SummonedSkrythe
            SUMMONED_MONSTEREXPANSION_SKRYTHE = ENTITY_TYPES.register(
                    "summoned_monsterexpansion_skrythe",
                    () -> EntityType.Builder.<SummonedSkrythe>m_20704_(SummonedSkrythe::new, MobCategory.MONSTER)
                            .m_20699_(3.5f, 5.0f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_monsterexpansion_skrythe")
            );

            // Rhyza <-> SummonedRhyza
            SUMMONED_MONSTEREXPANSION_RHYZA = ENTITY_TYPES.register(
                    "summoned_monsterexpansion_rhyza",
                    () -> EntityType.Builder.<SummonedRhyza>m_20704_(SummonedRhyza::new, MobCategory.MONSTER)
                            .m_20699_(2.0f, 3.0f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_monsterexpansion_rhyza")
            );

            // Leivekilth <-> SummonedLeivekilth
            SUMMONED_MONSTEREXPANSION_LEIVEKILTH = ENTITY_TYPES.register(
                    "summoned_monsterexpansion_leivekilth",
                    () -> EntityType.Builder.<SummonedLeivekilth>m_20704_(SummonedLeivekilth::new, MobCategory.MONSTER)
                            .m_20699_(5.5f, 7.0f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_monsterexpansion_leivekilth")
            );

            // Rakoth <-> SummonedRakoth
            SUMMONED_MONSTEREXPANSION_RAKOTH = ENTITY_TYPES.register(
                    "summoned_monsterexpansion_rakoth",
                    () -> EntityType.Builder.<SummonedRakoth>m_20704_(SummonedRakoth::new, MobCategory.MONSTER)
                            .m_20699_(3.5f, 4.0f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_monsterexpansion_rakoth")
            );
        }
    }

    // Aquamirae: Captain Cornelia
    private static void registerAquamiraeEntities() {
        // Needs both aquamirae and fragmentum. With aquamirae on and fragmentum off,
        // SUMMONED_AQUAMIRAE_CAPTAIN_CORNELIA stays null.
        if (SummonConfig.isIntegrationEnabled("aquamirae") && SummonConfig.isIntegrationEnabled("fragmentum")) {
            // Captain Cornelia <-> SummonedCaptainCornelia
            SUMMONED_AQUAMIRAE_CAPTAIN_CORNELIA = ENTITY_TYPES.register(
                    "summoned_aquamirae_captain_cornelia",
                    () -> EntityType.Builder.<SummonedCaptainCornelia>m_20704_(SummonedCaptainCornelia::new, MobCategory.MONSTER)
                            .m_20699_(2.0f, 3.5f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_aquamirae_captain_cornelia")
            );
        }

    }

    /**
     * Nine entries under eeeabsmobs, written into the nine EEEABSMOBS holders. All nine pass
     * m_20702_(10) with velocity updates.
     */
    private static void registerEEEABsMobsEntities() {
        if (SummonConfig.isIntegrationEnabled("eeeabsmobs")) {


            SUMMONED_EEEABSMOBS_CORPSE_WARLOCK = ENTITY_TYPES.register("summoned_eeeabsmobs_corpse_warlock",
                    () -> EntityType.Builder.<SummonedCorpseWarlock>m_20704_(SummonedCorpseWarlock::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 2.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_corpse_warlock"));

            SUMMONED_EEEABSMOBS_CORPSE = ENTITY_TYPES.register("summoned_eeeabsmobs_corpse",
                    () -> EntityType.Builder.<SummonedCorpse>m_20704_(SummonedCorpse::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.9F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_corpse"));

 

            SUMMONED_EEEABSMOBS_RELIC_EARTHSHAKER = ENTITY_TYPES.register("summoned_eeeabsmobs_relic_earthshaker",
                    () -> EntityType.Builder.<SummonedRelicEarthshaker>m_20704_(SummonedRelicEarthshaker::new, MobCategory.MONSTER)
                            .m_20699_(2.0F, 3.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_relic_earthshaker"));
            SUMMONED_EEEABSMOBS_RELIC_ANNIHILATOR = ENTITY_TYPES.register("summoned_eeeabsmobs_relic_annihilator",
                    () -> EntityType.Builder.<SummonedRelicAnnihilator>m_20704_(SummonedRelicAnnihilator::new, MobCategory.MONSTER)
                            .m_20699_(1.6F, 3.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_relic_annihilator"));
            SUMMONED_EEEABSMOBS_REALM_WARDEN = ENTITY_TYPES.register("summoned_eeeabsmobs_realm_warden",
                    () -> EntityType.Builder.<SummonedRealmWarden>m_20704_(SummonedRealmWarden::new, MobCategory.MONSTER)
                            .m_20699_(2.0F, 4.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_realm_warden"));
            // At 2.5 by 5.0, the nameless guardian is both the widest and the tallest eeeabsmobs
            // entry.
            SUMMONED_EEEABSMOBS_NAMELESS_GUARDIAN = ENTITY_TYPES.register("summoned_eeeabsmobs_nameless_guardian",
                    () -> EntityType.Builder.<SummonedNamelessGuardian>m_20704_(SummonedNamelessGuardian::new, MobCategory.MONSTER)
                            .m_20699_(2.5F, 5.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_nameless_guardian"));
            SUMMONED_EEEABSMOBS_IMMORTAL_BOSS = ENTITY_TYPES.register("summoned_eeeabsmobs_immortal_boss",
                    () -> EntityType.Builder.<SummonedImmortalBoss>m_20704_(SummonedImmortalBoss::new, MobCategory.MONSTER)
                            .m_20699_(1.5F, 3.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_immortal_boss"));
            SUMMONED_EEEABSMOBS_RELIC_RIPPER = ENTITY_TYPES.register("summoned_eeeabsmobs_relic_ripper",
                    () -> EntityType.Builder.<SummonedRelicRipper>m_20704_(SummonedRelicRipper::new, MobCategory.MONSTER)
                            .m_20699_(1.2F, 1.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_relic_ripper"));
            SUMMONED_EEEABSMOBS_RELIC_OBSERVER = ENTITY_TYPES.register("summoned_eeeabsmobs_relic_observer",
                    () -> EntityType.Builder.<SummonedRelicObserver>m_20704_(SummonedRelicObserver::new, MobCategory.MONSTER)
                            .m_20699_(1.2F, 2.2F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_relic_observer"));

        }
    }




    private static void registerISSBEntities() {

    }

    /**
     * Gated by the irons_lib key. Like the final Iron's Spellbooks entries, its chain has no
     * setShouldReceiveVelocityUpdates call and passes the bare name to m_20712_.
     */
    private static void registerISSBOminousEntity() {
        if (SummonConfig.isIntegrationEnabled("irons_lib")) {
            SUMMONED_ISSB_OMINOUS_FIRE_BOSS = ENTITY_TYPES.register("summoned_ironsspellbooks_ominous_fire_boss",
                    () -> EntityType.Builder.<SummonedISSBOminousFireBoss>m_20704_(SummonedISSBOminousFireBoss::new, MobCategory.MONSTER)
                            .m_20699_(1.4875F, 3.675F).m_20719_().m_20702_(10)
                            .m_20712_("summoned_ironsspellbooks_ominous_fire_boss"));
        }
    }
    /**
     * Public entry point. It attaches the deferred register to the given bus and then runs each
     * helper once, in the order written. Each helper decides from its own flags alone, so the
     * sequence affects only the order in which entries are queued, not which ones exist.
     */
    public static void register(IEventBus eventBus) {
        // Attaching before the helpers run works because the deferred register consumes its
        // entries only when Forge's registry event fires. Provided this method is called before
        // that event, the helper calls below still add their entries in time.
        ENTITY_TYPES.register(eventBus);


        registerISSBEntities();

        // First gated helper to run, so when irons_lib is on the ominous fire boss is queued
        // directly after the unconditional entries from class initialization.
        registerISSBOminousEntity();

        registerAquamiraeEntities();

        registerEEEABsMobsEntities();

        registerCataclysmEntities();

        registerLegendaryMonstersEntities();

        registerAlexscavesEntities();

        registerTravelopticsEntities();

        registerDarkDoppelgangerEntities();

        registerArsNouveauEntities();

        registerMowziesmobsEntities();

        registerMonsterExpansionEntities();

        registerJudicaEntities();

        registerFaintRadianceEntities();

        // The Goety and Goety Awaken helpers read separate keys, goety and goetyawaken, so either
        // group can be registered without the other.
        registerGoetyEntities();

        // Queues the two good-soul entries whatever the config says.
        registerGoodSoulEntities();

        registerHadeanBreatheEntities();

        registerAnkaMobsEntities();

        registerOdditiesEntities();

        registerLegionaryEntities();

        registerUndyingsBossesEntities();

        registerHellstoneGolemEntities();

        registerRoaringEntities();

        registerYdtwoEntities();

        registerMythsandlegendsEntities();

        registerBlackgoldallianceEntities();

        registerPaleMonarchEntities();

        registerMythicalWeaponryEntities();

        registerDogEntities();

        registerMeetyourfightEntities();

        registerSonsOfSinsEntities();

        registerTwilightForestEntities();

        // Both the base and the CE Ice and Fire entries come from this single call, because the
        // base helper calls the CE helper at its end.
        registerIceandfireEntities();

        registerMutantmoreEntities();

        registerMutantmonstersEntities();

        registerNethermanEntities();

        // The vanilla holders are filled unconditionally at this point.
        registerVanillaEntities();

        registerDodosmobsEntities();

        registerCallOfDrownerEntities();

        registerBlockFactorysBossesEntities();

        registerSplendourAblazeEpochEntities();

        registerWarWitherEntities();

        registerTheinkarenaEntities();

        registerCosmicSpokespersonsEntities();

        // This is the only helper here with an effect outside ENTITY_TYPES. When goetyawaken is
        // on, it also passes a tormentor_servant entry to SourceServantCapture.
        registerGoetyAwakenEntities();

        registerManEntities();

        registerAbyssalCorrupterEntities();

        // Last in the sequence. After it returns, every holder whose gate passed holds a
        // RegistryObject, and the rest are still null.
        registerAstralDimensionEntities();
    }
 


    /**
     * Single entry under the man key. Its pair, 0.5 by 0.9, is one of the smallest creature pairs
     * in the class.
     */
    private static void registerManEntities() {
        if (SummonConfig.isIntegrationEnabled("man")) {

            SUMMONED_MAN_MAN_FROM_THE_FOG = ENTITY_TYPES.register("summoned_man_manfromthefog",
                    () -> EntityType.Builder.<SummonedManFromTheFog>m_20704_(SummonedManFromTheFog::new, MobCategory.MONSTER)
                            .m_20699_(0.5F, 0.9F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_man_manfromthefog"));
        }
    }

    /**
     * Single entry under abyssal_corrupter. Its pair, 0.9375 by 2.46875, is written out in full.
     */
    private static void registerAbyssalCorrupterEntities() {
        if (SummonConfig.isIntegrationEnabled("abyssal_corrupter")) {

            SUMMONED_ABYSSAL_CORRUPTER = ENTITY_TYPES.register("summoned_abyssal_corrupter",
                    () -> EntityType.Builder.<SummonedAbyssalCorrupter>m_20704_(SummonedAbyssalCorrupter::new, MobCategory.MONSTER)
                            .m_20699_(0.9375F, 2.46875F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_abyssal_corrupter"));
        }
    }
    /**
     * Six entries under astral_dimension. The void titan is the tallest at 4.5, and the void
     * visage is the only one wider than tall, at 2.2 by 2.1.
     */
    private static void registerAstralDimensionEntities() {
        if (SummonConfig.isIntegrationEnabled("astral_dimension")) {

            SUMMONED_ASTRAL_ANOMAL = ENTITY_TYPES.register("summoned_astral_anomal",
                    () -> EntityType.Builder.<SummonedAstralAnomal>m_20704_(SummonedAstralAnomal::new, MobCategory.MONSTER)
                            .m_20699_(1.6F, 2.3F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_astral_anomal"));
            SUMMONED_ASTRAL_VOID_TITAN = ENTITY_TYPES.register("summoned_astral_void_titan",
                    () -> EntityType.Builder.<SummonedAstralVoidTitan>m_20704_(SummonedAstralVoidTitan::new, MobCategory.MONSTER)
                            .m_20699_(1.6F, 4.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_astral_void_titan"));

            SUMMONED_ASTRAL_TOWER_OF_MALICE = ENTITY_TYPES.register("summoned_astral_tower_of_malice",
                    () -> EntityType.Builder.<SummonedAstralTowerOfMalice>m_20704_(SummonedAstralTowerOfMalice::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 2.9F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_astral_tower_of_malice"));

            SUMMONED_ASTRAL_VOID_VISAGE = ENTITY_TYPES.register("summoned_astral_void_visage",
                    () -> EntityType.Builder.<SummonedAstralVoidVisage>m_20704_(SummonedAstralVoidVisage::new, MobCategory.MONSTER)
                            .m_20699_(2.2F, 2.1F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_astral_void_visage"));

            SUMMONED_ASTRAL_JAILOR = ENTITY_TYPES.register("summoned_astral_jailor",
                    () -> EntityType.Builder.<SummonedAstralJailor>m_20704_(SummonedAstralJailor::new, MobCategory.MONSTER)
                            .m_20699_(1.2F, 3.3F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_astral_jailor"));

            SUMMONED_ASTRAL_VOID_GIANT = ENTITY_TYPES.register("summoned_astral_void_giant",
                    () -> EntityType.Builder.<SummonedAstralVoidGiant>m_20704_(SummonedAstralVoidGiant::new, MobCategory.MONSTER)
                            .m_20699_(3.0F, 4.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_astral_void_giant"));

        }
    }
    /**
     * Eight entries under theinkarena. The ink brute and the blot share 1.2 by 2.5.
     */
    private static void registerTheinkarenaEntities(){
        if (SummonConfig.isIntegrationEnabled("theinkarena")) {


            SUMMONED_INKARENA_MORPHINK = ENTITY_TYPES.register("summoned_theinkarena_morphink",
                    () -> EntityType.Builder.<SummonedMorphink>m_20704_(SummonedMorphink::new, MobCategory.MONSTER)
                            .m_20699_(1.0F, 2.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_morphink"));
            SUMMONED_INKARENA_SPLOTCH = ENTITY_TYPES.register("summoned_theinkarena_splotch",
                    () -> EntityType.Builder.<SummonedSplotch>m_20704_(SummonedSplotch::new, MobCategory.MONSTER)
                            .m_20699_(0.8F, 1.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_splotch"));
            SUMMONED_INKARENA_SOUL_TENDRIL = ENTITY_TYPES.register("summoned_theinkarena_soul_tendril",
                    () -> EntityType.Builder.<SummonedSoulTendril>m_20704_(SummonedSoulTendril::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_soul_tendril"));
            SUMMONED_INKARENA_INK_BRUTE = ENTITY_TYPES.register("summoned_theinkarena_ink_brute",
                    () -> EntityType.Builder.<SummonedInkBrute>m_20704_(SummonedInkBrute::new, MobCategory.MONSTER)
                            .m_20699_(1.2F, 2.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_ink_brute"));
            SUMMONED_INKARENA_SOUL_SPECTER = ENTITY_TYPES.register("summoned_theinkarena_soul_specter",
                    () -> EntityType.Builder.<SummonedSoulSpecter>m_20704_(SummonedSoulSpecter::new, MobCategory.MONSTER)
                            .m_20699_(0.8F, 2.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_soul_specter"));
            SUMMONED_INKARENA_INK_WORM = ENTITY_TYPES.register("summoned_theinkarena_ink_worm",
                    () -> EntityType.Builder.<SummonedInkWorm>m_20704_(SummonedInkWorm::new, MobCategory.MONSTER)
                            .m_20699_(1.0F, 1.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_ink_worm"));
            SUMMONED_INKARENA_INK_TITAN = ENTITY_TYPES.register("summoned_theinkarena_ink_titan",
                    () -> EntityType.Builder.<SummonedInkTitan>m_20704_(SummonedInkTitan::new, MobCategory.MONSTER)
                            .m_20699_(1.5F, 3.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_ink_titan"));
            SUMMONED_INKARENA_BLOT = ENTITY_TYPES.register("summoned_theinkarena_blot",
                    () -> EntityType.Builder.<SummonedBlot>m_20704_(SummonedBlot::new, MobCategory.MONSTER)
                            .m_20699_(1.2F, 2.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_blot"));

        }
    }

    /**
     * Returns early on the goetyawaken flag. When it is off, both the fourteen registrations and
     * the SourceServantCapture call after them are skipped.
     */
    private static void registerGoetyAwakenEntities() {
        if (!SummonConfig.isIntegrationEnabled("goetyawaken")) {
            return;
        }
        SUMMONED_GOETYAWAKEN_PALE_GOLEM = ENTITY_TYPES.register(
                "summoned_goetyawaken_pale_golem",
                () -> EntityType.Builder.<SummonedPaleGolem>m_20704_(SummonedPaleGolem::new, MobCategory.MONSTER)
                        .m_20699_(1.4F, 2.7F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_pale_golem")
        );
        SUMMONED_GOETYAWAKEN_ANGRY_MOOSHROOM = ENTITY_TYPES.register(
                "summoned_goetyawaken_angry_mooshroom",
                () -> EntityType.Builder.<SummonedAngryMooshroom>m_20704_(SummonedAngryMooshroom::new, MobCategory.MONSTER)
                        .m_20699_(0.9F, 1.4F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_angry_mooshroom")
        );
        // The tower witch, envioker, preacher and sorcerer pass 8 to m_20702_; the other ten Goety
        // Awaken entries pass 10.
        SUMMONED_GOETYAWAKEN_TOWER_WITCH = ENTITY_TYPES.register(
                "summoned_goetyawaken_tower_witch",
                () -> EntityType.Builder.<SummonedTowerWitch>m_20704_(SummonedTowerWitch::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_tower_witch")
        );
        SUMMONED_GOETYAWAKEN_WRAITH_NECROMANCER = ENTITY_TYPES.register(
                "summoned_goetyawaken_wraith_necromancer",
                () -> EntityType.Builder.<SummonedWraithNecromancer>m_20704_(SummonedWraithNecromancer::new, MobCategory.MONSTER)
                        .m_20699_(0.7F, 2.2F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_wraith_necromancer")
        );
        SUMMONED_GOETYAWAKEN_ENVIOKER = ENTITY_TYPES.register(
                "summoned_goetyawaken_envioker",
                () -> EntityType.Builder.<SummonedEnvioker>m_20704_(SummonedEnvioker::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_envioker")
        );
        SUMMONED_GOETYAWAKEN_PREACHER = ENTITY_TYPES.register(
                "summoned_goetyawaken_preacher",
                () -> EntityType.Builder.<SummonedPreacher>m_20704_(SummonedPreacher::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_preacher")
        );
        SUMMONED_GOETYAWAKEN_SORCERER = ENTITY_TYPES.register(
                "summoned_goetyawaken_sorcerer",
                () -> EntityType.Builder.<SummonedSorcerer>m_20704_(SummonedSorcerer::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_sorcerer")
        );
        // Registered as tormentor_servant. That same name, without the summoned_goetyawaken_
        // prefix, is what the SourceServantCapture call at the end of this method passes alongside
        // the goetyawaken id.
        SUMMONED_GOETYAWAKEN_TORMENTOR = ENTITY_TYPES.register(
                "summoned_goetyawaken_tormentor_servant",
                () -> EntityType.Builder.<SummonedTormentorServant>m_20704_(SummonedTormentorServant::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_tormentor_servant")
        );
        SUMMONED_GOETYAWAKEN_ILLUSIONER = ENTITY_TYPES.register(
                "summoned_goetyawaken_illusioner_servant",
                () -> EntityType.Builder.<SummonedIllusionerServant>m_20704_(SummonedIllusionerServant::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_illusioner_servant")
        );
        SUMMONED_GOETYAWAKEN_ARCH_ILLUSIONER = ENTITY_TYPES.register(
                "summoned_goetyawaken_arch_illusioner_servant",
                () -> EntityType.Builder.<SummonedArchIllusionerServant>m_20704_(SummonedArchIllusionerServant::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_arch_illusioner_servant")
        );
        SUMMONED_GOETYAWAKEN_NAMELESS_ONE = ENTITY_TYPES.register(
                "summoned_goetyawaken_nameless_one_servant",
                () -> EntityType.Builder.<SummonedNamelessOneServant>m_20704_(SummonedNamelessOneServant::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 2.4F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_nameless_one_servant")
        );
        // At 2.5 by 4.5, this is the largest pair in the Goety Awaken group; the pale golem is
        // next at 1.4 by 2.7.
        SUMMONED_GOETYAWAKEN_MUSHROOM_MONSTROSITY = ENTITY_TYPES.register(
                "summoned_goetyawaken_mooshroom_monstrosity",
                () -> EntityType.Builder.<SummonedMushroomMonstrosity>m_20704_(SummonedMushroomMonstrosity::new, MobCategory.MONSTER)
                        .m_20699_(2.5F, 4.5F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_mooshroom_monstrosity")
        );
        SUMMONED_GOETYAWAKEN_VIZIER_CLONE = ENTITY_TYPES.register(
                "summoned_goetyawaken_vizier_clone",
                () -> EntityType.Builder.<SummonedVizierClone>m_20704_(SummonedVizierClone::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_vizier_clone")
        );
        SUMMONED_GOETYAWAKEN_VANGUARD_CHAMPION = ENTITY_TYPES.register(
                "summoned_goetyawaken_vanguard_champion",
                () -> EntityType.Builder.<SummonedVanguardChampion>m_20704_(SummonedVanguardChampion::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 2.2F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_vanguard_champion")
        );
        // 为 goetyawaken 的 tormentor_servant 注册替换实体
        SourceServantCapture.registerReplacement(
                "goetyawaken",
                "tormentor_servant",
                SummonedTormentorServant::new);
    }

    /**
     * Returns early when the_cosmic_spokespersons is off. Of its three entries, the lord of the
     * universe is the largest at 3.0 by 5.0.
     */
    private static void registerCosmicSpokespersonsEntities() {
        if (!SummonConfig.isIntegrationEnabled("the_cosmic_spokespersons")) {
            return;
        }
        SUMMONED_COSMIC_APICEOFSNAKE = ENTITY_TYPES.register("summoned_cosmic_apieceofsnake",
                () -> EntityType.Builder.<SummonedApieceOfSnake>m_20704_(SummonedApieceOfSnake::new, MobCategory.MONSTER)
                        .m_20699_(2.5F, 3.0F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_cosmic_apieceofsnake"));
        SUMMONED_COSMIC_GUARDIANOFCAUSALITY = ENTITY_TYPES.register("summoned_cosmic_guardianofcausality",
                () -> EntityType.Builder.<SummonedGuardianOfCausality>m_20704_(SummonedGuardianOfCausality::new, MobCategory.MONSTER)
                        .m_20699_(2.0F, 3.5F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_cosmic_guardianofcausality"));
        SUMMONED_COSMIC_LORDOFTHEUNIVERSE = ENTITY_TYPES.register("summoned_cosmic_lordoftheuniverse",
                () -> EntityType.Builder.<SummonedLordOfTheUniverse>m_20704_(SummonedLordOfTheUniverse::new, MobCategory.MONSTER)
                        .m_20699_(3.0F, 5.0F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_cosmic_lordoftheuniverse"));
    }
}
