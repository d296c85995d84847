// Stands in for Lottie's KeyframesParser: reads an animated property, {"k": a value or keyframes}, into
// keyframes whose values a KeyframesParser.Parser reads.
package unnamed;

import android.graphics.PointF;
import java.util.ArrayList;
import java.util.List;

public final class KeyframesParser {
    public interface Parser<T> {
        T parse(nw reader, float scale) throws gw;
    }

    private static final jw.a PROPERTY_NAMES = jw.a.a("k");
    private static final jw.a KEYFRAME_NAMES = jw.a.a("t", "s", "e");

    public static final Parser<Float> FLOAT = (reader, scale) -> (float) number(reader) * scale;
    public static final Parser<Integer> INT = (reader, scale) -> Math.round((float) number(reader) * scale);
    public static final Parser<PointF> POINT = (reader, scale) -> {
        float[] xy = pair(reader);
        return new PointF(xy[0] * scale, xy[1] * scale);
    };

    /** A number, or the first number of an array. */
    static double number(nw reader) throws gw {
        if (reader.V() != jw.b.BEGIN_ARRAY) {
            return reader.nextDouble();
        }
        reader.beginArray();
        double value = reader.nextDouble();
        skipRest(reader);
        reader.endArray();
        return value;
    }

    /** The first two numbers of an array, or of the array that is already open. */
    static float[] pair(nw reader) throws gw {
        boolean isArray = reader.V() == jw.b.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float[] xy = {(float) reader.nextDouble(), (float) reader.nextDouble()};
        if (isArray) {
            skipRest(reader);
            reader.endArray();
        }
        return xy;
    }

    private static void skipRest(nw reader) throws gw {
        while (reader.D()) {
            reader.s0();
        }
    }

    public static <T> List<Keyframe<T>> parse(float scale, LottieComposition composition, Parser<T> parser, nw reader) throws gw {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        if (reader.V() == jw.b.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            reader.s0();
            return keyframes;
        }
        reader.i();
        while (reader.D()) {
            if (reader.m0(PROPERTY_NAMES) == 0) {
                keyframes = values(scale, composition, parser, reader);
            } else {
                reader.n0();
                reader.s0();
            }
        }
        reader.r();
        return keyframes;
    }

    /** A static value, or an array of keyframe objects {"t": start frame, "s": start value, "e": end value}. */
    public static <T> List<Keyframe<T>> values(float scale, LottieComposition composition, Parser<T> parser, nw reader) throws gw {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        if (reader.V() != jw.b.BEGIN_ARRAY) {
            keyframes.add(new Keyframe<>(parser.parse(reader, scale)));
            return keyframes;
        }
        reader.beginArray();
        if (reader.V() == jw.b.NUMBER) {
            keyframes.add(new Keyframe<>(parser.parse(reader, scale)));
            skipRest(reader);
        } else {
            while (reader.D()) {
                keyframes.add(keyframe(scale, composition, parser, reader));
            }
        }
        reader.endArray();
        // Lottie also gives a keyframe without "e" the next start value and drops an incomplete
        // last keyframe; this stub does neither.
        for (int i = 0; i < keyframes.size() - 1; i++) {
            keyframes.get(i).endFrame = keyframes.get(i + 1).startFrame;
        }
        return keyframes;
    }

    private static <T> Keyframe<T> keyframe(float scale, LottieComposition composition, Parser<T> parser, nw reader) throws gw {
        float startFrame = 0f;
        T start = null;
        T end = null;
        reader.i();
        while (reader.D()) {
            switch (reader.m0(KEYFRAME_NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    start = parser.parse(reader, scale);
                    break;
                case 2:
                    end = parser.parse(reader, scale);
                    break;
                default:
                    reader.n0();
                    reader.s0();
            }
        }
        reader.r();
        // Every parsed keyframe gets a null interpolator here, so isStatic() is true; Lottie gives
        // it a linear one.
        return new Keyframe<>(composition, start, end == null ? start : end, null, startFrame, null);
    }
}
