// Stands in for Lottie's AnimatableSplitDimensionPathValue: a position animated as separate x and y.
package unnamed;

import java.util.Collections;

public final class AnimatableSplitDimensionPathValue extends AnimatableValue {
    public final AnimatableFloatValue x;
    public final AnimatableFloatValue y;

    public AnimatableSplitDimensionPathValue(AnimatableFloatValue x, AnimatableFloatValue y) {
        // getKeyframes gives an empty list here; Lottie's class throws instead.
        super(Collections.emptyList());
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean isStatic() {
        return x.isStatic() && y.isStatic();
    }
}
