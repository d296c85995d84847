package unnamed;

import android.content.Context;
import android.bluetooth.BluetoothGattService;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;
import com.veltania.scooters.R;

import java.util.List;

/**
 * Helpers that the shrinker gathered from the app and its libraries.
 */
public final class BleUtils {
    /** Passes a reply on unchanged as the next task's result. */
    public static final SuccessContinuation<Bundle, Bundle> RESULT_CONTINUATION = Tasks::forResult;

    private BleUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and a null never equals a non-null.
        return first == second || (first != null && first.equals(second));
    }

    /** The ride mode label: "P" while the speed limit is on, else the gear counted from 1. */
    public static String formatPair(int gear, boolean speedLimit) {
        // The gear is zero-based: gear 0 reads "1", gear 2 reads "3"; the speed limit overrides
        // any gear.
        return speedLimit ? "P" : String.valueOf(gear + 1);
    }

    /** The panel's title: live from the scooter, or as last stored. */
    public static void updateHeader(StatsView statsView, boolean live) {
        statsView.statsViewBinding.headerText.setText(live ? R.string.stats_header_live : R.string.stats_header);
    }

    /**
     * Battery and the range estimate for the rider's weight, the hill climb setting, one or both
     * motors and the gear; the estimate is left out unless showRange.
     */
    public static void updateRangeViews(StatsBinding binding, Context context, boolean showRange, boolean imperial,
            String riderWeight, int gear, String hillClimb, boolean dualMotor, int battery) {
        binding.batteryText.setText(context.getString(R.string.stats_battery_percent, battery));
        String weightUnit = imperial ? "lb" : "kg";
        // Filled even when the range is hidden; a weight of 80 in metric reads "80 kg · " then the
        // hill climb.
        binding.rangeDetailText.setText(riderWeight + " " + weightUnit + " · " + hillClimb);
        // Without a range the field shows the empty placeholder and no estimate is computed.
        if (!showRange) {
            binding.rangeText.setText(R.string.scooter_empty_field);
            return;
        }
        RangeResult estimate = FragmentUtils.Companion.estimateRange(imperial, hillClimb, dualMotor, gear,
                Integer.valueOf(riderWeight), battery);
        // The estimate takes the unit matching the weight: "12 mi" imperial, "12 km" metric.
        binding.rangeText.setText(estimate.getRange() + (imperial ? " mi" : " km"));
    }

    /** The headlight icon. */
    public static void updateBatteryViews(StatsBinding binding, boolean headlights, Context context) {
        binding.lightIcon.setImageResource(headlights ? R.drawable.ic_light_on : R.drawable.ic_light_off);
    }

    /** One or both motors. */
    public static void updateSpeedViews(StatsBinding binding, boolean dualMotor, Context context) {
        binding.motorText.setText(dualMotor ? R.string.stats_dual_motor : R.string.stats_single_motor);
    }

    /** The e-lock. */
    public static void updateLimitViews(StatsBinding binding, boolean locked, Context context) {
        binding.lockIcon.setImageResource(locked ? R.drawable.ic_lock_dark : R.drawable.ic_unlock_dark);
        binding.lockLabel.setText(R.string.stats_lock);
        binding.lockStatusText.setText(locked ? R.string.stats_locked : R.string.stats_unlocked);
    }

    /** Turns the view round its centre once a second until its animation is cleared. */
    public static void startAnimation(View view) {
        // The pivot is at half the view's width and height, so it spins in place.
        RotateAnimation rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Linear and repeating forever, so each full turn takes exactly one second with no pause
        // between turns.
        rotation.setDuration(1000L);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotation);
    }

    public static BluetoothGattService findService(String uuid, List<BluetoothGattService> services) {
        return MainActivityExtensionsKt.findService(uuid, services);
    }

    /** Takes the soft keyboard down from the window of the view. */
    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
