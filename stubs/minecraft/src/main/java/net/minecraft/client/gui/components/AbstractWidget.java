// Stand-in for Minecraft's AbstractWidget: a screen element at a position.
package net.minecraft.client.gui.components;

public abstract class AbstractWidget {
    /** active */
    public boolean f_93623_ = true;
    private int x, y;
    protected int f_93618_, f_93619_;

    protected AbstractWidget(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
    }

    /** getX() */
    public int m_252754_() { return x; }

    /** getY() */
    public int m_252907_() { return y; }

    /** setX(x) */
    public void m_252865_(int x) { this.x = x; }

    /** setY(y) */
    public void m_253211_(int y) { this.y = y; }

    /** mouseClicked(x, y, button) */
    public boolean m_6375_(double mx, double my, int button) {
        // Unlike Minecraft, there is no visibility check and no click sound before onClick runs.
        if (!f_93623_ || button != 0 || mx < x || my < y || mx >= x + f_93618_ || my >= y + f_93619_) return false;
        onClick(mx, my);
        return true;
    }

    protected void onClick(double mx, double my) {}
}
