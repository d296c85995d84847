// Stands in for AppCompat's ToolbarWidgetWrapper (R8 name d): its toolbar (a), title (i), window callback (l) and
// whether the menu is prepared (m).
package androidx.appcompat.widget;

import android.view.Window;

public class d {
    public final Toolbar a;
    public CharSequence i;
    public Window.Callback l;
    public boolean m;

    public d(Toolbar toolbar) {
        a = toolbar;
        i = toolbar.getTitle();
    }
}
