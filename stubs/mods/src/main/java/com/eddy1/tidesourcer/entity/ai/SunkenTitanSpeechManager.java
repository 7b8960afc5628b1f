// Stand-in for abyssal_corrupter's SunkenTitanSpeechManager: the titan tells the players near it which skill comes.
package com.eddy1.tidesourcer.entity.ai;

import com.eddy1.tidesourcer.entity.custom.TideSourcerEntity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class SunkenTitanSpeechManager {
    private static final double HEARING_RANGE = 48.0D;
    private static final String[] SKILLS = {"coral_tomb", "abyssal_trench", "echoing_pulse"};

    /** Sends "entity.tidesourcer.speech.<skill>.<variant>" to the chat of every player within 48 blocks. */
    public static void announceSkill(TideSourcerEntity entity, int skillId, int variant) {
        Component line = Component.m_237115_("entity.tidesourcer.speech." + SKILLS[skillId % SKILLS.length] + "." + variant);
        for (Player player : entity.m_9236_().m_6443_(Player.class, entity.m_20191_().m_82400_(HEARING_RANGE), p -> true)) {
            player.m_5661_(line, false);
        }
    }
}
