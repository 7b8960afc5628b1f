// Stand-in for Meet Your Fight's config values: the swampjaw mine's explosion strength that SummonedSwampMine scales.
package lykrast.meetyourfight.config;

public class MYFConfigValues {
    public static double SWAMPJAW_EXPLOSION = 2.0D;
}
