// Stands in for Lottie's ScaleXYParser (R8 name zQ, its instance a): reads a scale in percent, [x, y], into a yQ.
package unnamed;

public final class zQ implements KeyframesParser.Parser<yQ> {
    public static final zQ a = new zQ();

    @Override
    public yQ parse(nw reader, float scale) throws gw {
        float[] xy = KeyframesParser.pair(reader);
        return new yQ(xy[0] / 100f * scale, xy[1] / 100f * scale);
    }
}
