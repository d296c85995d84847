// Stands in for the unidentified InputTarget of a view: ContentInputConnection hands committed content to its view.
package unnamed;

import android.view.View;

public final class ViewTarget implements InputTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
