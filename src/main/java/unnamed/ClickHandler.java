/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs an action
 * number with a target object, and onClick casts the target to the type that action expects before
 * acting on it. Most actions are short UI steps: clearing a field, toggling password masking,
 * dismissing a dialog or sheet, popping or navigating the back stack, or switching activities.
 * Action 9 is the long path. It checks the header of a bundled firmware asset and loads the image.
 * It then fills OtaUpdater's static fields, sends the first 16-byte block over Bluetooth LE and
 * starts an OtaUpdater.Worker thread.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mapbox.maps.plugin.compass.CompassViewImpl;
import com.veltania.scooters.services.BluetoothLeService;
import com.veltania.scooters.ui.login.LoginActivity;
import com.veltania.scooters.ui.login.phoneNumber.PhoneNumberFragment;
import com.veltania.scooters.ui.login.verifyCode.VerifyCodeFragment;
import com.veltania.scooters.ui.main.MainActivity;
import com.veltania.scooters.ui.main.battery.Battery;
import com.veltania.scooters.ui.main.changeName.ChangeNameFragment;
import com.veltania.scooters.ui.main.firmwareUpdate.FirmwareUpdateFragment;
import com.veltania.scooters.ui.main.recentTrips.RecentTripsFragment;
import com.veltania.scooters.ui.main.requestNotifications.RequestNotificationsFragment;
import com.veltania.scooters.ui.main.tripDetail.TripFragment;
import com.veltania.scooters.ui.splash.SplashActivity;
import com.veltania.scooters.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every case casts target without checking, so a mismatched pair of action number and target type
 * throws ClassCastException on the first click.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed for each instance; the values 0 to 12 each pick a case, and any other value falls
     * through to the splash-to-login action.
     */
    public final int actionId;
    /**
     * The object the chosen action works on; its runtime type must match the cast in that action's
     * case.
     */
    public final Object target;

    /**
     * No checks happen here, so a wrong pairing shows up only when the view is clicked.
     */
    public ClickHandler(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        // the action id selects which of the merged click actions runs
        switch (actionId) {
            // Clears the field's text in place through its Editable, then refreshes the delegate's
            // icon state; with no attached field nothing happens, not even the icon refresh.
            case 0:
                {
                    ClearTextIconDelegate delegate = (ClearTextIconDelegate) target;
                    EditText editText = delegate.editText;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        delegate.refreshIconState();
                    }
                    return;
                }
            case 1:
                ((IconToggleDelegate) target).toggle();
                return;
            // Toggles masking: if a PasswordTransformationMethod is present it is removed to show
            // the text, otherwise one is set to hide it.
            case 2:
                {
                    PasswordIconDelegate delegate = (PasswordIconDelegate) target;
                    TextView passwordField = delegate.passwordField;
                    if (passwordField != null) {
                        // The caret is read before the transformation changes, because swapping
                        // the transformation method resets the selection; restoring it afterwards
                        // keeps the caret where the user left it.
                        int selectionEnd = passwordField.getSelectionEnd();
                        TextView field = delegate.passwordField;
                        if (field != null && field.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            delegate.passwordField.setTransformationMethod(null);
                        } else {
                            delegate.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        // getSelectionEnd returns -1 when there is no selection, so the restore is
                        // skipped in that case.
                        if (selectionEnd >= 0) {
                            delegate.passwordField.setSelection(selectionEnd);
                        }
                        // The icon is refreshed last so it reflects the new masking state.
                        delegate.refreshIconState();
                    }
                    return;
                }
            case 3:
                CompassViewImpl.c((CompassViewImpl) target, view);
                return;
            case 4:
                {
                    BottomSheetDialogFragment sheet = (AppBottomSheetFragment) target;
                    int stable = AppBottomSheetFragment.stable;
                    sheet.dismiss();
                    return;
                }
            // Opens the web view screen and passes the page address under the "url" argument key.
            case 5:
                {
                    PhoneNumberFragment fragment = (PhoneNumberFragment) target;
                    int stable = PhoneNumberFragment.stable;
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://www.vendor.example/pages/subscription/");
                    navController.navigate(R.id.action_login_phone_number_to_webView, bundle, null);
                    return;
                }
            case 6:
                {
                    Dialog dialog = (Dialog) target;
                    int stable = VerifyCodeFragment.stable;
                    dialog.dismiss();
                    return;
                }
            // Actions 7 and 8 both close their screen by popping the back stack of the fragment's
            // NavController.
            case 7:
                {
                    Battery battery = (Battery) target;
                    int stable = Battery.stable;
                    NavHostFragment.findNavController(battery).popBackStack();
                    return;
                }
            case 8:
                {
                    ChangeNameFragment fragment = (ChangeNameFragment) target;
                    int stable = ChangeNameFragment.stable;
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
            case 9:
                {
                    FirmwareUpdateFragment fragment = (FirmwareUpdateFragment) target;
                    int stable = FirmwareUpdateFragment.stable;
                    // Runs only while the scooter with the screen's bleId is connected and no
                    // update has finished; in any other case, including after a finished update,
                    // onScooterUnavailable is called.
                    if (fragment.getScooterManager().getScooter(fragment.getArgs().bleId).isConnected() && !fragment.updateFinished) {
                        // updateStarted is set before the firmware file is checked, so it stays
                        // true even when the checks below end in showUpdateError.
                        fragment.updateStarted = true;
                        byte[] firmware = fragment.firmwareData;
                        FirmwareHeader header = fragment.firmwareHeader;
                        int i = 0;
                        fragment.updateFinished = false;
                        Log.e("FW_UPDATE", "startUpdate");
                        // Holds the first 16 bytes of the asset, the header read for the checks
                        // below.
                        byte[] headerBytes = new byte[16];
                        // leaving this block means the bundled file is not a valid firmware image
                        checkFile: {
                            try {
                                Context context = fragment.mainActivity;
                                InputStream stream = context.getAssets().open("HW8078_V1_33_20240902.bin");
                                // The file must report more than 16 available bytes, a header plus
                                // at least one byte of image; a shorter file counts as invalid.
                                if (stream.available() <= 16) {
                                    stream.close();
                                    break checkFile;
                                }
                                stream.read(headerBytes, 0, 16);
                                stream.close();
                                if (!OtaUpdater.checkHeader(headerBytes)) {
                                    break checkFile;
                                }
                                // Versions are stored little-endian, so the high byte is printed
                                // first: header bytes 4 = 0x21 and 5 = 0x01 give "0121".
                                StringBuilder fileVersion = new StringBuilder(5)
                                        .append(String.format("%02X",
                                        Arrays.copyOf(new Object[]{Byte.valueOf(headerBytes[5])}, 1)))
                                        .append(String.format("%02X",
                                        Arrays.copyOf(new Object[]{Byte.valueOf(headerBytes[4])}, 1)));
                                // Bytes 15 and 14 give the second version the same way; both
                                // versions are only logged.
                                StringBuilder otaVersion = new StringBuilder(5)
                                        .append(String.format("%02X",
                                        Arrays.copyOf(new Object[]{Byte.valueOf(headerBytes[15])}, 1)))
                                        .append(String.format("%02X",
                                        Arrays.copyOf(new Object[]{Byte.valueOf(headerBytes[14])}, 1)));
                                Log.e("FW_UPDATE", "File Version: " + fileVersion + ", Ota Version: " + otaVersion);
                            } catch (IOException e) {
                                // An IOException while opening or reading ends the same way as a
                                // failed header check.
                                break checkFile;
                            }
                            // A valid header is not enough: OtaUpdater.firmwareType must also be
                            // nonzero, otherwise showUpdateError runs without the "not a correct
                            // bin" log.
                            if (OtaUpdater.firmwareType != 0) {
                                Log.e("FW_UPDATE", "Correct bin");
                                // Switches the screen into progress mode at 0% and hides the start
                                // and close buttons, so neither can be pressed while the update
                                // runs.
                                FirmwareUpdateBinding binding = fragment.getBinding();
                                binding.statusIcon.setVisibility(View.INVISIBLE);
                                ProgressBar progressCircle = binding.progressCircle;
                                progressCircle.setVisibility(View.VISIBLE);
                                TextView txtProgress = binding.txtProgress;
                                txtProgress.setVisibility(View.VISIBLE);
                                progressCircle.setProgress(0);
                                txtProgress.setText("0%");
                                String title = fragment.getString(R.string.firmware_upgrade);
                                binding.titleText.setText(title);
                                String message = fragment.getString(R.string.firmware_upgrade_in_progress);
                                binding.messageText.setText(message);
                                View btnStart = binding.btnStart;
                                btnStart.setVisibility(View.GONE);
                                View txtClose = binding.txtClose;
                                txtClose.setVisibility(View.GONE);
                                Log.e("FW_UPDATE", "loadFile");
                                try {
                                    Context context = fragment.mainActivity;
                                    InputStream stream = context.getAssets().open("HW8078_V1_33_20240902.bin");
                                    // The asset is reopened and read into the preallocated
                                    // firmwareData buffer, and the buffer's length decides how
                                    // many bytes are requested.
                                    stream.read(firmware, 0, firmware.length);
                                    stream.close();
                                    byte fileVersionHigh = firmware[5];
                                    byte fileVersionLow = firmware[4];
                                    byte lengthHigh = firmware[7];
                                    byte lengthLow = firmware[6];
                                    // The image length is a little-endian 16-bit value in bytes 6
                                    // and 7. When byte 7's top bit is set, masking it with 0x7F
                                    // and adding 0x8000 keeps the value unsigned. For example,
                                    // bytes 0x34, 0x12 give 0x1234 = 4660, while 0x34, 0x92 give
                                    // 0x9234 = 37428 instead of a negative number.
                                    header.imageLength = (lengthHigh & 0x80) == 0 ? lengthLow & 0xffL | (long) lengthHigh << 8
                                            : lengthLow & 0xff | (lengthHigh & 0x7fL) << 8 | 0x8000L;
                                    byte otaVersionHigh = firmware[15];
                                    byte otaVersionLow = firmware[14];
                                    // Bytes 8 to 11 are copied as the checksum, so header.checksum
                                    // must hold at least four bytes.
                                    System.arraycopy(firmware, 8, header.checksum, 0, 4);
                                } catch (IOException e) {
                                    // A read failure here shows the error and returns before any
                                    // OtaUpdater state is touched.
                                    fragment.showUpdateError();
                                    return;
                                }
                                Log.e("FW_UPDATE", "startLoading");
                                OtaProgress progress = fragment.getProgress();
                                long imageLength = header.imageLength;
                                // Progress restarts at packet 0 and offset 0; packetCount is
                                // imageLength / 4 with integer division, so 4660 gives 1165, and
                                // so does 4662.
                                progress.packetIndex = 0L;
                                progress.offset = 0L;
                                progress.packetCount = imageLength / 4;
                                long packetIndex = fragment.getProgress().packetIndex;
                                long offset = fragment.getProgress().offset;
                                long packetCount = fragment.getProgress().packetCount;
                                MainActivity mainActivity = fragment.mainActivity;
                                BluetoothLeService service = mainActivity.bluetoothService;
                                String bleId = fragment.getArgs().bleId;
                                // The progress values, firmware buffer, Bluetooth service and
                                // device id go into OtaUpdater's static fields, which every update
                                // run shares; a fresh ReentrantLock is made for each start.
                                OtaUpdater.offset = offset;
                                OtaUpdater.packetCount = packetCount;
                                OtaUpdater.packetIndex = packetIndex;
                                OtaUpdater.firmware = firmware;
                                OtaUpdater.bleService = service;
                                OtaUpdater.lock = new ReentrantLock();
                                OtaUpdater.bleId = bleId;
                                // These flags begin a new run: not aborted, not finished, awaiting
                                // a reply, at step 2.
                                OtaUpdater.aborted = false;
                                OtaUpdater.awaitingResponse = true;
                                OtaUpdater.finished = false;
                                OtaUpdater.step = 2;
                                // The first 16 bytes, the header, are written to the device before
                                // the worker starts; with no Bluetooth service set the write is
                                // skipped, but the worker still starts.
                                byte[] firstBlock = new byte[16];
                                System.arraycopy(OtaUpdater.firmware, 0, firstBlock, 0, 16);
                                for (; i < 16; i++) {
                                    String.format("%02x ", Arrays.copyOf(new Object[]{Byte.valueOf(firstBlock[i])}, 1));
                                }
                                BluetoothLeService bleService = OtaUpdater.bleService;
                                if (bleService != null) {
                                    bleService.write(OtaUpdater.bleId, firstBlock);
                                }
                                // All shared state is set before Thread.start, and Java makes
                                // writes done before start visible to the new thread.
                                OtaUpdater.active = true;
                                new Thread(new OtaUpdater.Worker()).start();
                                return;
                            }
                            fragment.showUpdateError();
                            return;
                        }
                        Log.e("FW_UPDATE", "not a correct bin");
                        fragment.showUpdateError();
                    } else {
                        fragment.onScooterUnavailable();
                    }
                    return;
                }
            case 10:
                {
                    RecentTripsFragment fragment = (RecentTripsFragment) target;
                    int stable = RecentTripsFragment.stable;
                    // With the scooter connected this navigates to ride recording and passes the
                    // scooter id as "bleId"; otherwise it shows a scooter-disconnected dialog with
                    // an OK button.
                    if (fragment.getScooter().isConnected()) {
                        // Navigating only while this fragment is still the current destination
                        // stops a second tap, made after the screen was left, from navigating
                        // again.
                        if (FragmentUtilsKt.isCurrentDestination(fragment, R.id.recentTripsFragment)) {
                            String bleId = ((BleDeviceInfo) fragment.navArgs.getValue()).scooterId;
                            NavController navController = NavHostFragment.findNavController(fragment);
                            Bundle bundle = new Bundle();
                            bundle.putString("bleId", bleId);
                            navController.navigate(R.id.action_recentTripsFragment_to_rideRecordingFragment, bundle, null);
                        }
                    } else {
                        DialogKey<ConfirmationDialog> holder = ConfirmationDialog.dialogKey;
                        ConfirmationDialog dialogHelper = ConfirmationDialog.instance.get();
                        Context context = fragment.requireContext();
                        ConfirmationDialog.show(dialogHelper, context, R.string.error_scooter_disconnected, null,
                                R.string.dialog_scooter_disconnected_msg, null, R.string.dialog_button_ok, null, DismissAction.INSTANCE,
                                0, null, null, 65364);
                    }
                    return;
                }
            case 11:
                {
                    RequestNotificationsFragment fragment = (RequestNotificationsFragment) target;
                    int stable = RequestNotificationsFragment.stable;
                    // The flag is set before the permission request, so it is already true
                    // whatever the request leads to.
                    fragment.permissionRequested = true;
                    fragment.requestNotificationPermission();
                    return;
                }
            case 12:
                {
                    Fragment fragment = (TripFragment) target;
                    int stable = TripFragment.stable;
                    String title = fragment.getString(R.string.dialog_delete_ride);
                    String message = fragment.getString(R.string.dialog_confirm_delete_ride);
                    // checkNotNull throws if the attention drawable cannot be loaded, so the
                    // dialog is posted only when it resolves; the drawable itself is not kept.
                    Intrinsics.checkNotNull(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_attention));
                    // The delete-ride dialog is built on the UI thread from the fetched title and
                    // message.
                    fragment.requireActivity().runOnUiThread(new DialogTask(fragment, title, message, 2));
                    return;
                }
            default:
                {
                    // Any action number outside 0 to 12 lands here: it opens LoginActivity and
                    // finishes the splash activity so Back does not return to it.
                    SplashActivity activity = (SplashActivity) target;
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                    return;
                }
        }
    }
}
