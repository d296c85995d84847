package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.veltania.scooters.ui.main.changeName.ChangeNameFragment;
import com.veltania.scooters.ui.main.settings.SettingsFragment;

/**
 * A screen's error dialog was closed: the screen may show the next one (kind 2: change name, kind 5:
 * settings).
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Fragment fragment;
    public final int kind;

    public DialogDismissListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Clearing the screen's dialog field lets it open the next one; other kinds do nothing.
        switch (kind) {
            // kind 2 needs a ChangeNameFragment and kind 5 a SettingsFragment, or the cast throws.
            case 2:
                ((ChangeNameFragment) fragment).dialog = null;
                return;
            case 5:
                ((SettingsFragment) fragment).dialog = null;
                return;
            default:
        }
    }
}
