package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltania.scooters.R;

/**
 * Binding of layout/fragment_scooters, the pairing screen: its hint and the list of scooters found.
 */
public final class FragmentScootersBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final TextView txtPairingHint;
    public final RecyclerView scootersList;

    static {
        VIEWS_WITH_IDS.put(R.id.txt_pairing_hint, 1);
        VIEWS_WITH_IDS.put(R.id.scooters_list, 2);
    }

    public FragmentScootersBinding(DataBindingComponent component, View root) {
        // A size of 3 covers the root at slot 0, the hint at 1 and the list at 2.
        this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    private FragmentScootersBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        txtPairingHint = (TextView) bindings[1];
        scootersList = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentScootersBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Unlike the other inflate methods, this one passes a parent through.
        return (FragmentScootersBinding) inflateInternal(inflater, R.layout.fragment_scooters, parent, null);
    }
}
