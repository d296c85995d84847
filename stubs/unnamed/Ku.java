// Stands in for Lottie's AnimatableValueParser (R8 name Ku): animated floats (Y) and integers (Z).
package unnamed;

import com.airbnb.lottie.utils.Utils;

public final class Ku {
    public static K1 Y(nw reader, LottieComposition composition, boolean isDp) throws gw {
        return new K1(Tw.a(isDp ? Utils.dpScale() : 1f, composition, Tw.FLOAT, reader));
    }

    public static J1 Z(nw reader, LottieComposition composition) throws gw {
        return new J1(Tw.a(1f, composition, Tw.INT, reader));
    }
}
