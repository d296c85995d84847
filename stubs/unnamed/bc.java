// Stands in for Lottie's AnimatablePathValue (R8 name bc): animated points, its keyframes also read as a.
package unnamed;

import java.util.List;

public final class bc extends AnimatableValue {
    public final List a;

    public bc(List keyframes) {
        super(keyframes);
        a = keyframes;
    }
}
