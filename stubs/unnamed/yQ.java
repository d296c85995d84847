// Stands in for Lottie's ScaleXY (R8 name yQ): a scale along x (a) and y (b).
package unnamed;

public final class yQ {
    public final float a;
    public final float b;

    public yQ(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
