// Stand-in for Iron's Spells' TargetedAreaEntity: a coloured circle on the ground that marks where a spell will land;
// it lasts for its duration (forever when none is set), and clients draw it.
package io.redspace.ironsspellbooks.entity.spells.target_area;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class TargetedAreaEntity extends Entity {
    private static final EntityType<TargetedAreaEntity> TYPE = net.minecraft.core.Registry.m_122961_(
            net.minecraft.core.registries.BuiltInRegistries.f_256780_, "irons_spellbooks:target_area_entity",
            EntityType.Builder.<TargetedAreaEntity>m_20704_(TargetedAreaEntity::new, MobCategory.MISC).m_20699_(2.0F, 0.8F).m_20712_("target_area_entity"));

    private float radius;
    private int color;
    private int duration;
    private boolean shouldFade;

    public TargetedAreaEntity(EntityType<? extends TargetedAreaEntity> type, Level level) {
        super(type, level);
        m_20242_(true);
    }

    /** A circle of the radius and colour at the position, added to the level. */
    public static TargetedAreaEntity createTargetAreaEntity(Level level, Vec3 center, float radius, int color) {
        TargetedAreaEntity area = new TargetedAreaEntity(TYPE, level);
        area.m_6034_(center.f_82479_, center.f_82480_, center.f_82481_);
        area.setRadius(radius);
        area.color = color;
        level.m_7967_(area);
        return area;
    }

    public void setRadius(float radius) { this.radius = radius; }

    public float getRadius() { return radius; }

    public void setDuration(int duration) { this.duration = duration; }

    public void setShouldFade(boolean shouldFade) { this.shouldFade = shouldFade; }

    /** tick(): the circle goes when its duration is over. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (duration > 0 && f_19797_ > duration) m_146870_();
    }
}
