// Stands in for Lottie's AnimatableScaleValue (R8 name L1).
package unnamed;

import java.util.List;

public final class L1 extends R1 {
    public final int kind;

    public L1(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }
}
