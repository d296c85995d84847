package unnamed;

import android.view.View;
import android.view.Window;
import androidx.appcompat.view.menu.ActionMenuItem;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.d wrapper;
    public final ActionMenuItem menu;

    public OverflowMenuClickListener(androidx.appcompat.widget.d wrapper) {
        this.wrapper = wrapper;
        // The menu item is built once here and reused for every click.
        this.menu = new ActionMenuItem(wrapper.a.getContext(), 0, android.R.id.home, 0, 0, wrapper.i);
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
