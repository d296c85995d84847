/*
 * Routes clicks from the ride recording screen to one of three actions, chosen by the integer
 * given at construction. Action 0 asks the user to confirm ending an active recording. If the
 * location service is not running, action 0 instead resets the shown distance and starts a
 * coroutine that stops the ride for the scooter's BLE id. Action 1 closes the open dialog and, if
 * the ride is long enough, looks up the scooter's last stored trip and navigates to its details.
 * Any other action closes the dialog, stops location tracking, detaches observers and the route
 * drawing, and finishes the ride.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ServiceUtils;
import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.annotation.AnnotationsUtils;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager;
import com.veltania.scooters.services.LocationService;
import com.veltania.scooters.ui.main.rideRecording.RideRecordingFragment;
import com.veltania.scooters.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RideRecordingClickHandler implements View.OnClickListener {
    /**
     * Values 0 and 1 have their own branches in onClick, and every other value takes the default
     * branch.
     */
    public final int action;
    public final RideRecordingFragment fragment;

    public RideRecordingClickHandler(RideRecordingFragment rideRecordingFragment, int action) {
        this.action = action;
        this.fragment = rideRecordingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        RideRecordingFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int initTrigger = RideRecordingFragment.initTrigger;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The running state of LocationService picks the path: while it runs, ending needs
                // confirmation, with Save handled by RideSaveCallback and Back by CancelCallback.
                if (ServiceUtils.isServiceRunning(LocationService.class.getName())) {
                    DialogKey<ConfirmationDialog> dialogKey = ConfirmationDialog.dialogKey;
                    ConfirmationDialog confirmationDialog = ConfirmationDialog.companion.get();
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ConfirmationDialog.show(confirmationDialog, requireContext, R.string.end_ride_recording, null, R.string.end_ride_recording_confirmation, null, R.string.save, null, new RideSaveCallback(fragment), R.string.back_title, null, CancelCallback.instance, 55892);
                } else {
                    // The scooter's current value must be non-null here, since checkNotNull throws
                    // otherwise, and its bleId names the ride to stop.
                    Object value = fragment.getScooter().locationListener.getValue();
                    Intrinsics.checkNotNull(value);
                    BleDevice bleDevice = (BleDevice) value;
                    fragment.getBinding().distance.setText(fragment.getString(R.string.ride_distance, "0 "));
                    RideViewModel viewModel = fragment.getViewModel();
                    String currentBleId = bleDevice.bleId;
                    Intrinsics.checkNotNullParameter(currentBleId, "currentBleId");
                    // Loading is switched on before the launch so the screen shows progress while
                    // StopRideSuspend runs on the main dispatcher inside the view model's scope.
                    viewModel.isLoading.setValue(Boolean.TRUE);
                    BuildersKt.launch(FragmentUtils.viewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new StopRideSuspend(viewModel, currentBleId, null));
                }
                return;
            }
            case 1: {
                int initTrigger = RideRecordingFragment.initTrigger;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                double distance = fragment.getDistance();
                // Only open the trip details when the recorded ride is long enough (threshold depends on unit)
                if (!(distance > 0.16d && !fragment.useMiles || distance > 0.1d && fragment.useMiles)) {
                    return;
                }
                RideViewModel viewModel2 = fragment.getViewModel();
                String mac = fragment.getArgs().mac;
                Intrinsics.checkNotNullParameter(mac, "bleMac");
                // The uid of this MAC's last record is fetched synchronously, so it is known
                // before the navigation bundle is built.
                long longValue = ((Number) CoroutineUtils.runBlocking(new GetLastRecordUidByScooterSuspend(viewModel2, mac, null))).longValue();
                Bundle bundle = new Bundle();
                // The trip detail destination receives the trip id under the "tripUid" key.
                bundle.putLong("tripUid", longValue);
                FragmentUtils.findNavController(fragment).navigate(R.id.action_rideRecordingFragment_to_tripDetailFragment, bundle, null);
                return;
            }
            default: {
                int initTrigger = RideRecordingFragment.initTrigger;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Context requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Tracking stops first, and then the observers are removed so later state updates
                // no longer reach this fragment.
                requireActivity.stopService(new Intent(requireActivity, (Class<?>) LocationService.class));
                fragment.getViewModel().stateLiveData.removeObservers(fragment.getViewLifecycleOwner());
                MapView mapView = fragment.mapView;
                // mapView and polylineAnnotationManager act as late-initialized properties, so
                // reaching this branch before either is set throws instead of continuing.
                if (mapView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapView");
                    throw null;
                }
                AnnotationPlugin annotations = AnnotationsUtils.getAnnotations(mapView);
                PolylineAnnotationManager polylineAnnotationManager = fragment.polylineAnnotationManager;
                if (polylineAnnotationManager != null) {
                    annotations.removeAnnotationManager(polylineAnnotationManager);
                    // finishRide(false) runs only after the polyline manager has been removed from
                    // the map's annotations.
                    fragment.finishRide(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("polylineAnnotationManager");
                    throw null;
                }
            }
        }
    }
}
