/*
 * Animator callback that reads each frame's Float value and sets it as both the X and Y scale of
 * the held TextView, so the text scales evenly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TextView view;

    public TextScaleUpdateListener(TextView textView) {
        this.view = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, as an ofFloat animator does; any other type
        // throws ClassCastException.
        float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        TextView textView = this.view;
        textView.setScaleX(scale);
        textView.setScaleY(scale);
    }
}
