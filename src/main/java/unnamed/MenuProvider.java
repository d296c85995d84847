package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Supplies options menu items and handles their selection.
 */
public interface MenuProvider {
    /**
     * Inflates the menu items.
     *
     * @param menu The menu to inflate the items into.
     * @param menuInflater The inflater to use.
     */
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    /**
     * Optional hook that runs before the menu is shown; the default does nothing.
     */
    default void onPrepareMenu(Menu menu) {

    }

    /**
     * Handles a selected menu item.
     *
     * @param menuItem The selected menu item.
     * @return true if the selection was handled.
     */
    boolean onMenuItemSelected(MenuItem menuItem);

    /**
     * Optional hook that runs when the menu is torn down; the default does nothing.
     */
    default void onDestroyMenu(Menu menu) {

    }
}
