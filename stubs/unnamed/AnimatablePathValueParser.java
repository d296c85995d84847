// Stands in for Lottie's AnimatablePathValueParser: animated points (parse) and positions, which may
// be split into x and y (parseSplitPath).
package unnamed;

import com.airbnb.lottie.utils.Utils;

public final class AnimatablePathValueParser {
    private static final jw.a NAMES = jw.a.a("k", "x", "y");

    public static bc parse(nw reader, LottieComposition composition) throws gw {
        return new bc(KeyframesParser.values(Utils.dpScale(), composition, KeyframesParser.POINT, reader));
    }

    public static AnimatableValue parseSplitPath(nw reader, LottieComposition composition) throws gw {
        bc path = null;
        AnimatableFloatValue x = null;
        AnimatableFloatValue y = null;
        reader.i();
        while (reader.D()) {
            switch (reader.m0(NAMES)) {
                case 0:
                    path = parse(reader, composition);
                    break;
                case 1:
                    // Lottie skips and warns on an expression string here; this parses it.
                    x = AnimatableValueParser.parseFloat(reader, composition, true);
                    break;
                case 2:
                    y = AnimatableValueParser.parseFloat(reader, composition, true);
                    break;
                default:
                    reader.n0();
                    reader.s0();
            }
        }
        reader.r();
        return path != null ? path : new AnimatableSplitDimensionPathValue(x, y);
    }
}
