// Stands in for Lottie's AnimatableValueParser: animated floats and integers.
package unnamed;

import com.airbnb.lottie.utils.Utils;

public final class AnimatableValueParser {
    public static AnimatableFloatValue parseFloat(nw reader, LottieComposition composition, boolean isDp) throws gw {
        return new AnimatableFloatValue(KeyframesParser.parse(isDp ? Utils.dpScale() : 1f, composition, KeyframesParser.FLOAT, reader));
    }

    public static AnimatableIntegerValue parseInteger(nw reader, LottieComposition composition) throws gw {
        return new AnimatableIntegerValue(KeyframesParser.parse(1f, composition, KeyframesParser.INT, reader));
    }
}
