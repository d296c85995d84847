/*
 * Accessibility action that dismisses a child view at once, with no animation. If the behavior's s
 * call returns true for the child, the child is shifted sideways by its full width and made fully
 * transparent, and the action reports that it was handled.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.WeakHashMap;

public final class SwipeDismissAnimator implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissAnimator(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean perform(View child, CommandArguments arguments) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        if (!swipeDismissBehavior.s(child)) {
            return false;
        }
        // ViewCompat reports right-to-left layout as 1.
        boolean isRtl = ViewCompat.getLayoutDirection(child) == 1;
        int swipeDirection = swipeDismissBehavior.c;
        boolean offsetLeft = false;
        // The child moves left when c is 0 in right-to-left layout or 1 in left-to-right layout;
        // any other combination moves it right. Example: width 300, c 1, left-to-right gives an
        // offset of -300.
        if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
            offsetLeft = true;
        }
        // Move the view out by its full width and hide it.
        child.offsetLeftAndRight(offsetLeft ? -child.getWidth() : child.getWidth());
        child.setAlpha(0.0f);
        return true;
    }
}
