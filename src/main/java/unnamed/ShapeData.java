/*
 * Holds a path shape as a start point, a closed flag and a list of cubic curve segments.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.CubicCurveData;

public final class ShapeData {
    public final ArrayList curves;
    public PointF startPoint;
    public boolean closed;

    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> list) {
        this.startPoint = initialPoint;
        this.closed = closed;
        // The list is copied, so later adding or removing curves on the caller's list doesn't
        // change this shape.
        this.curves = new ArrayList(list);
    }

    /**
     * Leaves startPoint null and closed false, with no curves.
     */
    public ShapeData() {
        this.curves = new ArrayList();
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + "}";
    }
}
