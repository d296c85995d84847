// Stands in for AppCompat's ToolbarWidgetWrapper, whose fields are private: its toolbar, title, window callback and
// whether the menu is prepared.
package unnamed;

import android.view.Window;
import androidx.appcompat.widget.Toolbar;

public class ToolbarWrapper {
    public final Toolbar toolbar;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;

    public ToolbarWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
        title = toolbar.getTitle();
    }
}
