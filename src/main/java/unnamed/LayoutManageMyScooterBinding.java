package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.slider.Slider;
import com.veltania.scooters.R;

/**
 * Made by the mapper, which maps the views and sets the tags.
 */
public final class LayoutManageMyScooterBinding extends IncludeManageMyScooterBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.reminder_button, 1);
        VIEWS_WITH_IDS.put(R.id.second_reminder_button, 2);
        VIEWS_WITH_IDS.put(R.id.speed_unit_switch, 4);
        VIEWS_WITH_IDS.put(R.id.power_button, 5);
        VIEWS_WITH_IDS.put(R.id.divider_lyt_horn_frequency, 7);
        VIEWS_WITH_IDS.put(R.id.lyt_horn_frequency, 8);
        VIEWS_WITH_IDS.put(R.id.horn_frequency_slider, 9);
    }

    public LayoutManageMyScooterBinding(DataBindingComponent component, View root, Button speedUnitSwitch, View dividerLytHornFrequency, LinearLayout powerButton, LinearLayout lytHornFrequency, LinearLayout rootLayout, LinearLayout reminderButton, LinearLayout secondReminderButton, Slider hornFrequencySlider) {
        super(component, root, speedUnitSwitch, dividerLytHornFrequency, powerButton, lytHornFrequency, rootLayout, reminderButton, secondReminderButton, hornFrequencySlider);
    }
}
