// Stand-in for the Dog mod's DogBossMusic: the client plays the boss music while a Devourer is in the level.
package it.yuruni.dog.client.sound;

import com.mojang.logging.LogUtils;

import it.yuruni.dog.entity.boss.DevourerHeadEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod.EventBusSubscriber(modid = "dog", value = Dist.CLIENT)
public class DogBossMusic {
    private static final Logger LOGGER = LogUtils.getLogger();
    /** Whether the boss music plays. */
    public static boolean playing;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        boolean found = false;
        if (level != null) {
            for (Entity entity : level.m_104735_()) {
                if (entity instanceof DevourerHeadEntity) found = true;
            }
        }
        if (found != playing) LOGGER.info("[dog] {}", found ? "the Devourer boss music starts" : "the boss music stops");
        playing = found;
    }
}
