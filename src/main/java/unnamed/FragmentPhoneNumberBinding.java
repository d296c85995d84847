package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.veltania.scooters.R;

/**
 * Binding of layout/fragment_phone_number; FragmentPhoneNumberSw600dpBinding binds the sw600dp
 * variant, which holds the same views.
 */
public class FragmentPhoneNumberBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CountryCodePicker countryCodePicker;
    public final EditText editTextPhone;
    public final Button buttonSubmit;
    public final TextView actionLink;

    static {
        sViewsWithIds.put(R.id.country_code_picker, 1);
        sViewsWithIds.put(R.id.edit_text_phone, 2);
        sViewsWithIds.put(R.id.button_submit, 3);
        sViewsWithIds.put(R.id.action_link, 4);
    }

    /**
     * This is public so the sw600dp subclass maps its root through the same ids. Both layouts must
     * hold these four views with the same types, or the casts fail at inflation.
     */
    public FragmentPhoneNumberBinding(DataBindingComponent component, View root) {
        // A size of 5 covers the root at slot 0 and ids 1 to 4.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentPhoneNumberBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.countryCodePicker = (CountryCodePicker) bindings[1];
        this.editTextPhone = (EditText) bindings[2];
        this.buttonSubmit = (Button) bindings[3];
        this.actionLink = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
