package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltania.scooters.R;

/** The views of the stats panel (layout/view_stats), found by id. */
public final class StatsBinding {
    public final View container;
    public final TextView headerText;
    public final TextView odometerTitle;
    public final TextView odometerValue;
    public final TextView rideModeText;
    public final TextView speedLimitText;
    public final TextView batteryText;
    public final ImageView lightIcon;
    public final View rangeView;
    public final TextView rangeText;
    public final TextView rangeDetailText;
    public final View footerView;
    public final ImageView lockIcon;
    public final TextView lockLabel;
    public final TextView lockStatusText;
    public final TextView motorText;
    public final View newFirmwareCard;
    public final TextView macSerialText;

    /**
     * Each view is looked up once here. Pass the root of layout/view_stats: an id the inflated
     * layout lacks leaves its field null, and a view swapped in later is not picked up.
     */
    public StatsBinding(View root) {
        container = root.findViewById(R.id.container);
        headerText = root.findViewById(R.id.header_text);
        odometerTitle = root.findViewById(R.id.odometer_title);
        odometerValue = root.findViewById(R.id.odometer_value);
        rideModeText = root.findViewById(R.id.ride_mode_text);
        speedLimitText = root.findViewById(R.id.speed_limit_text);
        batteryText = root.findViewById(R.id.battery_text);
        lightIcon = root.findViewById(R.id.light_icon);
        rangeView = root.findViewById(R.id.range_view);
        rangeText = root.findViewById(R.id.range_text);
        rangeDetailText = root.findViewById(R.id.range_detail_text);
        footerView = root.findViewById(R.id.footer_view);
        lockIcon = root.findViewById(R.id.lock_icon);
        lockLabel = root.findViewById(R.id.lock_label);
        lockStatusText = root.findViewById(R.id.lock_status_text);
        motorText = root.findViewById(R.id.motor_text);
        newFirmwareCard = root.findViewById(R.id.new_firmware_card);
        macSerialText = root.findViewById(R.id.mac_serial_text);
    }
}
