/*
 * Transition that animates a TextView's scale between two scenes. The start and end captures
 * record scaleX under one shared key. createAnimator then builds a float animator between the two
 * recorded values. Each frame goes to TextScaleUpdateListener, which sets the value on both axes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public final class TextScaleTransition extends Transition {
    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        // Views that are not TextViews record nothing, and createAnimator returns null for them.
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            transitionValues.values.put("android:textscale:scale", Float.valueOf(textView.getScaleX()));
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            transitionValues.values.put("android:textscale:scale", Float.valueOf(textView.getScaleX()));
        }
    }

    @Override
    public final Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // No animator is made unless both captures exist and both views are TextViews.
        if (startValues != null && endValues != null) {
            View view = startValues.view;
            if ((view instanceof TextView) && (endValues.view instanceof TextView)) {
                // The end view is the one animated; the start view is only type-checked.
                TextView textView = (TextView) endValues.view;
                Map startMap = startValues.values;
                Map endMap = endValues.values;
                // A missing value counts as 1.0, the unscaled size. For example, start 1.0 and end
                // 1.5 animates from 1.0 to 1.5, while equal values return null, so nothing runs.
                float startScale = startMap.get("android:textscale:scale") != null ? ((Float) startMap.get("android:textscale:scale")).floatValue() : 1.0f;
                float endScale = endMap.get("android:textscale:scale") != null ? ((Float) endMap.get("android:textscale:scale")).floatValue() : 1.0f;
                if (startScale == endScale) {
                    return null;
                }
                ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
                animator.addUpdateListener(new TextScaleUpdateListener(textView));
                return animator;
            }
        }
        return null;
    }
}
