// Stand-in for man's ManaggresiveEntity: the Man from the Fog; each tick it runs the mod's tick procedure.
package net.mcreator.man.entity;

import net.mcreator.man.procedures.ManaggresiveOnEntityTickUpdateProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ManaggresiveEntity extends Monster {
    public ManaggresiveEntity(EntityType<? extends ManaggresiveEntity> type, Level level) {
        super(type, level);
    }

    /** tick(): then the tick procedure, as the mod's generated entity calls it. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        ManaggresiveOnEntityTickUpdateProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
    }
}
