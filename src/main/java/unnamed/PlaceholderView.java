/*
 * View subclass that adds no behavior. Its four constructors pass their arguments straight to the
 * matching View constructors, so it can be built in code or inflated from layout XML with style
 * attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class PlaceholderView extends View {
    public PlaceholderView(Context context) {
        super(context);
    }

    public PlaceholderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PlaceholderView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    public PlaceholderView(Context context, AttributeSet attributeSet, int n, int n2) {
        super(context, attributeSet, n, n2);
    }
}
