package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.R;

/**
 * Binding of layout/fragment_scooter_card; the variable scooterName is the text of tvScooterName.
 */
public final class FragmentScooterCardBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tvScooterName;
    public final CardView cardScooter;
    public final ImageView imgScooterDefault;
    public final ImageView imgScooterColor;
    public final LinearLayout layoutAddScooter;
    public final LinearLayout layoutScooterStatus;
    public final ImageView pgbScooterConnection;
    public final TextView tvScooterStatusTitle;
    public final TextView tvScooterStatusMessage;
    public final TextView tvPairingHint;
    public final View viewStatusHint;
    public final Button btnOpenSettings;
    public String scooterName;

    static {
        // Index 1 is not in this map. tvScooterName is bound to scooterName, so it is found by its
        // binding tag rather than by id.
        sViewsWithIds.put(R.id.card_scooter, 2);
        sViewsWithIds.put(R.id.img_scooter_default, 3);
        sViewsWithIds.put(R.id.img_scooter_color, 4);
        sViewsWithIds.put(R.id.layout_add_scooter, 5);
        sViewsWithIds.put(R.id.layout_scooter_status, 6);
        sViewsWithIds.put(R.id.pgb_scooter_connection, 7);
        sViewsWithIds.put(R.id.tv_scooter_status_title, 8);
        sViewsWithIds.put(R.id.tv_scooter_status_message, 9);
        sViewsWithIds.put(R.id.tv_pairing_hint, 10);
        sViewsWithIds.put(R.id.view_status_hint, 11);
        sViewsWithIds.put(R.id.btn_open_settings, 12);
    }

    public FragmentScooterCardBinding(DataBindingComponent component, View root) {
        // A size of 13 covers the root, tvScooterName at slot 1, and the eleven ids above.
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private FragmentScooterCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.tvScooterName = (TextView) bindings[1];
        this.cardScooter = (CardView) bindings[2];
        this.imgScooterDefault = (ImageView) bindings[3];
        this.imgScooterColor = (ImageView) bindings[4];
        this.layoutAddScooter = (LinearLayout) bindings[5];
        this.layoutScooterStatus = (LinearLayout) bindings[6];
        this.pgbScooterConnection = (ImageView) bindings[7];
        this.tvScooterStatusTitle = (TextView) bindings[8];
        this.tvScooterStatusMessage = (TextView) bindings[9];
        this.tvPairingHint = (TextView) bindings[10];
        this.viewStatusHint = (View) bindings[11];
        this.btnOpenSettings = (Button) bindings[12];
        ((View) bindings[0]).setTag(null);
        // The binding tag is cleared once the view is mapped, as is done for the root.
        tvScooterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setScooterName(String scooterName) {
        this.scooterName = scooterName;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With only one variable, the dirty bits are cleared without being read, and every
            // pass sets the text again.
            dirtyFlags = 0L;
        }
        TextBindings.setText(tvScooterName, scooterName);
    }
}
