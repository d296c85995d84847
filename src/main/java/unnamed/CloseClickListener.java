package unnamed;

import android.view.View;

import com.veltania.scooters.ui.main.firmwareUpdate.FirmwareUpdateFragment;

/**
 * The close text of the firmware update screen (kind 1): back where the screen was opened from,
 * or, once an update was tried, home to the dashboard.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final FirmwareUpdateFragment fragment;
    public final int kind;

    public CloseClickListener(FirmwareUpdateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 1 is handled; other kinds leave the click unanswered.
        if (kind != 1) {
            return;
        }
        // updateStarted, not finished as on back, picks the dashboard, so a failed attempt also
        // leads home.
        if (fragment.updateStarted) {
            fragment.resetAndGoToDashboard();
        } else {
            fragment.resetAndExit();
        }
    }
}
