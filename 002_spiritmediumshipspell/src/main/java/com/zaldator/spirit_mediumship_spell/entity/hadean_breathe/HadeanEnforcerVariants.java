package com.zaldator.spirit_mediumship_spell.entity.hadean_breathe;

import com.zaldator.spirit_mediumship_spell.SpiritMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Picks the Hadean Breathe Enforcer entity class based on
 * {@link SummonConfig#HADEAN_BREATHE_COMPAT_LATEST}. We fall back to the other
 * variant on {@link LinkageError} so a mis-toggle in the config doesn't hard
 * crash the game — instead it logs an error and uses whichever class IS on the
 * classpath.
 */
public final class HadeanEnforcerVariants {

	private HadeanEnforcerVariants() {
	}

	/**
	 * Tries the variant the config prefers first, and the other only if that returned null.
	 * Returns null when both classes are unavailable.
	 */
	public static Mob create(EntityType<?> type, Level level) {
		boolean wantLatest = SummonConfig.HADEAN_BREATHE_COMPAT_LATEST.get();
		Mob result = tryCreateType(type, level, wantLatest);
		if (result == null) {
			result = tryCreateType(type, level, !wantLatest);
		}
		return result;
	}

	/**
	 * Same fallback order for an enforcer built from a summoner and a spell level; callers must
	 * handle a null result.
	 */
	public static Mob create(Level level, LivingEntity summoner, int spellLevel) {
		boolean wantLatest = SummonConfig.HADEAN_BREATHE_COMPAT_LATEST.get();
		Mob result = tryCreateSummon(level, summoner, spellLevel, wantLatest);
		if (result == null) {
			result = tryCreateSummon(level, summoner, spellLevel, !wantLatest);
		}
		return result;
	}

	/**
	 * Only LinkageError is caught, so a missing class becomes a logged error plus null. Any other
	 * exception from construction still propagates.
	 */
	private static Mob tryCreateType(EntityType<?> type, Level level, boolean latest) {
		try {
			return latest ? LatestFactory.create(type, level) : LegacyFactory.create(type, level);
		} catch (LinkageError ex) {
			SpiritMediumshipSpell.getLogger().error(
					latest
							? "Hadean Breathe 0.25.5+ entity class is unavailable; installed an older version but 'hadeanBreatheCompatibleLatest' is enabled?"
							: "Hadean Breathe legacy entity class is unavailable; installed v0.25.5+ but 'hadeanBreatheCompatibleLatest' is disabled?",
					ex);
			return null;
		}
	}

	/**
	 * Mirrors tryCreateType for the summoner constructor. A failed first attempt is logged even
	 * when the fallback then succeeds.
	 */
	private static Mob tryCreateSummon(Level level, LivingEntity summoner, int spellLevel, boolean latest) {
		try {
			return latest ? LatestFactory.create(level, summoner, spellLevel) : LegacyFactory.create(level, summoner,
					spellLevel);
		} catch (LinkageError ex) {
			SpiritMediumshipSpell.getLogger().error(
					latest
							? "Hadean Breathe 0.25.5+ entity class is unavailable; installed an older version but 'hadeanBreatheCompatibleLatest' is enabled?"
							: "Hadean Breathe legacy entity class is unavailable; installed v0.25.5+ but 'hadeanBreatheCompatibleLatest' is disabled?",
					ex);
			return null;
		}
	}

	/** Isolated for classloading: only resolves {@link SummonedHadeanEnforcerLatest} when used. */
	private static final class LatestFactory {
		static Mob create(EntityType<?> type, Level level) {
			return new SummonedHadeanEnforcerLatest(type, level);
		}

		static Mob create(Level level, LivingEntity summoner, int spellLevel) {
			return new SummonedHadeanEnforcerLatest(level, summoner, spellLevel);
		}
	}

	/** Isolated for classloading: only resolves {@link SummonedHadeanEnforcerLegacy} when used. */
	private static final class LegacyFactory {
		static Mob create(EntityType<?> type, Level level) {
			return new SummonedHadeanEnforcerLegacy(type, level);
		}

		static Mob create(Level level, LivingEntity summoner, int spellLevel) {
			return new SummonedHadeanEnforcerLegacy(level, summoner, spellLevel);
		}
	}
}
