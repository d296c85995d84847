package unnamed;

import android.view.View;

/** The card's connecting icon turns until the connection is made or has failed. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void startConnectionAnimation(View view) {
        // An icon that is already animating is left alone, so repeated calls do not restart its
        // turn.
        if (view.getAnimation() == null) {
            BleUtils.startAnimation(view);
        }
    }
}
