// Stands in for Lottie's AnimatableValue: an animated value's keyframes and whether it never changes (isStatic).
package unnamed;

import java.util.List;

public abstract class AnimatableValue {
    public final List keyframes;

    protected AnimatableValue(List keyframes) {
        this.keyframes = keyframes;
    }

    public List getKeyframes() {
        return keyframes;
    }

    public boolean isStatic() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic());
    }
}
