/*
 * Fills the dashboard stats card for one scooter in a single run call. It uses a BleDevice and an
 * optional stored Scooter record, both looked up by the scooter's MAC address. It first settles
 * the unit system, rider weight text, hill climb value, ride mode label and matching speed-limit
 * text. With supportsMacAddress set, the odometer, range, battery, speed, lock and ride mode views
 * come from the BleDevice. Otherwise they come from the stored record, or show empty-field
 * placeholders when no record exists. It then sets the firmware card and writes the MAC and serial
 * line.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.veltania.scooters.R;
import com.veltania.scooters.ui.main.dashboard.DashboardViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ScooterStatusUpdater implements Runnable {
    public final StatsView $this_modifyStats;
    public final DashboardViewModel $dashboardViewModel;
    public final ScooterData $scooter;
    public final boolean $useSecondary;
    public final Context $context;
    public final boolean supportsMacAddress;
    public final boolean $showTrip;
    public final boolean firmwareUpdateAvailable;

    public ScooterStatusUpdater(StatsView statsView, DashboardViewModel dashboardViewModel, ScooterData scooterData, boolean useSecondary, Context context, boolean supportsMacAddress, boolean showTrip, boolean firmwareUpdateAvailable) {
        this.$this_modifyStats = statsView;
        this.$dashboardViewModel = dashboardViewModel;
        this.$scooter = scooterData;
        this.$useSecondary = useSecondary;
        this.$context = context;
        this.supportsMacAddress = supportsMacAddress;
        this.$showTrip = showTrip;
        this.firmwareUpdateAvailable = firmwareUpdateAvailable;
    }

    @Override
    public final void run() {
        StatsView statsView = this.$this_modifyStats;
        DashboardViewModel dashboardViewModel = this.$dashboardViewModel;
        ScooterData scooterData = this.$scooter;
        Context context = this.$context;
        String macAddress = scooterData.bleMacAddress;
        // Both lookups use the same MAC string. The stored record may be null, and each use below
        // checks it.
        BleDevice bleDevice = dashboardViewModel.getBleDevice(macAddress);
        Scooter scooter = dashboardViewModel.getScooterById(macAddress);
        boolean useSecondary = this.$useSecondary;
        boolean imperialUnits;
        // The record's unit setting wins unless useSecondary is set or there is no record; in
        // those cases the BleDevice setting is used.
        if (scooter != null && !useSecondary) {
            imperialUnits = scooter.imperialUnits;
        } else {
            imperialUnits = bleDevice.imperialUnits;
        }
        String riderWeightString;
        if (scooter != null) {
            String[] stringArray;
            if (imperialUnits) {
                stringArray = context.getResources().getStringArray(R.array.remaining_range_riders_weight_imperial);
            } else {
                stringArray = context.getResources().getStringArray(R.array.remaining_range_riders_weight_international);
            }
            // riderWeightIndex picks an entry from the string array for the chosen unit system.
            riderWeightString = stringArray[scooter.riderWeightIndex];
        } else {
            // Default rider weight when no stored scooter record exists
            riderWeightString = imperialUnits ? "160" : "75";
        }
        // A missing record or a missing value falls back to Nominal.
        String hillClimb = scooter != null ? scooter.hillClimb : null;
        if (hillClimb == null) {
            hillClimb = "Nominal";
        }
        StatsBinding statsViewBinding = statsView.statsViewBinding;
        String rideMode;
        // The ride mode label comes from the BleDevice when supportsMacAddress is set, else from
        // the stored record. Without either it is the text already in the view, so the last shown
        // value is kept.
        if (this.supportsMacAddress) {
            rideMode = BleUtils.formatPair(bleDevice.speedMode, bleDevice.speedLimit);
        } else if (scooter != null) {
            rideMode = BleUtils.formatPair(scooter.speed, scooter.speedLimit);
        } else {
            rideMode = statsViewBinding.rideModeText.getText().toString();
        }
        String speedLimitString;
        // Labels 1 to 4 and P map to a speed limit in mph or km/h. For example, "3" gives
        // mph_limit with 15 in imperial units or kmh_limit with 25 otherwise. Any other label
        // leaves the text empty.
        switch (rideMode) {
            case "1":
                speedLimitString = imperialUnits ? context.getString(R.string.mph_limit, 9) : context.getString(R.string.kmh_limit, 15);
                break;
            case "2":
                speedLimitString = imperialUnits ? context.getString(R.string.mph_limit, 12) : context.getString(R.string.kmh_limit, 20);
                break;
            case "3":
                speedLimitString = imperialUnits ? context.getString(R.string.mph_limit, 15) : context.getString(R.string.kmh_limit, 25);
                break;
            case "4":
                speedLimitString = imperialUnits ? context.getString(R.string.mph_limit, 20) : context.getString(R.string.kmh_limit, 33);
                break;
            case "P":
                speedLimitString = imperialUnits ? context.getString(R.string.mph_limit, 3) : context.getString(R.string.kmh_limit, 5);
                break;
            default:
                speedLimitString = "";
                break;
        }
        // The footer shows again once there is data: only the placeholder state hides it.
        statsViewBinding.footerView.setVisibility(View.VISIBLE);
        boolean showTrip = this.$showTrip;
        if (this.supportsMacAddress) {
            BleUtils.updateHeader(statsView, useSecondary);
            // speed holds the BleDevice speed mode, reused for range and the ride mode text.
            int speed = bleDevice.speedMode;
            String format;
            // When the view model is ready the card shows the full odometer with its title,
            // otherwise the trip distance with the trip title.
            if (dashboardViewModel.ready) {
                statsViewBinding.odometerTitle.setText(context.getString(R.string.odometer_title));
                // One decimal in the default locale, so 12.345 shows as 12.3.
                format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(dashboardViewModel.getOdometer(macAddress))}, 1));
            } else {
                statsViewBinding.odometerTitle.setText(context.getString(R.string.odometer_trip_title));
                format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(bleDevice.tripDistance)}, 1));
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder().append(format);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.5f);
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(imperialUnits ? "mi" : "km");
            // The span covers only the appended unit, which draws at half size. With "12.3" it
            // runs from index 4 to 6 over "km".
            spannableStringBuilder.setSpan(relativeSizeSpan, length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            statsViewBinding.odometerValue.setText(spannableStringBuilder);
            // Range gets the speed mode plus one, as in the stored-record branch.
            BleUtils.updateRangeViews(statsViewBinding, context, showTrip, imperialUnits, riderWeightString, speed + 1, hillClimb, bleDevice.rideMode, bleDevice.battery);
            BleUtils.updateBatteryViews(statsViewBinding, bleDevice.headlights, context);
            BleUtils.updateSpeedViews(statsViewBinding, bleDevice.rideMode, context);
            // Lock state comes from the BleDevice here and in the stored-record branch.
            BleUtils.updateLimitViews(statsViewBinding, bleDevice.eLock, context);
            String formatPair = BleUtils.formatPair(speed, bleDevice.speedLimit);
            // The ride mode text is rebuilt from the BleDevice pair, the same source used for the
            // label above in this case.
            statsViewBinding.rideModeText.setText(formatPair);
            statsViewBinding.speedLimitText.setText(speedLimitString);
        } else {
            // The header is updated with false here, whatever useSecondary holds.
            BleUtils.updateHeader(statsView, false);
            // Stored-record path: same layout as the branch above. Values come from the record
            // except the trip distance and the lock state.
            if (scooter != null) {
                float distance;
                if (dashboardViewModel.ready) {
                    statsViewBinding.odometerTitle.setText(context.getString(R.string.odometer_title));
                    distance = scooter.odometer;
                } else {
                    statsViewBinding.odometerTitle.setText(context.getString(R.string.odometer_trip_title));
                    distance = bleDevice.tripDistance;
                }
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                spannableStringBuilder2.append(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(distance)}, 1)));
                RelativeSizeSpan relativeSizeSpan2 = new RelativeSizeSpan(0.5f);
                int length2 = spannableStringBuilder2.length();
                spannableStringBuilder2.append(imperialUnits ? "mi" : "km");
                // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, the same flag as the other branch.
                spannableStringBuilder2.setSpan(relativeSizeSpan2, length2, spannableStringBuilder2.length(), 17);
                statsViewBinding.odometerValue.setText(spannableStringBuilder2);
                int scooterSpeed = scooter.speed;
                BleUtils.updateRangeViews(statsViewBinding, context, showTrip, imperialUnits, riderWeightString, scooterSpeed + 1, hillClimb, scooter.rideMode, scooter.battery);
                BleUtils.updateBatteryViews(statsViewBinding, scooter.headlights, context);
                BleUtils.updateSpeedViews(statsViewBinding, scooter.rideMode, context);
                BleUtils.updateLimitViews(statsViewBinding, bleDevice.eLock, context);
                statsViewBinding.speedLimitText.setText(speedLimitString);
                String formatPair2 = BleUtils.formatPair(scooterSpeed, scooter.speedLimit);
                statsViewBinding.rideModeText.setText(formatPair2);
            } else {
                // No record: every value field shows a placeholder, the light icon is off and both
                // lock texts read as off.
                String string = context.getString(R.string.scooter_empty_field);
                statsViewBinding.odometerValue.setText(string);
                statsViewBinding.rangeText.setText(context.getString(R.string.scooter_empty_field));
                statsViewBinding.batteryText.setText(context.getString(R.string.scooter_empty_field));
                String string2 = context.getString(R.string.scooter_empty_field_2);
                statsViewBinding.rideModeText.setText(string2);
                statsViewBinding.speedLimitText.setText(context.getString(R.string.scooter_empty_field));
                statsViewBinding.lightIcon.setImageResource(R.drawable.ic_light_off);
                String string3 = context.getString(R.string.scooter_off);
                statsViewBinding.lockStatusText.setText(string3);
                statsViewBinding.lockIcon.setImageResource(R.drawable.ic_unlock_dark);
                statsViewBinding.lockLabel.setText(context.getString(R.string.scooter_off));
                // INVISIBLE, so the footer keeps its space in the layout.
                statsViewBinding.footerView.setVisibility(View.INVISIBLE);
            }
        }
        View newFirmwareCard = statsViewBinding.newFirmwareCard;
        // GONE removes the card from the layout when no update is available.
        newFirmwareCard.setVisibility(this.firmwareUpdateAvailable ? View.VISIBLE : View.GONE);
        TextView txtScooterMacSerial = statsViewBinding.macSerialText;
        int macLength = macAddress.length();
        String serialNumber = scooterData.serialNumber;
        // Shown when either the MAC or the serial is non-empty; both empty hides it.
        txtScooterMacSerial.setVisibility(macLength > 0 || serialNumber.length() > 0 ? View.VISIBLE : View.GONE);
        StringBuilder sb = new StringBuilder();
        // The MAC line appears only when a MAC is present.
        if (macAddress.length() > 0) {
            sb.append("BLE MAC: ".concat(macAddress));
            sb.append('\n');
        }
        String serialText;
        if (serialNumber.length() == 0) {
            // An empty serial still gets a line with this text.
            serialText = "NOT AVAILABLE";
        } else {
            // Split the serial number into groups of 2, 3, 3, 3, 3, 3 characters separated by spaces
            List groupSizes = ArraysKt.asList(new Integer[]{2, 3, 3, 3, 3, 3});
            ArrayList<String> groups = new ArrayList<>();
            int start = 0;
            // The group sizes cover 17 characters, and a longer serial restarts them, so 20
            // characters split as 2, 3, 3, 3, 3, 3, 2, 1. An 11-character serial such as
            // AB123456789 becomes AB, 123, 456, 789.
            while (start < serialNumber.length()) {
                for (Number groupSize : (List<Number>) groupSizes) {
                    int end = Math.min(groupSize.intValue() + start, serialNumber.length());
                    groups.add(serialNumber.substring(start, end));
                    start = end;
                    // Stops at the last character so no empty group is added.
                    if (end >= serialNumber.length()) {
                        break;
                    }
                }
            }
            // Joined with single spaces and no prefix or suffix. A limit of -1 means no
            // truncation, so the "..." never appears.
            serialText = CollectionsKt.joinToString(groups, " ", "", "", -1, "...", null);
        }
        // The serial line always ends with a newline.
        String text = sb.append("S/N: ".concat(serialText)).append('\n').toString();
        txtScooterMacSerial.setText(text);
    }
}
