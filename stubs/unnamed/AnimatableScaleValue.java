// Stands in for Lottie's AnimatableScaleValue.
package unnamed;

import java.util.List;

public final class AnimatableScaleValue extends AnimatableValue {
    public final int kind;

    public AnimatableScaleValue(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }
}
