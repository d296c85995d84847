// Stands in for Lottie's AnimatableSplitDimensionPathValue (R8 name N1): a position animated as separate x and y.
package unnamed;

import java.util.Collections;

public final class N1 extends R1 {
    public final K1 x;
    public final K1 y;

    public N1(K1 x, K1 y) {
        super(Collections.emptyList());
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean c() {
        return x.c() && y.c();
    }
}
