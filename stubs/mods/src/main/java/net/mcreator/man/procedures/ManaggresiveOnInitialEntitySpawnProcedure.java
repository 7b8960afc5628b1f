// Stand-in for man's ManaggresiveOnInitialEntitySpawnProcedure: the Man comes with its fog, a thunderstorm over the level.
package net.mcreator.man.procedures;

import javax.annotation.Nullable;

import net.mcreator.man.entity.ManaggresiveEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "man")
public class ManaggresiveOnInitialEntitySpawnProcedure {
    private static final int STORM_TICKS = 6000;

    @SubscribeEvent
    public static void onEntitySpawned(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();
        execute(event, event.getLevel(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (!(entity instanceof ManaggresiveEntity) || !(world instanceof ServerLevel level)) return;
        level.m_8606_(0, STORM_TICKS, true, true);
    }
}
