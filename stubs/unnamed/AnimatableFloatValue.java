// Stands in for Lottie's AnimatableFloatValue.
package unnamed;

import java.util.List;

public final class AnimatableFloatValue extends AnimatableValue {
    public AnimatableFloatValue(List keyframes) {
        super(keyframes);
    }
}
