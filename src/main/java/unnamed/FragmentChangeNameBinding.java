package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.R;

public final class FragmentChangeNameBinding extends ViewDataBinding {
    public static final int instanceCount = 0;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView backButton;
    public final CardView colorCard;
    public final ImageView whiteIcon;
    public final ImageView colorIcon;
    public final EditText nameInput;
    public final Button saveButton;
    public final Button cancelButton;

    static {
        // These slot numbers must match the constructor's casts, from 1 for back_button to 7 for
        // cancel_button.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.color_card, 2);
        sViewsWithIds.put(R.id.white_icon, 3);
        sViewsWithIds.put(R.id.color_icon, 4);
        sViewsWithIds.put(R.id.name_input, 5);
        sViewsWithIds.put(R.id.save_button, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
    }

    public FragmentChangeNameBinding(DataBindingComponent component, View root) {
        // Eight slots: the root in 0 and seven views.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private FragmentChangeNameBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Each cast must match the view type in the layout, or it throws on inflation.
        this.backButton = (TextView) bindings[1];
        this.colorCard = (CardView) bindings[2];
        this.whiteIcon = (ImageView) bindings[3];
        this.colorIcon = (ImageView) bindings[4];
        this.nameInput = (EditText) bindings[5];
        this.saveButton = (Button) bindings[6];
        this.cancelButton = (Button) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Tags the root so this binding can be found from its view.
        setRootTag(root);
        invalidateAll();
    }
}
