/*
 * Routes clicks from the settings screen to one behaviour picked by the action code given at
 * construction. Every behaviour works on the owning fragment. They include toggling a collapsible
 * scooter-management panel and navigating to other destinations with a bleId, batteryId, url or
 * registerFlow argument. Others send a feature-toggle command over Bluetooth, ask for confirmation
 * before deleting a scooter, or log out. Each case returns on its own, so no case falls through
 * into the next.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import androidx.navigation.NavController;

import com.veltania.scooters.services.BluetoothLeService;
import com.google.firebase.auth.FirebaseAuth;
import com.veltania.scooters.ui.main.MainActivity;
import com.veltania.scooters.ui.main.settings.SettingsFragment;
import com.veltania.scooters.ui.splash.SplashActivity;
import com.veltania.scooters.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler shared by several settings views. action picks the behaviour; any value other
 * than 0 to 10 opens the notification-request screen.
 */
public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Fixed for each listener. Only case 10 also looks at the clicked view's id; every other case
     * ignores the view.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        // Starts as VISIBLE. Only case 0 uses it, switching to GONE when collapsing.
        int visibility = View.VISIBLE;
        switch (action) {
            // Toggles the management panel. When visible, the panel is hidden and its arrow turned
            // to 90 degrees. When not visible, the second and third sections are closed and their
            // arrow reset, then the panel is shown with a slide-in, so opening it also closes the
            // other two sections.
            case 0: {
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentSettingsBinding binding = fragment.getBinding();
                IncludeManageMyScooterBinding manageScooterBinding = fragment.manageScooterBinding;
                // The binding is set up elsewhere; if it is still null, the Kotlin
                // uninitialized-property exception is thrown and nothing changes.
                if (manageScooterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("includeManageMyScooterBinding");
                    throw null;
                }
                View manageView = manageScooterBinding.rootLayout;
                Intrinsics.checkNotNull(manageView);
                // Example: a VISIBLE panel gives GONE and an arrow at 90 degrees, while a GONE or
                // INVISIBLE panel stays on VISIBLE and its arrow goes to 270 degrees.
                if (manageView.getVisibility() == View.VISIBLE) {
                    binding.manageScooterArrow.setRotation(90.0F);
                    visibility = View.GONE;
                } else {
                    // The transition must begin before any visibility change or nothing animates.
                    // Content slides from the top over 500 ms; collapsing has no transition.
                    TransitionManager.beginDelayedTransition(binding.container, new Slide(Gravity.TOP).setDuration(500L));
                    binding.secondSection.setVisibility(View.GONE);
                    binding.thirdSection.setVisibility(View.GONE);
                    binding.secondArrow.setRotation(90.0F);
                    binding.manageScooterArrow.setRotation(270.0F);
                }
                // Runs in both branches, so the panel always ends in the state opposite to the one
                // it started in, with INVISIBLE treated as hidden.
                manageView.setVisibility(visibility);
                return;
            }
            case 1: {
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opens the rename screen only while the scooter for the current bleId reports
                // connected; otherwise the click does nothing.
                if (fragment.getScooterViewModel().getScooterStatus(fragment.getActivityViewModel().bleId).isConnected()) {
                    String bleId = fragment.getActivityViewModel().bleId;
                    Intrinsics.checkNotNullParameter(bleId, "bleId");
                    NavController navController = FragmentUtils.findNavController(fragment);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("bleId", bleId);
                    navController.navigate(R.id.action_settingsFragment_to_changeNameFragment, bundle2, null);
                    return;
                }
                return;
            }
            case 2: {
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Needs a connected scooter and a known GATT characteristic; if either is missing,
                // the click is dropped without feedback.
                if (fragment.getScooter().isConnected()) {
                    BluetoothGattCharacteristic bluetoothGattCharacteristic = fragment.getScooter().gattCharacteristic;
                    if (bluetoothGattCharacteristic != null) {
                        ScooterConnection scooter = fragment.getScooter();
                        Object value = scooter.deviceState.getValue();
                        Intrinsics.checkNotNull(value);
                        // featureEnabled is flipped on the value returned here, and the command is
                        // built from it; this method writes nothing back to deviceState.
                        BleDevice updatedDevice = BleDevice.copy$default((BleDevice) value, null, 131071);
                        updatedDevice.featureEnabled = !updatedDevice.featureEnabled;
                        // statusBytes must be non-null and at least 10 bytes long, because indexes
                        // 7 and 9 are read; a shorter array throws ArrayIndexOutOfBoundsException.
                        byte[] status = scooter.statusBytes;
                        Intrinsics.checkNotNull(status);
                        byte headerByte = status[7];
                        byte[] latestStatus = scooter.statusBytes;
                        Intrinsics.checkNotNull(latestStatus);
                        byte[] commandBleDevice = ValueParsers.buildCommand(headerByte, latestStatus[9], updatedDevice);
                        MainActivity mainActivity = fragment.mainActivity;
                        // A null mainActivity throws the uninitialized-property exception, while a
                        // null bluetoothService only skips the write.
                        if (mainActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                            throw null;
                        }
                        BluetoothLeService bleService = mainActivity.bluetoothService;
                        if (bleService != null) {
                            bleService.writeCharacteristic(fragment.getActivityViewModel().bleId, bluetoothGattCharacteristic, commandBleDevice);
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Returns to the previous destination without passing any arguments.
                FragmentUtils.findNavController(fragment).navigateUp();
                return;
            }
            case 4: {
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle3 = new Bundle();
                FragmentUtils.findNavController(fragment).navigate(R.id.action_settingsFragment_to_manageAccount, bundle3, null);
                return;
            }
            case 5: {
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opens the in-app web view on a fixed customer-service page, passed under the url
                // key.
                NavController navController2 = FragmentUtils.findNavController(fragment);
                Bundle bundle4 = new Bundle();
                bundle4.putString("url", "https://vendor.example/pages/customer-service/?inAppView=1");
                navController2.navigate(R.id.action_settingsFragment_to_webView, bundle4, null);
                return;
            }
            case 6: {
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Shows a confirmation dialog with title, message, Remove and Cancel texts. Only
                // the Remove button gets DeleteScooterAction, and the Cancel action is passed as
                // null.
                ConfirmationDialog errorDialog = ConfirmationDialog.instance.get();
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String string = fragment.getString(R.string.delete_scooter_dialog_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = fragment.getString(R.string.delete_scooter_dialog_message);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = fragment.getString(R.string.remove);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                DeleteScooterAction deleteAction = new DeleteScooterAction(fragment);
                String string4 = fragment.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                ConfirmationDialog.show(errorDialog, context, 0, string, 0, string2, 0, string3, deleteAction, 0, string4, null, 56618);
                return;
            }
            case 7: {
                // Logout: the session ends, the links drop and the app starts again at its sign-in
                FirebaseAuth.getInstance().signOut();
                // Removes the stored session token key; apply saves the change in the background
                // instead of waiting for it.
                PrefsHolder.sharedPreferences.edit().remove("SessionAuth0Token").apply();
                BluetoothLeService service = fragment.mainActivity.bluetoothService;
                // Disconnects each stored scooter before the records are cleared, because clearing
                // first would leave no ids to disconnect. With no service, the loop runs but
                // disconnects nothing.
                for (ScooterRecord record : ScooterRecord.all()) {
                    if (service != null) {
                        service.disconnect(record.getScooterId());
                    }
                }
                ScooterRecord.clear();
                ScooterConnection.clear();
                // NEW_TASK combined with CLEAR_TASK discards the current task's activities, so
                // Back cannot return to settings after logout.
                fragment.startActivity(new Intent(fragment.requireContext(), SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
            }
            case 8: {
                Bundle update = new Bundle();
                // Passes the fragment's scooterId under the bleId key, while case 9 passes the
                // same id under batteryId.
                update.putString("bleId", fragment.scooterId);
                FragmentUtils.findNavController(fragment).navigate(R.id.action_settingsFragment_to_firmwareUpdate, update, null);
                return;
            }
            case 9: {
                Bundle battery = new Bundle();
                battery.putString("batteryId", fragment.scooterId);
                FragmentUtils.findNavController(fragment).navigate(R.id.action_settingsFragment_to_battery, battery, null);
                return;
            }
            case 10: {
                // Picks the page from the clicked view: the about layout gives about, the privacy
                // layout gives privacy-policy, and any other view falls back to terms-of-use.
                String page = view.getId() == R.id.lyt_about ? "about" : view.getId() == R.id.lyt_privacy ? "privacy-policy" : "terms-of-use";
                Bundle web = new Bundle();
                web.putString("url", "https://vendor.example/pages/" + page + "/?inAppView=1");
                FragmentUtils.findNavController(fragment).navigate(R.id.action_settingsFragment_to_webView, web, null);
                return;
            }
            // Reached for every action value outside 0 to 10, with registerFlow set to false.
            default: {
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController3 = FragmentUtils.findNavController(fragment);
                Bundle bundle5 = new Bundle();
                bundle5.putBoolean("registerFlow", false);
                navController3.navigate(R.id.action_settingsFragment_to_requestNotificationsFragment, bundle5, null);
                return;
            }
        }
    }
}
