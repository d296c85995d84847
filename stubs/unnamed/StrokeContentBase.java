// Stands in for Lottie's BaseStrokeContent (its constructor and paint are package-private): a path stroked with a
// paint set from its cap, join and miter limit and from its opacity, width and dash animations.
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.value.LottieValueCallback;
import java.util.ArrayList;
import java.util.List;

public abstract class StrokeContentBase implements BaseKeyframeAnimation.AnimationListener {
    public final DeferredRunner runner;
    public final BaseLayer host;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    private final BaseKeyframeAnimation<?, Integer> opacityAnimation;
    private final BaseKeyframeAnimation<?, Float> widthAnimation;
    private final List<BaseKeyframeAnimation<?, Float>> dashAnimations = new ArrayList<>();
    private final BaseKeyframeAnimation<?, Float> dashOffsetAnimation;

    public StrokeContentBase(DeferredRunner runner, BaseLayer host, Paint.Cap cap, Paint.Join join, float miterLimit,
            AnimatableIntegerValue opacity, AnimatableFloatValue width, List<AnimatableFloatValue> dashPattern,
            AnimatableFloatValue dashOffset) {
        this.runner = runner;
        this.host = host;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        opacityAnimation = watch(opacity.createAnimation());
        widthAnimation = watch(width.createAnimation());
        for (AnimatableFloatValue dash : dashPattern) {
            dashAnimations.add(watch(dash.createAnimation()));
        }
        dashOffsetAnimation = dashOffset == null ? null : watch(dashOffset.createAnimation());
    }

    private <A extends BaseKeyframeAnimation<?, ?>> A watch(A animation) {
        animation.addUpdateListener(this);
        host.addAnimation(animation);
        return animation;
    }

    public abstract String getName();

    /**
     * Nothing is redrawn on an animation update here, where Lottie's invalidates the drawable.
     */
    @Override
    public void onValueChanged() {
    }

    public void prepareBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.computeBounds(outBounds, false);
        parentMatrix.mapRect(outBounds);
        float halfWidth = widthAnimation.getValue() / 2f;
        outBounds.inset(-halfWidth, -halfWidth);
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        paint.setAlpha(Math.round(parentAlpha / 255f * opacityAnimation.getValue() / 100f * 255f));
        paint.setStrokeWidth(widthAnimation.getValue());
        if (!dashAnimations.isEmpty()) {
            float[] intervals = new float[dashAnimations.size() < 2 ? 2 : dashAnimations.size()];
            for (int i = 0; i < intervals.length; i++) {
                intervals[i] = dashAnimations.get(i % dashAnimations.size()).getValue();
            }
            paint.setPathEffect(new DashPathEffect(intervals, dashOffsetAnimation == null ? 0f : dashOffsetAnimation.getValue()));
        }
        canvas.save();
        canvas.concat(parentMatrix);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @SuppressWarnings("unchecked")
    public void addValueCallback(LottieValueCallback callback, Object property) {
        // Only opacity and stroke width take a callback here, where Lottie's also takes a color
        // filter.
        if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.STROKE_WIDTH) {
            widthAnimation.setValueCallback(callback);
        }
    }
}
