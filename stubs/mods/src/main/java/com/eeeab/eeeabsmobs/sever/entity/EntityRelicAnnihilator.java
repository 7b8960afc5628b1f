// Stand-in for EEEAB's Mobs' EntityRelicAnnihilator: the relic annihilator that SummonedRelicAnnihilator extends.
package com.eeeab.eeeabsmobs.sever.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityRelicAnnihilator extends Monster {
    public EntityRelicAnnihilator(EntityType<? extends EntityRelicAnnihilator> type, Level level) {
        super(type, level);
    }
}
