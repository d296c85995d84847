package unnamed;

import android.view.View;
import android.view.Window;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.d wrapper;
    public final SimpleMenuItem menu;

    public OverflowMenuClickListener(androidx.appcompat.widget.d wrapper) {
        this.wrapper = wrapper;
        // The menu item is built once here and reused for every click.
        this.menu = new SimpleMenuItem(wrapper.a.getContext(), wrapper.i);
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.widget.d wrapper = this.wrapper;
        Window.Callback callback = wrapper.l;
        // Dispatches only when l is set and m is true; otherwise the click is ignored.
        if (callback != null && wrapper.m) {
            callback.onMenuItemSelected(0, this.menu);
        }
    }
}
