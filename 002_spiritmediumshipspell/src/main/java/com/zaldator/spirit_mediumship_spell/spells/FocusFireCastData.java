/*
 * Holds per-cast state: a target entity id, where -1 means no target, plus two targeting circles,
 * one for the caster and one for the target. reset() restores this empty state.
 */
package com.zaldator.spirit_mediumship_spell.spells;

import io.redspace.ironsspellbooks.api.spells.ICastData;
import io.redspace.ironsspellbooks.entity.spells.target_area.TargetedAreaEntity;

public class FocusFireCastData implements ICastData {
    private int targetId = -1;
    private TargetedAreaEntity casterCircle;
    private TargetedAreaEntity targetCircle;

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int id) {
        this.targetId = id;
    }

    public TargetedAreaEntity getCasterCircle() {
        return casterCircle;
    }

    public void setCasterCircle(TargetedAreaEntity area) {
        this.casterCircle = area;
    }

    public TargetedAreaEntity getTargetCircle() {
        return targetCircle;
    }

    public void setTargetCircle(TargetedAreaEntity area) {
        this.targetCircle = area;
    }

    @Override
    public void reset() {
        targetId = -1;
        // Only circles that are still alive get m_146870_; both references are cleared afterwards
        // either way, so a dead circle is not kept.
        if (casterCircle != null && casterCircle.m_6084_()) {
            casterCircle.m_146870_();
        }
        if (targetCircle != null && targetCircle.m_6084_()) {
            targetCircle.m_146870_();
        }
        casterCircle = null;
        targetCircle = null;
    }
}
