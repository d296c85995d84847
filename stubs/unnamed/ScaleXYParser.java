// Stands in for Lottie's ScaleXYParser: reads, from the JSON reader nw, a scale in percent,
// [x, y], into Lottie's ScaleXY.
package unnamed;

import com.airbnb.lottie.value.ScaleXY;

public final class ScaleXYParser implements KeyframesParser.Parser<ScaleXY> {
    public static final ScaleXYParser INSTANCE = new ScaleXYParser();

    @Override
    public ScaleXY parse(nw reader, float scale) throws gw {
        float[] xy = KeyframesParser.pair(reader);
        return new ScaleXY(xy[0] / 100f * scale, xy[1] / 100f * scale);
    }
}
