package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import com.veltania.scooters.ui.main.rideRecording.RideRecordingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Closing a dialog: as a button action (the singleton) it dismisses the dialog; as a dismiss
 * listener of a screen's dialog (kind 3: the ride recording screen) it lets the screen show its
 * next dialog.
 */
public final class DismissAction extends Lambda implements Function1, DialogInterface.OnDismissListener {
    /**
     * The shared button action: no target and kind 0, so its dismiss listener does nothing.
     */
    public static final DismissAction INSTANCE = new DismissAction(null, 0);
    public static final DismissAction instance = INSTANCE;

    public final Object target;
    public final int kind;

    public DismissAction(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        // As a Function1 it must return Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Only kind 3 clears a screen's field, and then the target must be a
        // RideRecordingFragment.
        if (this.kind == 3) {
            ((RideRecordingFragment) this.target).dialog = null;
        }
    }
}
