package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/** The card's connecting icon turns until the connection is made or has failed. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void startConnectionAnimation(View view) {
        if (view.getAnimation() != null) {
            return;
        }
        RotateAnimation rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1_000L);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotation);
    }
}
