// Stands in for Lottie's AnimatableIntegerValue (R8 name J1).
package unnamed;

import java.util.List;

public final class AnimatableIntegerValue extends AnimatableValue {
    public AnimatableIntegerValue(List keyframes) {
        super(keyframes);
    }
}
