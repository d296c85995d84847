// Stands in for Lottie's GradientStroke as its decompiled content reads it, by fields; filled from the served model.
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import java.util.List;

public final class StrokeData {
    public final String name;
    public final GradientType gradientType;
    public final AnimatableGradientColorValue gradientColor;
    public final AnimatableIntegerValue opacity;
    public final AnimatablePointValue startPoint;
    public final AnimatablePointValue endPoint;
    public final AnimatableFloatValue width;
    public final ShapeStroke.LineCapType capType;
    public final ShapeStroke.LineJoinType joinType;
    public final float miterLimit;
    public final List<AnimatableFloatValue> lineDashPattern;
    public final AnimatableFloatValue dashOffset;
    public final boolean hidden;

    public StrokeData(GradientStroke stroke) {
        name = stroke.getName();
        gradientType = stroke.getGradientType();
        gradientColor = stroke.getGradientColor();
        opacity = stroke.getOpacity();
        startPoint = stroke.getStartPoint();
        endPoint = stroke.getEndPoint();
        width = stroke.getWidth();
        capType = stroke.getCapType();
        joinType = stroke.getJoinType();
        miterLimit = stroke.getMiterLimit();
        lineDashPattern = stroke.getLineDashPattern();
        dashOffset = stroke.getDashOffset();
        hidden = stroke.isHidden();
    }
}
