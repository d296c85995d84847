// Stands in for Lottie's AnimatableIntegerValue.
package unnamed;

import java.util.List;

public final class AnimatableIntegerValue extends AnimatableValue {
    public AnimatableIntegerValue(List keyframes) {
        super(keyframes);
    }
}
