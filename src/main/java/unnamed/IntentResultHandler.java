package unnamed;

import android.app.Activity;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * PermissionFragment's results. Kind 0: the location permissions; given, the Bluetooth
 * permissions follow on Android 12 and later, else Bluetooth is checked; refused, the rider is
 * sent to the app's settings. Kind 1: the request to turn Bluetooth on; done, location services
 * are checked next.
 */
public final class IntentResultHandler implements ActivityResultCallback {
    public final PermissionFragment fragment;
    public final int kind;

    public IntentResultHandler(PermissionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(Object result) {
        if (kind == 0) {
            if (!PermissionResultHandler.allGranted((Map<String, Boolean>) result)) {
                PermissionFragment.showPermissionsMissingDialog(fragment);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                fragment.optionalPermissionLauncher.launch(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
            } else {
                fragment.checkBluetooth();
            }
        } else if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            fragment.checkLocation();
        } else {
            fragment.onBluetoothDeclined();
        }
    }
}
