/*
 * Base fragment that checks location permissions, Bluetooth and location services, and reports the
 * outcome through three abstract hooks that subclasses implement. Each start requests fine and
 * coarse location together, with results going to handlers registered in the constructor.
 * checkBluetooth leads into checkLocation, which calls onPermissionsGranted only when GPS and
 * location are both on. When a check fails, a confirmation dialog offers to open system settings
 * or calls the matching decline hook.
 */
package unnamed;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.fragment.app.Fragment;

import com.veltania.scooters.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class PermissionFragment extends Fragment {

    public static final int initialState = 0;

    /**
     * Launched on every start; its results are delivered to the IntentResultHandler built in the
     * constructor.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;

    public final ActivityResultLauncher<String[]> optionalPermissionLauncher;

    /**
     * Launched from the Bluetooth dialog's positive button; the system prompt's result comes back
     * through its own IntentResultHandler.
     */
    public final ActivityResultLauncher<Intent> bluetoothEnableLauncher;

    /**
     * Called by checkLocation when both the GPS and the location-services checks pass.
     */
    public abstract void onPermissionsGranted();

    /**
     * Called from the negative button of the location dialog.
     */
    public abstract void onLocationDeclined();

    /**
     * Called from the negative button of the Bluetooth dialog.
     */
    public abstract void onBluetoothDeclined();

    /**
     * Static so that dialog actions holding only a fragment reference can show it. It passes 0 and
     * null for the second button's label and action, unlike the two-button dialogs below.
     */
    public static final void showPermissionsMissingDialog(PermissionFragment fragment) {
        ConfirmationDialog.show(ConfirmationDialog.instance.get(), fragment.requireContext(), R.string.permissions_missing, null, R.string.permissions_missing_msg, null, R.string.phone_settings_btn, null, OpenAppSettings.instance, 0, null, null, 57172);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs again each time the fragment starts, for example after returning from a settings
        // screen; permissions that are already granted come back granted without a new prompt.
        String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        this.permissionLauncher.launch(permissions);
    }

    public final void checkLocation() {
        // Both checks must pass; if either is off, the dialog is shown instead and
        // onPermissionsGranted is not called here.
        if (FragmentUtilsKt.isGpsEnabled(this) && FragmentUtilsKt.isLocationEnabled(this)) {
            this.onPermissionsGranted();
        } else {
            // Local class so that it can call this fragment's onLocationDeclined through the
            // enclosing instance.
            final class DeclineLocationAction extends Lambda implements Function1 {

                public DeclineLocationAction() {
                    super(1);
                }

                public Object invoke(Object dialog) {
                    this.invoke((DialogHandle) dialog);
                    return Unit.INSTANCE;
                }

                public final void invoke(DialogHandle it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    onLocationDeclined();
                }
            }
            // Yes opens location settings through the shared stateless action, and No runs the
            // per-call decline action.
            ConfirmationDialog.show(ConfirmationDialog.instance.get(), this.requireContext(), R.string.location_not_enabled, null, R.string.location_not_enabled_msg, null, R.string.yes, null, OpenLocationSettings.instance, R.string.no, null, new DeclineLocationAction(), 55892);
        }
    }

    public final void checkBluetooth() {
        // Bluetooth is checked before location, so along this path onPermissionsGranted is reached
        // only when all three conditions hold.
        if (FragmentUtilsKt.isBluetoothEnabled(this)) {
            this.checkLocation();
        } else {
            // Asks the system to switch Bluetooth on
            final class EnableBluetoothAction extends Lambda implements Function1 {

                public EnableBluetoothAction() {
                    super(1);
                }

                public Object invoke(Object dialog) {
                    this.invoke((DialogHandle) dialog);
                    return Unit.INSTANCE;
                }

                public final void invoke(DialogHandle it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                    // The outcome of the system prompt is not seen here; it arrives in the handler
                    // registered for this launcher.
                    bluetoothEnableLauncher.launch(intent);
                }
            }
            final class DeclineBluetoothAction extends Lambda implements Function1 {

                public DeclineBluetoothAction() {
                    super(1);
                }

                public Object invoke(Object dialog) {
                    this.invoke((DialogHandle) dialog);
                    return Unit.INSTANCE;
                }

                public final void invoke(DialogHandle it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    onBluetoothDeclined();
                }
            }
            // Unlike the location dialog, both buttons here run per-call actions that capture this
            // fragment.
            ConfirmationDialog.show(ConfirmationDialog.instance.get(), this.requireContext(), R.string.bluetooth_not_enabled, null, R.string.bluetooth_not_enabled_msg, null, R.string.bluetooth_pb_option, null, new EnableBluetoothAction(), R.string.bluetooth_nb_option, null, new DeclineBluetoothAction(), 55892);
        }
    }

    public PermissionFragment() {
        // Launchers must be registered during construction, before the fragment is created,
        // because registering later in the lifecycle throws IllegalStateException.
        ActivityResultLauncher launcher = this.registerForActivityResult(new RequestMultiplePermissions(), new IntentResultHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.permissionLauncher = launcher;
        launcher = this.registerForActivityResult(new RequestMultiplePermissions(), new PermissionResultHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.optionalPermissionLauncher = launcher;
        launcher = this.registerForActivityResult(new StartActivityForResult(), new IntentResultHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.bluetoothEnableLauncher = launcher;
    }
}
