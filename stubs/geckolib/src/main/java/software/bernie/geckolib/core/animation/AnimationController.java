// Stand-in for GeckoLib's AnimationController: asks its handler, each frame, which animation plays.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    private final T animatable;
    private final String name;
    /**
     * This value is stored but never used here, while GeckoLib blends into a newly set animation
     * over this many ticks.
     */
    private final int transitionLength;
    private final AnimationStateHandler<T> handler;
    private RawAnimation current;

    public AnimationController(T animatable, String name, int transitionLength, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionLength;
        this.handler = handler;
    }

    public String getName() { return name; }

    /** One animation frame: the handler picks the animation; STOP stops it. */
    public PlayState process() {
        AnimationState<T> state = new AnimationState<>(animatable, this);
        PlayState play = handler.handle(state);
        if (play == PlayState.STOP) current = null;
        return play;
    }

    public void setAnimation(RawAnimation animation) { this.current = animation; }
}
