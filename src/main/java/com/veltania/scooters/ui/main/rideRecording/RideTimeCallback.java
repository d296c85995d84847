/*
 * Handles an elapsed-time value for the ride recording fragment and decides whether to resume,
 * warn about, restart or end a ride. Null or zero does nothing. Otherwise it re-applies the view
 * model's elapsed time. It then branches on whether the stored ride belongs to the scooter in the
 * navigation arguments, whether the location service runs, whether the ride is flagged active, and
 * whether it started under two hours ago.
 */
package com.veltania.scooters.ui.main.rideRecording;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.veltania.scooters.services.LocationService;
import com.veltania.scooters.R;
import com.veltania.scooters.ui.main.rideRecording.RideRecordingFragment.ObserverWrapper;

import java.util.concurrent.TimeUnit;

import unnamed.CoroutineUtils;
import androidx.core.content.ContextCompat;
import unnamed.EndRideAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Ride;
import unnamed.RideServiceLauncher;
import unnamed.RideStateHandler;
import unnamed.RideViewModel;
import com.blankj.utilcode.util.ServiceUtils;
import kotlin.Unit;

public final class RideTimeCallback extends Lambda implements Function1 {
    public final RideRecordingFragment fragment;

    public RideTimeCallback(RideRecordingFragment rideRecordingFragment) {
        super(1);
        this.fragment = rideRecordingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Long elapsed = (Long) obj;
        // Null or 0 means there is nothing to restore, so only Unit is returned.
        if (elapsed != null && elapsed.longValue() != 0) {
            int defaultInt = RideRecordingFragment.defaultInt;
            RideRecordingFragment recording = this.fragment;
            RideViewModel rideViewModel = recording.getViewModel();
            // Pushes the view model's current elapsed value back through updateElapsed;
            // checkNotNull throws if it is null, and the ride below must be non-null too.
            Object value = rideViewModel.elapsedTime.getValue();
            Intrinsics.checkNotNull(value);
            rideViewModel.updateElapsed(((Number) value).longValue());
            Ride ride = recording.getViewModel().ride;
            Intrinsics.checkNotNull(ride);
            String bleId = recording.getArgs().scooterId;
            // A ride recorded for a different scooter gets the unassigned-ride dialog instead.
            if (Intrinsics.areEqual(ride.bleId, bleId)) {
                String name = LocationService.class.getName();
                // A running service means the ride is still going: rideActive is cleared, riding
                // is set, elapsed takes this callback's value and the timer restarts.
                if (ServiceUtils.isServiceRunning(name)) {
                    RideViewModel viewModel = recording.getViewModel();
                    long longValue = elapsed.longValue();
                    viewModel.rideActive = false;
                    viewModel.isRiding.setValue(Boolean.TRUE);
                    viewModel.updateElapsed(longValue);
                    recording.startTimer();
                } else if (recording.getViewModel().rideActive) {
                    long currentTime = System.currentTimeMillis();
                    Ride ride2 = recording.getViewModel().ride;
                    Intrinsics.checkNotNull(ride2);
                    long rideStartTime = ride2.startTime;
                    // Two hours is 7,200,000 ms; a ride started 90 minutes ago shows the
                    // not-finished dialog, and one started three hours ago is ended.
                    if (currentTime - rideStartTime < TimeUnit.HOURS.toMillis(2L)) {
                        String title = recording.getString(R.string.dialog_ride_not_finished);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String message = recording.getString(R.string.dialog_ride_not_finished_msg);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        Context context = recording.requireContext();
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_attention);
                        Intrinsics.checkNotNull(drawable);
                        recording.showDialog(title, message, drawable);
                    } else {
                        RideViewModel viewModel2 = recording.getViewModel();
                        String currentBleId = recording.getArgs().scooterId;
                        Intrinsics.checkNotNullParameter(currentBleId, "bleId");
                        viewModel2.isRiding.setValue(Boolean.FALSE);
                        viewModel2.elapsedTime.setValue(0L);
                        viewModel2.rideActive = false;
                        CoroutineUtils.launch(new EndRideAction(viewModel2, currentBleId, null));
                    }
                } else {
                    FragmentActivity requireActivity = recording.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    RideServiceLauncher.start(requireActivity, elapsed.longValue(), recording.getArgs().scooterId);
                    recording.getBinding().timer.setBase(SystemClock.elapsedRealtime());
                    recording.getBinding().timer.start();
                }
            } else {
                String title = recording.getString(R.string.dialog_ride_not_finished);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = recording.getString(R.string.dialog_unassigned_ride_not_finished_msg);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                Context context = recording.requireContext();
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_attention);
                Intrinsics.checkNotNull(drawable);
                recording.showDialog(title, message, drawable);
            }
            // Runs after every branch above, tying ride-state updates to the view lifecycle.
            recording.getViewModel().rideState.observe(recording.getViewLifecycleOwner(), new ObserverWrapper(new RideStateHandler(recording)));
        }
        return Unit.INSTANCE;
    }
}
