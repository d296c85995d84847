// Stands in for Lottie's MiscUtils (R8 name rD): d is its linear interpolation.
package unnamed;

import com.airbnb.lottie.utils.MiscUtils;

public final class rD {
    public static float d(float a, float b, float t) {
        return MiscUtils.lerp(a, b, t);
    }
}
