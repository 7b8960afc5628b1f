/*
 * Reads and writes a few Cataclysm config values through one of two config layouts, chosen on each
 * call by SummonConfig.CATACLYSM_COMPAT_LATEST. With the flag on, each getter first tries the
 * nested CMCommonConfig field. If those classes fail to link, the LinkageError is logged and the
 * getter falls back to the matching flat CMConfig field, so a value is still returned. With the
 * flag off, only CMConfig is used.
 */
package com.zaldator.spirit_mediumship_spell.util;

import com.github.L_Ender.cataclysm.config.CMConfig;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.mojang.logging.LogUtils;

import org.slf4j.Logger;

public final class CataclysmConfigBridge {
    private static final Logger LOGGER = LogUtils.getLogger();

    private CataclysmConfigBridge() {
    }

    /**
     * Read on every call, so the chosen layout follows the current config value rather than one
     * fixed at load time.
     */
    private static boolean latest() {
        return SummonConfig.CATACLYSM_COMPAT_LATEST.get();
    }

    public static double prowlerDeathLaserDamage() {
        if (latest()) {
            try {
                return com.github.L_Ender.cataclysm.config.CMCommonConfig.Prowler.DeathLaserdamage;
            } catch (LinkageError error) {
                LOGGER.error("Cataclysm 3.31+ config classes are unavailable; installed an older version but 'cataclysmCompatibleLatest' is enabled?", error);
            }
        }
        // Reached when the flag is off or when the newer class failed to link.
        return CMConfig.DeathLaserdamage;
    }

    public static double harbingerWitherMissileDamage() {
        if (latest()) {
            try {
                return com.github.L_Ender.cataclysm.config.CMCommonConfig.Harbinger.WitherMissiledamage;
            } catch (LinkageError error) {
                LOGGER.error("Cataclysm 3.31+ config classes are unavailable; installed an older version but 'cataclysmCompatibleLatest' is enabled?", error);
            }
        }
        return CMConfig.HarbingerWitherMissiledamage;
    }

    public static boolean leviathanImmuneOutOfWater() {
        if (latest()) {
            try {
                return com.github.L_Ender.cataclysm.config.CMCommonConfig.Leviathan.ImmuneOutofWater;
            } catch (LinkageError error) {
                LOGGER.error("Cataclysm 3.31+ config classes are unavailable; installed an older version but 'cataclysmCompatibleLatest' is enabled?", error);
            }
        }
        return CMConfig.LeviathanImmuneOutofWater;
    }

    /**
     * Unlike the getters, a failure in the latest branch is logged and the method returns without
     * writing the legacy field. The legacy write has its own LinkageError guard, logged with a
     * separate message.
     */
    public static void setLeviathanImmuneOutOfWater(boolean value) {
        if (latest()) {
            try {
                com.github.L_Ender.cataclysm.config.CMCommonConfig.Leviathan.ImmuneOutofWater = value;
            } catch (LinkageError error) {
                LOGGER.error("Cataclysm 3.31+ config classes are unavailable; installed an older version but 'cataclysmCompatibleLatest' is enabled?", error);
            }
            return;
        }
        try {
            CMConfig.LeviathanImmuneOutofWater = value;
        } catch (LinkageError error) {
            LOGGER.error("Cataclysm legacy config classes are unavailable; installed v3.31+ but 'cataclysmCompatibleLatest' is disabled?", error);
        }
    }
}
