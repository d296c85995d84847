package unnamed;

import android.view.View;
import android.view.Window;
import androidx.appcompat.view.menu.ActionMenuItem;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final ToolbarWrapper wrapper;
    public final ActionMenuItem menu;

    public OverflowMenuClickListener(ToolbarWrapper wrapper) {
        this.wrapper = wrapper;
        // The menu item is built once here and reused for every click.
        this.menu = new ActionMenuItem(wrapper.toolbar.getContext(), 0, android.R.id.home, 0, 0, wrapper.title);
    }

    @Override
    public final void onClick(View view) {
        ToolbarWrapper wrapper = this.wrapper;
        Window.Callback callback = wrapper.windowCallback;
        // Dispatches only when the window callback is set and the menu is prepared; otherwise the click is ignored.
        if (callback != null && wrapper.menuPrepared) {
            callback.onMenuItemSelected(0, this.menu);
        }
    }
}
