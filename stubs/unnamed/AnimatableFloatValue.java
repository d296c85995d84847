// Stands in for Lottie's AnimatableFloatValue (R8 name K1).
package unnamed;

import java.util.List;

public final class AnimatableFloatValue extends AnimatableValue {
    public AnimatableFloatValue(List keyframes) {
        super(keyframes);
    }
}
