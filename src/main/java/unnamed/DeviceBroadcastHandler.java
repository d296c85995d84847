/*
 * Handles device broadcast Intents for a RideRecordingFragment by updating its connection icon and
 * resume button. An Intent is acted on only when its device extra matches the fragment's deviceId
 * argument. The action then picks the icon drawable and whether the icon animates, with side
 * effects on the resume button, the miles setting or a delayed action. A null Intent, an unmatched
 * device and every action path all return Unit.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.content.res.AppCompatResources;

import com.veltania.scooters.ui.main.rideRecording.RideRecordingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceBroadcastHandler extends Lambda implements Function1 {
    public final RideRecordingFragment fragment;

    public DeviceBroadcastHandler(RideRecordingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intent intent = (Intent) o;
        if (intent != null) {
            // A missing device extra becomes an empty string, so it matches only a deviceId that
            // is itself empty.
            String stringExtra = intent.getStringExtra("com.veltania.scooters.EXTRA_DEVICE");
            if (stringExtra == null) {
                stringExtra = "";
            }
            int i = RideRecordingFragment.defaultInt;
            RideRecordingFragment fragment = this.fragment;
            if (Intrinsics.areEqual(stringExtra, fragment.getArgs().deviceId)) {
                ImageView icon = fragment.getBinding().connectionIcon;
                String action = intent.getAction();
                Drawable drawable;
                if (action != null) {
                    switch (action) {
                        // Connecting starts the icon animation; the connected, data and
                        // disconnected cases clear it again.
                        case "com.veltania.scooters.ACTION_GATT_CONNECTING":
                            View connectingView = fragment.getBinding().connectionIcon;
                            Intrinsics.checkNotNull(connectingView);
                            BleUtils.startAnimation(connectingView);
                            drawable = AppCompatResources.getDrawable(fragment.requireContext(), com.veltania.scooters.R.drawable.ic_connect);
                            break;
                        case "com.veltania.scooters.ACTION_GATT_CONNECTED":
                        case "com.veltania.scooters.ACTION_DATA_AVAILABLE":
                            final View connectedView = fragment.getBinding().connectionIcon;
                            Intrinsics.checkNotNull(connectedView);
                            connectedView.clearAnimation();
                            // Resume is enabled only if the scooter reports a live connection at
                            // this moment.
                            if (fragment.getScooter().isConnected()) {
                                fragment.getBinding().btnResume.setEnabled(true);
                            }
                            BleDevice bleDevice = fragment.getScooter().device.getValue();
                            // If the device's milesEnabled flag (null when no device is known)
                            // differs from the binding's usesMiles, the fragment's useMiles is
                            // flipped and written back to the binding; e.g. device true, binding
                            // false and useMiles false give useMiles true.
                            if (!Intrinsics.areEqual(bleDevice != null ? Boolean.valueOf(bleDevice.milesEnabled) : null, fragment.getBinding().usesMiles)) {
                                fragment.useMiles = !fragment.useMiles;
                                fragment.getBinding().usesMiles = fragment.useMiles;
                            }
                            drawable = AppCompatResources.getDrawable(fragment.requireContext(), com.veltania.scooters.R.drawable.ic_bluetooth_paired);
                            break;
                        case "com.veltania.scooters.ACTION_GATT_DISCONNECTED":
                            final View disconnectedView = fragment.getBinding().connectionIcon;
                            Intrinsics.checkNotNull(disconnectedView);
                            disconnectedView.clearAnimation();
                            // While the view model's active value is TRUE, the resume button is
                            // left alone and a DelayedAction runs on the main thread 19000 ms
                            // later; otherwise the button is disabled unless the scooter still
                            // reports a connection.
                            if (Intrinsics.areEqual(fragment.getViewModel().active.getValue(), Boolean.TRUE)) {
                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(fragment, 1), 19000L);
                            } else if (!fragment.getScooter().isConnected()) {
                                fragment.getBinding().btnResume.setEnabled(false);
                            }
                            drawable = AppCompatResources.getDrawable(fragment.requireContext(), com.veltania.scooters.R.drawable.ic_failed);
                            break;
                        // Unknown actions and a null action both show the pairing icon.
                        default:
                            drawable = AppCompatResources.getDrawable(fragment.requireContext(), com.veltania.scooters.R.drawable.ic_pairing);
                            break;
                    }
                } else {
                    drawable = AppCompatResources.getDrawable(fragment.requireContext(), com.veltania.scooters.R.drawable.ic_pairing);
                }
                icon.setImageDrawable(drawable);
            }
        }
        return Unit.INSTANCE;
    }
}
