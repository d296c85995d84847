package unnamed;

import android.graphics.PointF;

/**
 * Holds a layer's transform animations; any of them may be null.
 */
public final class AnimatableTransform implements ContentSource {
    public final PathAnimatable anchorPoint;
    public final KeyframeAnimatable<PointF, PointF> position;
    public final ScaleAnimatable scale;
    public final FloatAnimatable rotation;
    public final IntAnimatable opacity;
    public final FloatAnimatable skew;
    public final FloatAnimatable skewAngle;
    public final FloatAnimatable startOpacity;
    public final FloatAnimatable endOpacity;

    public AnimatableTransform() {
        // Every part null means an identity transform.
        this((PathAnimatable) null, (KeyframeAnimatable) null, (ScaleAnimatable) null, (FloatAnimatable) null, (IntAnimatable) null, (FloatAnimatable) null, (FloatAnimatable) null, (FloatAnimatable) null, (FloatAnimatable) null);
    }

    @Override
    public final DrawContent createContent(DeferredRunner deferredRunner, Layer layer) {
        return null;
    }

    /**
     * Opacity pairs come before skew here, not in field order; keep callers in this order.
     */
    public AnimatableTransform(PathAnimatable anchorPoint, KeyframeAnimatable<PointF, PointF> position, ScaleAnimatable scale, FloatAnimatable rotation, IntAnimatable opacity, FloatAnimatable startOpacity, FloatAnimatable endOpacity, FloatAnimatable skew, FloatAnimatable skewAngle) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }
}
