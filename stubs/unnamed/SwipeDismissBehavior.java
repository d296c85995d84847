// Stands in for Material's SwipeDismissBehavior as its decompiled accessibility command reads it, by R8 names: the
// swipe direction (c) and whether a view may be swiped away (s), both from the served behaviour.
package unnamed;

import android.view.View;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public int c = SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        c = direction;
    }

    public boolean s(View view) {
        return canSwipeDismissView(view);
    }
}
