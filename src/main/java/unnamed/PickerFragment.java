/*
 * Abstract fragment that keeps selection-change listeners in insertion order. Because the set
 * ignores duplicates, registering the same listener twice leaves a single entry.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;
import com.google.android.material.datepicker.OnSelectionChangedListener;

/**
 * @param <S> The type of the selection.
 */
public abstract class PickerFragment<S> extends Fragment {

    /** Registered listeners. */
    public final LinkedHashSet<OnSelectionChangedListener<S>> listeners = new LinkedHashSet<>();

    public void addListener(OnSelectionChangedListener<S> listener) {
        listeners.add(listener);
    }
}
