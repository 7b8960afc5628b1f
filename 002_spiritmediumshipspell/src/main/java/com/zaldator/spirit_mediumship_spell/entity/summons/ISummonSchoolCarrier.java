/*
 * Holds a nullable school id string that can be read and replaced.
 */
package com.zaldator.spirit_mediumship_spell.entity.summons;

import javax.annotation.Nullable;

public interface ISummonSchoolCarrier {
    @Nullable
    String getSummonSchoolId();

    void setSummonSchoolId(@Nullable String summonSchoolId);
}
