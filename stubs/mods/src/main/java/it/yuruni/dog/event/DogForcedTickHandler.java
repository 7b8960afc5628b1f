// Stand-in for the Dog mod's DogForcedTickHandler: a level with a live Devourer head is kept ticking (its chunks forced) until the head is gone.
package it.yuruni.dog.event;

import com.mojang.logging.LogUtils;

import it.yuruni.dog.entity.boss.DevourerHeadEntity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod.EventBusSubscriber(modid = "dog")
public class DogForcedTickHandler {
    private static final Logger LOGGER = LogUtils.getLogger();
    /** The Devourer heads that joined each level. */
    private static final Map<Level, Set<DevourerHeadEntity>> HEADS = new HashMap<>();
    /** The levels kept ticking now. */
    public static final Set<Level> FORCED = new HashSet<>();

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof DevourerHeadEntity head && !event.getLevel().f_46443_) {
            HEADS.computeIfAbsent(event.getLevel(), level -> new HashSet<>()).add(head);
        }
    }

    /** At the end of each level tick: forcing starts when a live head is there, and stops when none is left. */
    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.level.f_46443_) return;
        boolean live = hasLiveHead(event.level);
        if (live && FORCED.add(event.level)) {
            LOGGER.info("[dog] a Devourer lives: level {} is kept ticking", event.level.m_46472_().m_135782_());
        } else if (!live && FORCED.remove(event.level)) {
            LOGGER.info("[dog] no Devourer left: level {} is released", event.level.m_46472_().m_135782_());
        }
    }

    private static boolean hasLiveHead(Level level) {
        Set<DevourerHeadEntity> heads = HEADS.get(level);
        if (heads == null) return false;
        heads.removeIf(head -> head.m_213877_());
        for (DevourerHeadEntity head : heads) {
            if (head.m_6084_()) return true;
        }
        return false;
    }
}
