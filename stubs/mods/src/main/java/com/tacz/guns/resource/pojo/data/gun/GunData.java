// Stand-in for TACZ's GunData: a gun's magazine size, fire rate, damage, reload time and spread.
package com.tacz.guns.resource.pojo.data.gun;

public class GunData {
    private final int ammoAmount;
    private final int roundsPerMinute;
    private final float damage;
    private final long reloadTime;
    private final float inaccuracy;

    public GunData(int ammoAmount, int roundsPerMinute, float damage, long reloadTime, float inaccuracy) {
        this.ammoAmount = ammoAmount;
        this.roundsPerMinute = roundsPerMinute;
        this.damage = damage;
        this.reloadTime = reloadTime;
        this.inaccuracy = inaccuracy;
    }

    /** Rounds in a full magazine. */
    public int getAmmoAmount() { return ammoAmount; }

    /** Milliseconds between two shots, from the rounds per minute. */
    public long getShootInterval() { return 60_000L / roundsPerMinute; }

    /** Damage of one bullet. */
    public float getDamage() { return damage; }

    /** Milliseconds a reload takes. */
    public long getReloadTime() { return reloadTime; }

    /** The bullet's spread. */
    public float getInaccuracy() { return inaccuracy; }
}
