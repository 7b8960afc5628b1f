// Stand-in for Cataclysm's CMCommonConfig (newer versions): the config values other mods read and write, by boss.
package com.github.L_Ender.cataclysm.config;

public class CMCommonConfig {
    public static class Prowler {
        public static double DeathLaserdamage = 5.0D;
    }

    public static class Harbinger {
        public static double WitherMissiledamage = 8.0D;
    }

    public static class Leviathan {
        public static boolean ImmuneOutofWater = true;
    }
}
