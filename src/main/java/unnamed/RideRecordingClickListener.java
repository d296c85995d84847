/*
 * Click listener for the ride recording screen that chooses a behaviour by action code: 0
 * navigates back, 1 ends recording or leaves the screen, and any other value resumes the ride.
 * Each branch works through the owning fragment's view model, dialog and navigation controller.
 * Branch 1 and the default branch close the fragment's dialog when one is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.annotation.AnnotationsUtils;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager;
import com.veltania.scooters.services.LocationService;
import com.veltania.scooters.ui.main.rideRecording.RideRecordingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RideRecordingClickListener implements View.OnClickListener {
    public final int action;
    public final RideRecordingFragment fragment;
    public RideRecordingClickListener(RideRecordingFragment rideRecordingFragment, int i) {
        this.action = i;
        this.fragment = rideRecordingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = RideRecordingFragment.defaultInt;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentUtils.findNavController(fragment).popBackStack();
                return;
            case 1:
                int i2 = RideRecordingFragment.defaultInt;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Ride ride = fragment.getViewModel().ride;
                Intrinsics.checkNotNull(ride);
                // The view model's ride must not be null. If its uid matches the rideUid argument,
                // recording is torn down in place; otherwise the dialog closes and the screen goes
                // back.
                if (Intrinsics.areEqual(ride.uid, fragment.getArgs().rideUid)) {
                    Dialog dialog = fragment.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Context requireContext = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireActivity(...)");
                    // Stops LocationService and removes this view's rideEvents observers, so no
                    // further ride events reach the fragment.
                    requireContext.stopService(new Intent(requireContext, LocationService.class));
                    fragment.getViewModel().rideEvents.removeObservers(fragment.getViewLifecycleOwner());
                    MapView mapView = fragment.mapView;
                    if (mapView == null) {
                        // mapView and polylineAnnotationManager are late-initialized; reaching
                        // this point before either is set throws.
                        Intrinsics.throwUninitializedPropertyAccessException("mapView");
                        throw null;
                    }
                    AnnotationPlugin annotations = AnnotationsUtils.getAnnotations(mapView);
                    PolylineAnnotationManager polylineAnnotationManager = fragment.polylineAnnotationManager;
                    if (polylineAnnotationManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("polylineAnnotationManager");
                        throw null;
                    }
                    // The polyline manager is removed first; then DrawRouteRunnable with code 0 is
                    // posted to the main looper with a 1000 ms delay.
                    annotations.removeAnnotationManager(polylineAnnotationManager);
                    new Handler(Looper.getMainLooper()).postDelayed(new DrawRouteRunnable(fragment, 0), 1000L);
                } else {
                    Dialog dialog2 = fragment.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    FragmentUtils.findNavController(fragment).popBackStack();
                }
                return;
            default:
                int i3 = RideRecordingFragment.defaultInt;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The timer value must be non-null. It is read once for the notification and again
                // to resume the timer.
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                Object timerValue = fragment.getViewModel().timer.getValue();
                Intrinsics.checkNotNull(timerValue);
                NotificationHelper.showRideNotification(requireActivity, ((Number) timerValue).longValue(), fragment.getArgs().rideUid);
                RideViewModel viewModel = fragment.getViewModel();
                Object timerValue2 = fragment.getViewModel().timer.getValue();
                Intrinsics.checkNotNull(timerValue2);
                long longValue = ((Number) timerValue2).longValue();
                // The view model is marked unpaused and active, and then its timer resumes from
                // the elapsed value. After that the fragment's own timer restarts.
                viewModel.paused = false;
                viewModel.active.setValue(Boolean.TRUE);
                viewModel.resumeTimer(longValue);
                fragment.startTimer();
                LiveData observeRideEvents = fragment.getViewModel().rideEvents;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                // RouteObserver is wrapped in ObserverWrapper and bound to the view lifecycle, so
                // rideEvents reach the route again after resuming.
                RideRecordingFragment.RouteObserver routeObserver = new RideRecordingFragment.RouteObserver(fragment);
                observeRideEvents.observe(viewLifecycleOwner, new RideRecordingFragment.ObserverWrapper(routeObserver));
                Dialog dialog3 = fragment.dialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                return;
        }
    }
}
