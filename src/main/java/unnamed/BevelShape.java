/*
 * Material edge treatment that draws a pointed bevel: the path starts left of x, rises to a peak
 * at x and falls back to the same height on the right.
 */
package unnamed;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public final class BevelShape extends EdgeTreatment {
    public final float radius;

    public BevelShape(final float radius) {
        this.radius = radius - 0.001f;
    }

    @Override
    public final void getEdgePath(final float lastX, final float x, final float nextX, final ShapePath pathBuilder) {
        float angle = 270f;
        float sweep = 0f;
        // b is r·√2/2 and a = sqrt(r² − b²) works out equal to b; for example r = 10 gives b = a ≈
        // 7.07, a peak y of −(14.14 − 10) ≈ −4.14 and end points at y ≈ 2.93.
        float b = (float) (radius * Math.sqrt(2.0) / 2);
        float a = (float) (Math.sqrt(Math.pow((double) radius, 2.0)
                - Math.pow((double) b, 2.0)));

        pathBuilder.reset(x - b,
                (float) -(Math.sqrt(2.0) * radius - radius) + a, angle, sweep);
        pathBuilder.lineTo(x,
                (float) -(Math.sqrt(2.0) * radius - radius));
        pathBuilder.lineTo(x + b,
                (float) -(Math.sqrt(2.0) * radius - radius) + a);
    }
}
