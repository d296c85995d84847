// Stands in for Lottie's AnimatableIntegerValue (R8 name J1).
package unnamed;

import java.util.List;

public final class J1 extends R1 {
    public J1(List keyframes) {
        super(keyframes);
    }
}
