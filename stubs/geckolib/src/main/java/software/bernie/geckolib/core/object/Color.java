// Stand-in for GeckoLib's Color: an ARGB colour.
package software.bernie.geckolib.core.object;

public record Color(int argbInt) {
    public static Color ofRGB(int r, int g, int b) {
        return new Color(0xFF << 24 | (r & 255) << 16 | (g & 255) << 8 | (b & 255));
    }
}
