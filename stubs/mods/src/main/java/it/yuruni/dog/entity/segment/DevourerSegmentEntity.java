// Stand-in for the Dog mod's DevourerSegmentEntity: a body link of the Devourer that trails the link before it and belongs to a head (SummonedDogDevourerSegment extends it).
package it.yuruni.dog.entity.segment;

import it.yuruni.dog.entity.boss.DevourerHeadEntity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DevourerSegmentEntity extends Mob {
    /** Distance kept to the link before this one. */
    private static final double SPACING = 3.5D;

    @Nullable private UUID headId;
    @Nullable private Entity leader;

    public DevourerSegmentEntity(EntityType<? extends DevourerSegmentEntity> type, Level level) {
        super(type, level);
        m_20242_(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22284_, 10.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    /** Joins the chain of the given head, trailing the given link (the head itself or another body link). */
    public void linkTo(DevourerHeadEntity head, Entity leader) {
        this.headId = head.m_20148_();
        this.leader = leader;
    }

    /** The head this link belongs to, or null when it is not in the level. */
    @Nullable
    public DevourerHeadEntity resolveHead() {
        if (headId != null && m_9236_() instanceof ServerLevel level && level.m_8791_(headId) instanceof DevourerHeadEntity head) {
            return head;
        }
        return null;
    }

    /** tick(): trails its leader; a link whose head or leader is gone goes too. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) return;
        DevourerHeadEntity head = resolveHead();
        if (head == null || !head.m_6084_() || leader == null || leader.m_213877_()) {
            m_146870_();
            return;
        }
        Vec3 toLeader = leader.m_20182_().m_82546_(m_20182_());
        double distance = toLeader.m_82553_();
        if (distance > SPACING) {
            Vec3 next = m_20182_().m_82549_(toLeader.m_82490_((distance - SPACING) / distance));
            m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
        }
    }
}
