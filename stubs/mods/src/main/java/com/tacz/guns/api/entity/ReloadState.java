// Stand-in for TACZ's ReloadState: whether a shooter is reloading and the milliseconds left.
package com.tacz.guns.api.entity;

public class ReloadState {
    public enum StateType {
        NOT_RELOADING,
        RELOADING;

        public boolean isReloading() { return this == RELOADING; }
    }

    private final StateType stateType;
    private long countDown;

    public ReloadState(StateType stateType, long countDown) {
        this.stateType = stateType;
        this.countDown = countDown;
    }

    public StateType getStateType() { return stateType; }

    public long getCountDown() { return countDown; }

    public void setCountDown(long countDown) { this.countDown = countDown; }
}
