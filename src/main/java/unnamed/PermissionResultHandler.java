package unnamed;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Result of the Bluetooth scan and connect permissions that PermissionFragment asks for on
 * Android 12 and later, after location: given, Bluetooth is checked; refused, the rider is sent to
 * the app's settings. The fragment passes kind 0, the only one.
 */
public final class PermissionResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
    public final PermissionFragment fragment;

    public PermissionResultHandler(PermissionFragment fragment, int kind) {
        this.fragment = fragment;
    }

    /** True when every permission asked for was given. */
    public static boolean allGranted(Map<String, Boolean> result) {
        return !result.isEmpty() && !result.containsValue(Boolean.FALSE);
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (allGranted(result)) {
            fragment.checkBluetooth();
        } else {
            PermissionFragment.showPermissionsMissingDialog(fragment);
        }
    }
}
