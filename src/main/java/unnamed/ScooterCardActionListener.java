package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The scooter card's actions. Kind 0: a tap on an idle card connects, once the Bluetooth
 * permissions are given; kind 1: the Bluetooth-off button asks to turn Bluetooth on; kind 24: the
 * connecting card looks again whether its scooter has connected (the ConnectingTimer decides failure).
 */
public final class ScooterCardActionListener implements View.OnClickListener, Runnable {
    public final ScooterCardFragment fragment;
    public final int kind;

    public ScooterCardActionListener(ScooterCardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Below Android 12 the Bluetooth runtime permissions do not exist, so the check passes
        // there.
        boolean permitted = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED;
        // Both are asked for together, whichever branch launches the request.
        String[] permissions = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        if (kind == 0) {
            if (permitted) {
                fragment.connect();
            } else {
                // Without the permissions a tap asks for them instead of connecting.
                fragment.permissionsLauncher.launch(permissions);
            }
        } else if (permitted) {
            // Every kind but 0 takes this branch and asks to turn Bluetooth on.
            fragment.enableLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
        } else {
            // Without permission the same permissions go to the settings launcher.
            fragment.settingsLauncher.launch(permissions);
        }
    }

    @Override
    public void run() {
        // Only a CONNECTED record changes the card; otherwise the registration stays as it was.
        ScooterRecord record = ScooterRecord.find(fragment.scooter.address);
        if (record != null && record.connectionState == ConnectionState.CONNECTED) {
            fragment.scooter.registration = RegistrationStatus.CONNECTED;
        }
        // Refreshed either way, so the card shows its current state after each check.
        fragment.refreshUi();
    }
}
