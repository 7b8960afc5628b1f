// Stand-in for Ice and Fire CE's FireDragonTabulaModelAnimator: poses a dragon's model (nothing is drawn).
package com.iafenvoy.iceandfire.render.model.animator;

public class FireDragonTabulaModelAnimator {
}
