// Stand-in for EEEAB's Mobs' EntityRelicRipper: the relic ripper that SummonedRelicRipper extends.
package com.eeeab.eeeabsmobs.sever.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityRelicRipper extends Monster {
    public EntityRelicRipper(EntityType<? extends EntityRelicRipper> type, Level level) {
        super(type, level);
    }
}
