/*
 * Holds the data binding for a layout whose only exposed view is a bottom navigation bar, and
 * passes zero as the local field count to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veltania.scooters.R;

public abstract class BottomNavBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final BottomNavigationView navigation;

    public BottomNavBinding(Object obj, View view, BottomNavigationView bottomNavigationView) {
        super(obj, view, 0);
        this.navigation = bottomNavigationView;
    }

    /**
     * Inflates R.layout.activity_main with null for the two remaining arguments and casts the
     * result, so it relies on that layout producing this binding class.
     */
    public static BottomNavBinding inflate(LayoutInflater inflater) {
        return (BottomNavBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, null);
    }
}
