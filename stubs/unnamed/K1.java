// Stands in for Lottie's AnimatableFloatValue (R8 name K1).
package unnamed;

import java.util.List;

public final class K1 extends R1 {
    public K1(List keyframes) {
        super(keyframes);
    }
}
