// Stand-in for Minecraft's BlockBehaviour: the settings a block is made with.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
    }

    public static class Properties {
        public float destroyTime;
        public float explosionResistance;
        public boolean hasCollision = true;
        public boolean liquid;
        public boolean air;
        public MapColor mapColor = MapColor.f_283808_;

        /** of() */
        public static Properties m_284310_() { return new Properties(); }

        /** mapColor(color) */
        public Properties m_284180_(MapColor color) {
            mapColor = color;
            return this;
        }

        /** strength(destroyTime, explosionResistance) */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        /** strength(value) */
        public Properties m_60978_(float value) { return m_60913_(value, value); }

        /** forceSolidOn() */
        public Properties m_280606_() { return this; }

        /** noCollission() */
        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }

        /** liquid() */
        public Properties m_278788_() {
            liquid = true;
            // Clearing collision is stub-only: Minecraft's liquid() just marks the block liquid,
            // and its liquids call noCollission() separately.
            hasCollision = false;
            return this;
        }

        /** air() */
        public Properties m_280170_() {
            air = true;
            // Minecraft's air() likewise sets only the air flag.
            hasCollision = false;
            return this;
        }
    }
}
