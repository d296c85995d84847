// Stands in for Lottie's AnimatablePathValueParser (R8 name M1): animated points (a) and positions, which may be
// split into x and y (b).
package unnamed;

import com.airbnb.lottie.utils.Utils;

public final class M1 {
    private static final jw.a NAMES = jw.a.a("k", "x", "y");

    public static bc a(nw reader, LottieComposition composition) throws gw {
        return new bc(Tw.values(Utils.dpScale(), composition, Tw.POINT, reader));
    }

    public static R1 b(nw reader, LottieComposition composition) throws gw {
        bc path = null;
        K1 x = null;
        K1 y = null;
        reader.i();
        while (reader.D()) {
            switch (reader.m0(NAMES)) {
                case 0:
                    path = a(reader, composition);
                    break;
                case 1:
                    x = Ku.Y(reader, composition, true);
                    break;
                case 2:
                    y = Ku.Y(reader, composition, true);
                    break;
                default:
                    reader.n0();
                    reader.s0();
            }
        }
        reader.r();
        return path != null ? path : new N1(x, y);
    }
}
