/*
 * Turns the parts of an AnimatableTransform into Lottie keyframe animations and combines their
 * current values into one android.graphics.Matrix. Each part present in the transform becomes a
 * field at construction, and absent parts stay null and are skipped by addListener and by both
 * matrix methods. addAnimations and addListener tie the animations to a layer and an update
 * listener. applyValueCallback lets callers override parts by LottieProperty key, and getMatrix or
 * getMatrixAtProgress then read the values. Both matrix methods reset and return the same Matrix
 * instance, so each call overwrites the previous result.
 */
package unnamed;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;
import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public final class TransformKeyframeAnimation {
    /**
     * Reused as the output of getMatrix and getMatrixAtProgress, so a caller that must keep a
     * result has to copy it.
     */
    public final Matrix matrix;
    public BaseKeyframeAnimation<PointF, PointF> anchorAnimation;
    public BaseKeyframeAnimation<?, PointF> positionAnimation;
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> scaleAnimation;
    public BaseKeyframeAnimation<Float, Float> rotationAnimation;
    public FloatKeyframeAnimation skewAnimation;
    public BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    /**
     * Scratch matrices for the skew step, created only when a skew animation exists at
     * construction and null otherwise.
     */
    public final Matrix skewMatrix1;
    public final Matrix skewMatrix2;
    public final Matrix skewMatrix3;
    public final float[] matrixValues;
    /**
     * A skew angle without a skew animation has no effect on getMatrix, which reads the angle only
     * inside the skew step.
     */
    public FloatKeyframeAnimation skewAngleAnimation;
    public BaseKeyframeAnimation<?, Float> startOpacityAnimation;
    public BaseKeyframeAnimation<?, Float> endOpacityAnimation;

    /**
     * Each part's animation is made by its createAnimation only when that part is present; skew
     * and skew angle are cast to FloatKeyframeAnimation, so their createAnimation must return one.
     */
    public TransformKeyframeAnimation(AnimatableTransform animatableTransform) {
        this.matrix = new Matrix();
        this.anchorAnimation = animatableTransform.anchorPoint == null ? null : animatableTransform.anchorPoint.createAnimation();
        this.positionAnimation = animatableTransform.position == null ? null : animatableTransform.position.createAnimation();
        this.scaleAnimation = animatableTransform.scale == null ? null : animatableTransform.scale.createAnimation();
        this.rotationAnimation = animatableTransform.rotation == null ? null : animatableTransform.rotation.createAnimation();
        this.skewAnimation = animatableTransform.skew == null ? null : (FloatKeyframeAnimation)animatableTransform.skew.createAnimation();
        // The skew scratch space is allocated once here. applyValueCallback never creates a skew
        // animation, so within this class skewAnimation and these buffers are null or non-null
        // together.
        if (this.skewAnimation != null) {
            this.skewMatrix1 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.skewMatrix1 = null;
            this.skewMatrix2 = null;
            this.skewMatrix3 = null;
            this.matrixValues = null;
        }
        this.skewAngleAnimation = animatableTransform.skewAngle == null ? null : (FloatKeyframeAnimation)animatableTransform.skewAngle.createAnimation();
        // opacityAnimation has no else branch, so it keeps the field default of null when the
        // transform has no opacity.
        if (animatableTransform.opacity != null) {
            this.opacityAnimation = animatableTransform.opacity.createAnimation();
        }
        if (animatableTransform.startOpacity != null) {
            this.startOpacityAnimation = animatableTransform.startOpacity.createAnimation();
        } else {
            this.startOpacityAnimation = null;
        }
        if (animatableTransform.endOpacity != null) {
            this.endOpacityAnimation = animatableTransform.endOpacity.createAnimation();
        } else {
            this.endOpacityAnimation = null;
        }
    }

    /**
     * Registers all nine fields with the layer, null ones included, in this order: opacity, start
     * and end opacity, anchor, position, scale, rotation, skew, then skew angle. Any handling of
     * nulls is left to BaseLayer.addAnimation.
     */
    public final void addAnimations(final BaseLayer host) {
        host.addAnimation(this.opacityAnimation);
        host.addAnimation(this.startOpacityAnimation);
        host.addAnimation(this.endOpacityAnimation);
        host.addAnimation(this.anchorAnimation);
        host.addAnimation(this.positionAnimation);
        host.addAnimation(this.scaleAnimation);
        host.addAnimation(this.rotationAnimation);
        host.addAnimation(this.skewAnimation);
        host.addAnimation(this.skewAngleAnimation);
    }

    /**
     * Attaches the same listener to every animation that is present, so a change in any transform
     * part reaches it.
     */
    public final void addListener(final BaseKeyframeAnimation.AnimationListener animationListener) {
        if (this.opacityAnimation != null) {
            this.opacityAnimation.addUpdateListener(animationListener);
        }
        if (this.startOpacityAnimation != null) {
            this.startOpacityAnimation.addUpdateListener(animationListener);
        }
        if (this.endOpacityAnimation != null) {
            this.endOpacityAnimation.addUpdateListener(animationListener);
        }
        if (this.anchorAnimation != null) {
            this.anchorAnimation.addUpdateListener(animationListener);
        }
        if (this.positionAnimation != null) {
            this.positionAnimation.addUpdateListener(animationListener);
        }
        if (this.scaleAnimation != null) {
            this.scaleAnimation.addUpdateListener(animationListener);
        }
        if (this.rotationAnimation != null) {
            this.rotationAnimation.addUpdateListener(animationListener);
        }
        if (this.skewAnimation != null) {
            this.skewAnimation.addUpdateListener(animationListener);
        }
        if (this.skewAngleAnimation != null) {
            this.skewAngleAnimation.addUpdateListener(animationListener);
        }
    }

    /**
     * Returns true when the key was handled; keys are matched by identity (==). A missing anchor,
     * position, scale, rotation or opacity animation is replaced by a ValueCallbackKeyframeAnimation
     * seeded with a neutral value (origin, default ScaleXY, 0 degrees, 100). Start opacity,
     * end opacity, skew and skew angle are handled only when their animation already exists;
     * otherwise the call returns false.
     */
    public final boolean applyValueCallback(final LottieValueCallback lottieValueCallback, final Object o) {
        if (o == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            if (this.anchorAnimation == null) {
                this.anchorAnimation = new ValueCallbackKeyframeAnimation<>(lottieValueCallback, new PointF());
            } else {
                this.anchorAnimation.setValueCallback(lottieValueCallback);
            }
        } else if (o == LottieProperty.TRANSFORM_POSITION) {
            if (this.positionAnimation == null) {
                this.positionAnimation = new ValueCallbackKeyframeAnimation<>(lottieValueCallback, new PointF());
            } else {
                this.positionAnimation.setValueCallback(lottieValueCallback);
            }
        } else if (o == LottieProperty.TRANSFORM_SCALE) {
            if (this.scaleAnimation == null) {
                this.scaleAnimation = new ValueCallbackKeyframeAnimation<>(lottieValueCallback, new ScaleXY());
            } else {
                this.scaleAnimation.setValueCallback(lottieValueCallback);
            }
        } else if (o == LottieProperty.TRANSFORM_ROTATION) {
            if (this.rotationAnimation == null) {
                this.rotationAnimation = new ValueCallbackKeyframeAnimation<>(lottieValueCallback, 0.0f);
            } else {
                this.rotationAnimation.setValueCallback(lottieValueCallback);
            }
        } else if (o == Integer.valueOf(3)) {
            if (this.opacityAnimation == null) {
                this.opacityAnimation = new ValueCallbackKeyframeAnimation<>(lottieValueCallback, 100);
            } else {
                this.opacityAnimation.setValueCallback(lottieValueCallback);
            }
        } else if (o == LottieProperty.TRANSFORM_START_OPACITY && this.startOpacityAnimation != null) {
            if (this.startOpacityAnimation == null) {
                this.startOpacityAnimation = new ValueCallbackKeyframeAnimation<>(lottieValueCallback, 100);
            } else {
                this.startOpacityAnimation.setValueCallback(lottieValueCallback);
            }
        } else if (o == LottieProperty.TRANSFORM_END_OPACITY && this.endOpacityAnimation != null) {
            if (this.endOpacityAnimation == null) {
                this.endOpacityAnimation = new ValueCallbackKeyframeAnimation<>(lottieValueCallback, 100);
            } else {
                this.endOpacityAnimation.setValueCallback(lottieValueCallback);
            }
        } else if (o == LottieProperty.TRANSFORM_SKEW && this.skewAnimation != null) {
            if (this.skewAnimation == null) {
                this.skewAnimation = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<Float>(0.0f)));
            }
            this.skewAnimation.setValueCallback(lottieValueCallback);
        } else {
            if (o != LottieProperty.TRANSFORM_SKEW_ANGLE || this.skewAngleAnimation == null) {
                return false;
            }
            if (this.skewAngleAnimation == null) {
                this.skewAngleAnimation = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<Float>(0.0f)));
            }
            this.skewAngleAnimation.setValueCallback(lottieValueCallback);
        }
        return true;
    }

    /**
     * Zeroes all nine entries before each skew matrix is filled, so entries set for the previous
     * matrix do not carry over; it needs matrixValues, which exists only when skew was present at
     * construction.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; ++i) {
            this.matrixValues[i] = 0.0f;
        }
    }

    /**
     * Matrix.pre* calls act on points in reverse order of the calls, so a point is moved by
     * -anchor, scaled, skewed, rotated, then moved by position. For example, anchor (5, 5),
     * rotation 90 and position (10, 20) put the anchor point itself at (10, 20).
     */
    public final Matrix getMatrix() {
        this.matrix.reset();
        if (this.positionAnimation != null) {
            final PointF position = this.positionAnimation.getValue();
            // Parts with identity values (zero offset, zero rotation, unit scale) are skipped,
            // since they would leave the matrix unchanged.
            if (position.x != 0.0f || position.y != 0.0f) {
                this.matrix.preTranslate(position.x, position.y);
            }
        }
        if (this.rotationAnimation != null) {
            float rotation;
            // A non-static rotation is read through getFloatValue, so it must be a
            // FloatKeyframeAnimation or the cast fails.
            if (this.rotationAnimation instanceof ValueCallbackKeyframeAnimation) {
                rotation = this.rotationAnimation.getValue();
            } else {
                rotation = ((FloatKeyframeAnimation)this.rotationAnimation).getFloatValue();
            }
            if (rotation != 0.0f) {
                this.matrix.preRotate(rotation);
            }
        }
        if (this.skewAnimation != null) {
            // skew = rotate back from the skew axis, shear, rotate onto the skew axis
            final float cos = (this.skewAngleAnimation == null) ? 0.0f : ((float)Math.cos(Math.toRadians(90.0f - this.skewAngleAnimation.getFloatValue())));
            final float sin = (this.skewAngleAnimation == null) ? 1.0f : ((float)Math.sin(Math.toRadians(90.0f - this.skewAngleAnimation.getFloatValue())));
            final float tan = (float)Math.tan(Math.toRadians(this.skewAnimation.getFloatValue()));
            final float negativeSin = -sin;
            this.resetSkewValues();
            this.matrixValues[0] = cos;
            this.matrixValues[1] = sin;
            this.matrixValues[3] = negativeSin;
            this.matrixValues[4] = cos;
            this.matrixValues[8] = 1.0f;
            this.skewMatrix1.setValues(this.matrixValues);
            this.resetSkewValues();
            this.matrixValues[0] = 1.0f;
            this.matrixValues[3] = tan;
            this.matrixValues[4] = 1.0f;
            this.matrixValues[8] = 1.0f;
            this.skewMatrix2.setValues(this.matrixValues);
            this.resetSkewValues();
            this.matrixValues[0] = cos;
            this.matrixValues[1] = negativeSin;
            this.matrixValues[3] = sin;
            this.matrixValues[4] = cos;
            this.matrixValues[8] = 1.0f;
            this.skewMatrix3.setValues(this.matrixValues);
            // Multiplying as skewMatrix3 × skewMatrix2 × skewMatrix1 applies skewMatrix1 to a
            // point first; the product is then pre-concatenated, so it acts after scale and before
            // rotation.
            this.skewMatrix2.preConcat(this.skewMatrix1);
            this.skewMatrix3.preConcat(this.skewMatrix2);
            this.matrix.preConcat(this.skewMatrix3);
        }
        if (this.scaleAnimation != null) {
            final ScaleXY scale = this.scaleAnimation.getValue();
            if (scale.getScaleX() != 1.0f || scale.getScaleY() != 1.0f) {
                this.matrix.preScale(scale.getScaleX(), scale.getScaleY());
            }
        }
        if (this.anchorAnimation != null) {
            final PointF anchor = this.anchorAnimation.getValue();
            if (anchor.x != 0.0f || anchor.y != 0.0f) {
                this.matrix.preTranslate(-anchor.x, -anchor.y);
            }
        }
        return this.matrix;
    }

    /**
     * Interpolates each part from identity by amount: position times amount, scale raised to the
     * power amount, and rotation times amount around the anchor point; anchor translation and skew
     * are not applied. Scale 4 with amount 0.5 gives 2, amount 0 yields identity, and amount 1
     * gives the full position, scale and rotation.
     */
    public final Matrix getMatrixAtProgress(final float amount) {
        final PointF pointF = (this.positionAnimation == null) ? null : this.positionAnimation.getValue();
        final ScaleXY scaleVector = (this.scaleAnimation == null) ? null : this.scaleAnimation.getValue();
        this.matrix.reset();
        if (pointF != null) {
            this.matrix.preTranslate(pointF.x * amount, pointF.y * amount);
        }
        if (scaleVector != null) {
            this.matrix.preScale((float)Math.pow(scaleVector.getScaleX(), amount), (float)Math.pow(scaleVector.getScaleY(), amount));
        }
        if (this.rotationAnimation != null) {
            // Rotation is read with getValue here whatever the animation type, unlike getMatrix.
            final float floatValue = this.rotationAnimation.getValue();
            final BaseKeyframeAnimation<PointF, PointF> anchorAnimation = this.anchorAnimation;
            PointF anchor;
            if (anchorAnimation == null) {
                anchor = null;
            } else {
                anchor = anchorAnimation.getValue();
            }
            final Matrix matrix = this.matrix;
            final float rotation = floatValue * amount;
            float x;
            // A missing anchor makes the origin the rotation pivot.
            if (anchor == null) {
                x = 0.0f;
            } else {
                x = anchor.x;
            }
            float y;
            if (anchor == null) {
                y = 0.0f;
            } else {
                y = anchor.y;
            }
            matrix.preRotate(rotation, x, y);
        }
        return this.matrix;
    }
}
