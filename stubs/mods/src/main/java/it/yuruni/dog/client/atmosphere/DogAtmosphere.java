// Stand-in for the Dog mod's DogAtmosphere: the client darkens the sky while a Devourer is in the level.
package it.yuruni.dog.client.atmosphere;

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
public class DogAtmosphere {
    private static final Logger LOGGER = LogUtils.getLogger();
    /** Whether the Devourer's atmosphere is on. */
    public static boolean active;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        boolean found = false;
        if (level != null) {
            for (Entity entity : level.m_104735_()) {
                if (entity instanceof DevourerHeadEntity) found = true;
            }
        }
        if (found != active) LOGGER.info("[dog] {}", found ? "the sky darkens for a Devourer" : "the sky clears");
        active = found;
    }
}
