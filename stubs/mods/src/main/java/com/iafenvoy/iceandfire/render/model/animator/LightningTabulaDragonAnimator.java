// Stand-in for Ice and Fire CE's LightningTabulaDragonAnimator: poses a dragon's model (nothing is drawn).
package com.iafenvoy.iceandfire.render.model.animator;

public class LightningTabulaDragonAnimator {
}
