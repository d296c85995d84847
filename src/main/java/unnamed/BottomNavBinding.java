package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final BottomNavigationView bottomNavigation;

    public BottomNavBinding(Object obj, View view, BottomNavigationView bottomNavigationView) {
        super(obj, view, 0);
        this.bottomNavigation = bottomNavigationView;
    }
}
