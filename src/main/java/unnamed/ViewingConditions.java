/*
 * Computes a default set of adaptation parameters once at class load, from ValueParsers' white
 * point, background luminance and 3x3 matrix; the constructor only stores values.
 */
package unnamed;

public final class ViewingConditions {
    public final float achromaticResponse;
    public final float backgroundRatio;
    public final float brightnessInduction;
    public final float chromaFactor;
    public final float chromaInduction;
    public final float[] discountFactors;
    public final float fourthRootAdaptation;
    public final float luminanceAdaptation;
    public final float surroundFactor;
    public final float zFactor;
    /**
     * This is built during class initialisation, so ValueParsers' static data must be ready before
     * this class is first used.
     */
    public static final ViewingConditions DEFAULT = makeDefault();

    private static ViewingConditions makeDefault() {
        float[] fArr = ValueParsers.whitePoint;
        float k0 = (float) ((ValueParsers.backgroundLuminance() * 63.66197723675813d) / 100.0d);
        float[][] fArr2 = ValueParsers.coneMatrix;
        // Each of f2, f3 and f4 is one row of the matrix multiplied by the white point.
        float f2 = (fArr2[0][0] * fArr[0]) + (fArr2[0][1] * fArr[1]) + (fArr2[0][2] * fArr[2]);
        float f3 = (fArr2[1][0] * fArr[0]) + (fArr2[1][1] * fArr[1]) + (fArr2[1][2] * fArr[2]);
        float f4 = (fArr2[2][0] * fArr[0]) + (fArr2[2][1] * fArr[1]) + (fArr2[2][2] * fArr[2]);
        // The condition compares two constants and is always true, so lerp is always 0.69.
        float lerp = 1.0f >= 0.9d ? 0.69f : 0.655f;
        // f grows toward 1 as k0 rises, and is clamped into the range 0 to 1 below.
        float f = (1.0f - ((float) Math.exp((-k0 - 42.0f) / 92.0f)) * 0.2777778f) * 1.0f;
        if (f > 1.0f) {
            f = 1.0f;
        } else if (f < 0.0f) {
            f = 0.0f;
        }
        // Each factor is 100 / f2 * f + 1 - f: with f = 1 and f2 = 50 it is 2, and with f = 0
        // every factor is 1.
        float f6 = (((100.0f / f2) * f) + 1.0f) - f;
        float f7 = (((100.0f / f3) * f) + 1.0f) - f;
        float f8 = (((100.0f / f4) * f) + 1.0f) - f;
        float[] fArr3 = {f6, f7, f8};
        // k0 = 0 gives f9 = 1, f10 = 1 and f11 = 0, so lerp2 equals k0, which is 0; a larger k0
        // shifts weight toward the cube-root term.
        float f9 = 1.0f / ((5.0f * k0) + 1.0f);
        float f10 = f9 * f9 * f9 * f9;
        float f11 = 1.0f - f10;
        float lerp2 = (f10 * k0) + (0.1f * f11 * f11 * ((float) Math.cbrt(k0 * 5.0d)));
        float k02 = ValueParsers.backgroundLuminance();
        float f12 = k02 / fArr[1];
        // f12 is the background luminance divided by the white point's second component; both sqrt
        // and pow are derived from it.
        float sqrt = 1.48f + ((float) Math.sqrt(f12));
        float pow = 0.725f / ((float) Math.pow(f12, 0.2d));
        float[] fArr5 = {(float) Math.pow((fArr3[0] * lerp2 * f2) / 100.0d, 0.42d), (float) Math.pow((fArr3[1] * lerp2 * f3) / 100.0d, 0.42d), (float) Math.pow((fArr3[2] * lerp2 * f4) / 100.0d, 0.42d)};
        float f13 = fArr5[0];
        float f14 = fArr5[1];
        float f15 = fArr5[2];
        float[] fArr6 = {(f13 * 400.0f) / (f13 + 27.13f), (400.0f * f14) / (f14 + 27.13f), (f15 * 400.0f) / (f15 + 27.13f)};
        float f16 = ((fArr6[2] * 0.05f) + ((fArr6[0] * 2.0f) + fArr6[1])) * pow;
        // pow fills both brightnessInduction and chromaInduction, and chromaFactor is fixed at 1.
        return new ViewingConditions(f12, f16, pow, pow, lerp, 1.0f, fArr3, lerp2, (float) Math.pow(lerp2, 0.25d), sqrt);
    }

    public ViewingConditions(float backgroundRatio, float achromaticResponse, float brightnessInduction,
            float chromaInduction, float surroundFactor, float chromaFactor, float[] discountFactors,
            float luminanceAdaptation, float fourthRootAdaptation, float zFactor) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessInduction = brightnessInduction;
        this.chromaInduction = chromaInduction;
        this.surroundFactor = surroundFactor;
        this.chromaFactor = chromaFactor;
        this.discountFactors = discountFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.fourthRootAdaptation = fourthRootAdaptation;
        this.zFactor = zFactor;
    }
}
