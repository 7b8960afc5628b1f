// Stand-in for the Dog mod's DevourerPhase: the attack phases of the Devourer head.
package it.yuruni.dog.entity.boss;

public enum DevourerPhase {
    CHASE,
    LASER
}
