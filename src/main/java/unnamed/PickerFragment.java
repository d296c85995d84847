package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.d$c;

import java.util.LinkedHashSet;

/**
 * @param <S> The type of the selection.
 */
public abstract class PickerFragment<S> extends Fragment {

    /** Registered listeners. */
    public final LinkedHashSet<SelectionListener<S>> listeners = new LinkedHashSet<>();

    /**
     * The set keeps insertion order and ignores a listener that is already registered.
     */
    public void addListener(d$c listener) {
        listeners.add(listener);
    }
}
