// Stand-in for the Dog mod's DevourerHeadEntity: the head of the Devourer, a flying worm boss that drags a chain of body links, darkens the world, bores through blocks (mob griefing), taunts, pulls players in and spits fireballs (SummonedDogDevourerHead extends it).
package it.yuruni.dog.entity.boss;

import com.mojang.logging.LogUtils;

import it.yuruni.dog.DogConfig;
import it.yuruni.dog.entity.boss.goals.DevourerPhaseGoal;
import it.yuruni.dog.entity.segment.DevourerSegmentEntity;
import it.yuruni.dog.registry.ModEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

import org.slf4j.Logger;

public class DevourerHeadEntity extends Monster {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final double LINK_SPACING = 3.5D;
    private static final double SIGHT_RANGE = 64.0D;
    private static final double GRAVITY_RANGE = 24.0D;
    private static final int DESPAWN_TICKS = 600;
    private static final int TAUNT_INTERVAL = 400;
    private static final int FIREBALL_INTERVAL = 40;
    private static final UUID ENRAGED_SPEED_ID = UUID.fromString("4d1f3b9e-2c6a-4f0e-8b7d-5a9c1e3f2b60");

    private final List<DevourerSegmentEntity> segments = new ArrayList<>();
    private DevourerPhase phase = DevourerPhase.CHASE;
    private boolean phaseTwo;
    private boolean started;
    private int segmentCount;
    private int lonelyTicks;
    private int fireballCooldown;

    public DevourerHeadEntity(EntityType<? extends DevourerHeadEntity> type, Level level) {
        super(type, level);
        m_20242_(true);
    }

    /** registerGoals(): the head flies by its phase goal. */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new DevourerPhaseGoal(this));
    }

    /** tick(): on its first server tick the head reads its stats, grows its body and plays its intro. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) return;
        if (!started) {
            started = true;
            applyConfigStats();
            spawnSegmentChain();
            beginIntro();
        }
        tickDespawnRules();
        if (ForgeEventFactory.getMobGriefingEvent(m_9236_(), this)) boreThroughBlocks();
        updateThreatTarget();
        applyGravityAura();
        tickTaunts();
        if (m_5448_() != null) {
            tickAggressive();
            tickFireballs();
        }
    }

    private void applyConfigStats() {
        segmentCount = DogConfig.COMMON.segmentCount.get();
    }

    /** Creates segmentCount links behind the head: body links, then the tail. */
    private void spawnSegmentChain() {
        Entity leader = this;
        for (int i = 0; i < segmentCount - 1; i++) {
            Entity body = ModEntities.SEGMENT.get().m_20615_(m_9236_());
            leader = addLink(body, leader, i);
        }
        Entity tail = ModEntities.TAIL.get().m_20615_(m_9236_());
        addLink(tail, leader, segmentCount - 1);
    }

    private Entity addLink(@Nullable Entity created, Entity leader, int index) {
        if (!(created instanceof DevourerSegmentEntity link)) return leader;
        Vec3 at = m_20182_().m_82520_(0.0D, 0.0D, -LINK_SPACING * (index + 1));
        link.m_7678_(at.f_82479_, at.f_82480_, at.f_82481_, m_146908_(), 0.0F);
        link.linkTo(this, leader);
        m_9236_().m_7967_(link);
        segments.add(link);
        return link;
    }

    /** The body links, the tail included, that are still alive. */
    public int remainingSegmentCount() {
        segments.removeIf(link -> !link.m_6084_());
        return segments.size();
    }

    private void beginIntro() {
        seizeTheSun();
        seizeTheSky();
        runConfiguredCommands(DogConfig.COMMON.introCommands.get(), "intro");
        broadcastTaunt("entity.dog.devourer.intro", true);
    }

    /** Turns the day to midnight. */
    private void seizeTheSun() {
        if (m_9236_() instanceof ServerLevel level) level.m_8615_(18000L);
    }

    /** Starts a thunderstorm. */
    private void seizeTheSky() {
        if (m_9236_() instanceof ServerLevel level) level.m_8606_(0, 12000, true, true);
    }

    private void runConfiguredCommands(List<? extends String> commands, String label) {
        MinecraftServer server = m_9236_().m_7654_();
        if (server == null) return;
        for (String command : commands) {
            LOGGER.debug("Devourer {} command: {}", label, command);
            server.m_129892_().m_230957_(server.m_129893_(), command);
        }
    }

    /** The head leaves once no player has been within sight for 30 seconds. */
    private void tickDespawnRules() {
        if (m_9236_().m_45930_(this, SIGHT_RANGE) != null) {
            lonelyTicks = 0;
        } else if (++lonelyTicks > DESPAWN_TICKS) {
            m_146870_();
        }
    }

    /** The head eats through the blocks it flies into (all but unbreakable ones). */
    private void boreThroughBlocks() {
        AABB box = m_20191_();
        for (int x = Mth.m_14107_(box.f_82288_); x <= Mth.m_14107_(box.f_82291_); x++) {
            for (int y = Mth.m_14107_(box.f_82289_); y <= Mth.m_14107_(box.f_82292_); y++) {
                for (int z = Mth.m_14107_(box.f_82290_); z <= Mth.m_14107_(box.f_82293_); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = m_9236_().m_8055_(pos);
                    if (!state.m_60795_() && state.m_60800_(m_9236_(), pos) >= 0.0F) m_9236_().m_46961_(pos, false);
                }
            }
        }
    }

    /** Keeps a living target in sight, else takes the nearest player. */
    private void updateThreatTarget() {
        LivingEntity current = m_5448_();
        if (current != null && current.m_6084_() && current.m_20280_(this) <= SIGHT_RANGE * SIGHT_RANGE) return;
        m_6710_(m_9236_().m_45930_(this, SIGHT_RANGE));
    }

    /** Pulls the players around the head toward it. */
    private void applyGravityAura() {
        for (Player player : m_9236_().m_6443_(Player.class, m_20191_().m_82400_(GRAVITY_RANGE), Player::m_6084_)) {
            Vec3 pull = m_20182_().m_82546_(player.m_20182_());
            if (pull.m_82556_() > 1.0E-4D) player.m_20256_(player.m_20184_().m_82549_(pull.m_82541_().m_82490_(0.05D)));
        }
    }

    private void tickTaunts() {
        if (m_5448_() != null && this.f_19797_ % TAUNT_INTERVAL == 0) broadcastTaunt("entity.dog.devourer.taunt", false);
    }

    /** Tells the players in sight a taunt: impact taunts in the chat, the others above the hotbar. */
    private void broadcastTaunt(String translationKey, boolean impact) {
        Component message = Component.m_237115_(translationKey);
        for (Player player : m_9236_().m_6443_(Player.class, m_20191_().m_82400_(SIGHT_RANGE), p -> true)) {
            player.m_5661_(message, !impact);
        }
    }

    /** Below half health the head flies half again as fast. */
    private void tickAggressive() {
        AttributeInstance speed = m_21051_(Attributes.f_22279_);
        if (speed == null) return;
        speed.m_22120_(ENRAGED_SPEED_ID);
        if (this.m_21223_() <= m_21233_() * 0.5F) {
            speed.m_22118_(new AttributeModifier(ENRAGED_SPEED_ID, "devourer_enraged", 0.5D, AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
    }

    /** Below half health the head spits a small fireball at its target every two seconds. */
    private void tickFireballs() {
        if (this.m_21223_() > m_21233_() * 0.5F || --fireballCooldown > 0) return;
        fireballCooldown = FIREBALL_INTERVAL;
        LivingEntity target = m_5448_();
        if (target == null) return;
        Vec3 aim = target.m_146892_().m_82546_(m_146892_());
        SmallFireball fireball = new SmallFireball(m_9236_(), this, aim.f_82479_, aim.f_82480_, aim.f_82481_);
        fireball.m_6034_(m_20185_(), m_20188_(), m_20189_());
        m_9236_().m_7967_(fireball);
    }

    public DevourerPhase getPhase() {
        return phase;
    }

    public void setPhase(DevourerPhase phase) {
        this.phase = phase;
    }

    public boolean isPhaseTwo() {
        return phaseTwo;
    }

    public void enterPhaseTwo() {
        this.phaseTwo = true;
    }
}
