/*
 * Draws a Lottie stroke whose paint uses a linear or radial gradient. The constructor maps stroke
 * data onto the base class cap, join, miter, opacity, width and dash settings. It also registers
 * color, start point and end point animations with the layer and listens to their updates. draw
 * fetches a shader from the cache for the gradient type, keyed by quantized animation progress,
 * and builds one from current values on a miss. It sets the shader on the paint and then runs the
 * base stroke drawing. A GRADIENT_COLOR value callback replaces the animated colors through
 * resolveColors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.value.LottieValueCallback;

public final class GradientStrokeContent extends StrokeContentBase {
    public ValueCallbackKeyframeAnimation colorCallback;
    public final BaseKeyframeAnimation<PointF, PointF> endPoint;
    public final GradientType gradientType;
    public final boolean hidden;
    public final GradientCache<LinearGradient> linearGradientCache = new GradientCache<>();
    public final String name;
    public final int cacheSteps;
    public final RectF boundsRect = new RectF();
    public final GradientColorKeyframeAnimation gradientColor;
    public final BaseKeyframeAnimation<PointF, PointF> startPoint;
    public final GradientCache<RadialGradient> radialGradientCache = new GradientCache<>();

    public GradientStrokeContent(DeferredRunner deferredRunner, BaseLayer animationHost, StrokeData strokeData) {
        // Cap ordinals 0 and 1 map to BUTT and ROUND, anything else to SQUARE. Join ordinals 0, 1
        // and 2 map to MITER, ROUND and BEVEL, anything else to null.
        super(deferredRunner, animationHost, strokeData.capType.ordinal() != 0 ? strokeData.capType.ordinal() != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT, strokeData.joinType.ordinal() != 0 ? strokeData.joinType.ordinal() != 1 ? strokeData.joinType.ordinal() != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER, strokeData.miterLimit, strokeData.opacity, strokeData.width, strokeData.lineDashPattern, strokeData.dashOffset);
        this.name = strokeData.name;
        this.gradientType = strokeData.gradientType;
        this.hidden = strokeData.hidden;
        // Number of quantization steps per animation, truncated. A scale of 300 gives 300 / 32 =
        // 9.375, so 9 steps. Any scale below 32 gives 0, so every progress rounds to 0 and the
        // cache key stays 17.
        this.cacheSteps = (int) (deferredRunner.scaleSource.getScale() / 32.0f);
        BaseKeyframeAnimation baseKeyframeAnimation = strokeData.gradientColor.createAnimation();
        this.gradientColor = (GradientColorKeyframeAnimation) baseKeyframeAnimation;
        // This content listens to each animation, so a value change reaches it.
        baseKeyframeAnimation.addUpdateListener(this);
        animationHost.addAnimation(baseKeyframeAnimation);
        this.startPoint = strokeData.startPoint.createAnimation();
        this.startPoint.addUpdateListener(this);
        animationHost.addAnimation(this.startPoint);
        this.endPoint = strokeData.endPoint.createAnimation();
        this.endPoint.addUpdateListener(this);
        animationHost.addAnimation(this.endPoint);
    }

    @Override
    public final void addValueCallback(LottieValueCallback lottieValueCallback, Object obj) {
        super.addValueCallback(lottieValueCallback, obj);
        if (obj == LottieProperty.GRADIENT_COLOR) {
            ValueCallbackKeyframeAnimation staticKeyframeAnimation = this.colorCallback;
            BaseLayer animationHost = this.host;
            // The old callback animation is removed from the layer first, so only the newest one
            // stays registered.
            if (staticKeyframeAnimation != null) {
                animationHost.removeAnimation(staticKeyframeAnimation);
            }
            // A null callback drops the override, and colors come from the gradient animation
            // again.
            if (lottieValueCallback == null) {
                this.colorCallback = null;
                return;
            }
            ValueCallbackKeyframeAnimation staticKeyframeAnimation2 = new ValueCallbackKeyframeAnimation(lottieValueCallback, null);
            this.colorCallback = staticKeyframeAnimation2;
            staticKeyframeAnimation2.addUpdateListener(this);
            animationHost.addAnimation(this.colorCallback);
        }
    }

    /**
     * Returns the callback's colors when a GRADIENT_COLOR callback is set, else the input
     * unchanged. A same-length input array is overwritten in place; otherwise a new one is made,
     * so 3 input colors with 4 callback colors return a fresh int[4].
     */
    public final int[] resolveColors(int[] iArr) {
        ValueCallbackKeyframeAnimation staticKeyframeAnimation = this.colorCallback;
        if (staticKeyframeAnimation != null) {
            Integer[] numArr = (Integer[]) staticKeyframeAnimation.getValue();
            if (iArr.length == numArr.length) {
                for (int i = 0; i < iArr.length; i++) {
                    iArr[i] = numArr[i].intValue();
                }
            } else {
                iArr = new int[numArr.length];
                for (int i2 = 0; i2 < numArr.length; i2++) {
                    iArr[i2] = numArr[i2].intValue();
                }
            }
        }
        return iArr;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        prepareBounds(this.boundsRect, matrix, false);
        GradientType gradientType = GradientType.LINEAR;
        GradientType gradientType2 = this.gradientType;
        long cacheKey = getCacheKey();
        Shader shader = null;
        if (gradientType2 == gradientType) {
            // A null result is a cache miss. The gradient is then built from the current start
            // point, end point and colors and stored under this key.
            LinearGradient linearGradient = this.linearGradientCache.get(shader, cacheKey);
            if (linearGradient == null) {
                PointF pointF = (PointF) this.startPoint.getValue();
                PointF pointF2 = (PointF) this.endPoint.getValue();
                GradientColor gradientColor = (GradientColor) this.gradientColor.getValue();
                LinearGradient linearGradient2 = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, resolveColors(gradientColor.getColors()), gradientColor.getPositions(), Shader.TileMode.CLAMP);
                this.linearGradientCache.put(linearGradient2, cacheKey);
                linearGradient = linearGradient2;
            }
            shader = linearGradient;
        } else {
            RadialGradient radialGradient = this.radialGradientCache.get(shader, cacheKey);
            if (radialGradient == null) {
                PointF pointF3 = (PointF) this.startPoint.getValue();
                PointF pointF4 = (PointF) this.endPoint.getValue();
                GradientColor gradientColor2 = (GradientColor) this.gradientColor.getValue();
                float centerX = pointF3.x;
                float centerY = pointF3.y;
                // The radius is the distance from start to end point, so start (0,0) and end (3,4)
                // give 5.
                RadialGradient radialGradient2 = new RadialGradient(centerX, centerY, (float) Math.hypot(pointF4.x - centerX, pointF4.y - centerY), resolveColors(gradientColor2.getColors()), gradientColor2.getPositions(), Shader.TileMode.CLAMP);
                this.radialGradientCache.put(radialGradient2, cacheKey);
                radialGradient = radialGradient2;
            }
            shader = radialGradient;
        }
        // The local matrix is set on each draw, cached shaders included, so the gradient follows
        // the current transform.
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    // Hash of the quantized animation progress values, used to cache gradients
    public final int getCacheKey() {
        int round = Math.round(this.startPoint.getProgress() * this.cacheSteps);
        int round2 = Math.round(this.endPoint.getProgress() * this.cacheSteps);
        int round3 = Math.round(this.gradientColor.getProgress() * this.cacheSteps);
        // Worked example with cacheSteps 9 and progress 0.5, 1.0 and 0: the rounds are 5, 9 and 0.
        // The key is 5 * 527 = 2635, then 2635 * 31 * 9 = 735165, and the zero color round leaves
        // it there. A zero round skips its factor.
        int i = 17;
        if (round != 0) {
            i = round * 527;
        }
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }
}
