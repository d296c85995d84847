package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.veltania.scooters.ui.main.firmwareUpdate.FirmwareUpdateFragment;

/**
 * Back on the firmware update screen: ignored while the image goes out; after a completed update
 * it leads to the dashboard, else back where the screen was opened from.
 */
public final class BackPressedHandler extends OnBackPressedCallback {
    public final FirmwareUpdateFragment fragment;

    public BackPressedHandler(FirmwareUpdateFragment firmwareUpdateFragment) {
        // Enabled from creation, so every back press on this screen comes here instead of the
        // default pop.
        super(true);
        this.fragment = firmwareUpdateFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Returning without acting swallows the press while a transfer runs.
        if (TransferState.active) {
            return;
        }
        if (fragment.finished) {
            fragment.resetAndGoToDashboard();
        } else {
            fragment.resetAndExit();
        }
    }
}
