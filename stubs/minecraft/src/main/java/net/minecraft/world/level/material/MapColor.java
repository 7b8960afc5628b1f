// Stand-in for Minecraft's MapColor: the colour a block shows on maps.
package net.minecraft.world.level.material;

public class MapColor {
    /** NONE */
    public static final MapColor f_283808_ = new MapColor(0);
    /** COLOR_PURPLE */
    public static final MapColor f_283869_ = new MapColor(8339378);

    public final int f_283871_;

    private MapColor(int color) {
        this.f_283871_ = color;
    }
}
