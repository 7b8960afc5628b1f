// Stand-in for GeckoLib's AnimationState: what a controller's handler sees and sets.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoAnimatable> {
    private final T animatable;
    private final AnimationController<T> controller;

    public AnimationState(T animatable, AnimationController<T> controller) {
        this.animatable = animatable;
        this.controller = controller;
    }

    /** Plays the animation and keeps the controller going. */
    public PlayState setAndContinue(RawAnimation animation) {
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }
}
