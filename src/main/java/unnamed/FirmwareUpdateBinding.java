package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_firmware_update (FragmentFirmwareUpdateBinding).
 */
public abstract class FirmwareUpdateBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;
    public final ImageView statusIcon;
    public final ProgressBar progressCircle;
    public final TextView txtProgress;
    public final TextView titleText;
    public final TextView messageText;
    public final Button btnStart;
    public final TextView txtClose;

    /**
     * The views in the order the layout's binding passes them; a changed order breaks that call.
     */
    protected FirmwareUpdateBinding(Object component, View root, ImageView statusIcon, ProgressBar progressCircle, TextView txtProgress, TextView titleText, TextView messageText, Button btnStart, TextView txtClose) {
        // 0: this layout binds no observable fields.
        super(component, root, 0);
        this.statusIcon = statusIcon;
        this.progressCircle = progressCircle;
        this.txtProgress = txtProgress;
        this.titleText = titleText;
        this.messageText = messageText;
        this.btnStart = btnStart;
        this.txtClose = txtClose;
    }
}
