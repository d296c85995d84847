package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.R;

/**
 * Binding of layout/view_holder_pair_scooter, a row of the pairing list; the mapper maps the views
 * and sets the tags.
 */
public final class ViewHolderPairScooterBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    /**
     * Ids of this layout's views, each with its number. It is filled once, by the static block
     * below.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ImageView imgPairStatus;
    public final LinearLayout rootLayout;
    public final TextView txtScooterName;

    static {
        // The numbers start at 1 and are unique within this layout.
        VIEWS_WITH_IDS.put(R.id.card, 1);
        VIEWS_WITH_IDS.put(R.id.txt_scooter_name, 2);
        VIEWS_WITH_IDS.put(R.id.img_pair_status, 3);
    }

    public ViewHolderPairScooterBinding(DataBindingComponent component, View root, ImageView imgPairStatus, LinearLayout rootLayout, TextView txtScooterName) {
        // The 0 is the count of observed local fields: this binding watches no observables.
        super(component, root, 0);
        this.imgPairStatus = imgPairStatus;
        this.rootLayout = rootLayout;
        this.txtScooterName = txtScooterName;
    }
}
