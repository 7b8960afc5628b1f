// Stand-in for Cataclysm's legacy CMConfig: the config values other mods read and write.
package com.github.L_Ender.cataclysm.config;

public class CMConfig {
    public static double DeathLaserdamage = 5.0D;
    public static double HarbingerWitherMissiledamage = 8.0D;
    public static boolean LeviathanImmuneOutofWater = true;
}
