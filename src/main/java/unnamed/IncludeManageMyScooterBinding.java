package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

/**
 * Binding of layout/layout_manage_my_scooter, included in the settings screen
 * (LayoutManageMyScooterBinding).
 */
public abstract class IncludeManageMyScooterBinding extends ViewDataBinding {
    public final Button speedUnitSwitch;
    public final View dividerLytHornFrequency;
    public final LinearLayout powerButton;
    public final LinearLayout lytHornFrequency;
    public final LinearLayout rootLayout;
    public final LinearLayout reminderButton;
    public final LinearLayout secondReminderButton;
    public final Slider hornFrequencySlider;

    /**
     * This class is abstract: a subclass maps the included layout's views and passes them in. The
     * 0 means no observable fields are watched.
     */
    protected IncludeManageMyScooterBinding(Object component, View root, Button speedUnitSwitch, View dividerLytHornFrequency, LinearLayout powerButton, LinearLayout lytHornFrequency, LinearLayout rootLayout, LinearLayout reminderButton, LinearLayout secondReminderButton, Slider hornFrequencySlider) {
        super(component, root, 0);
        this.speedUnitSwitch = speedUnitSwitch;
        this.dividerLytHornFrequency = dividerLytHornFrequency;
        this.powerButton = powerButton;
        this.lytHornFrequency = lytHornFrequency;
        this.rootLayout = rootLayout;
        this.reminderButton = reminderButton;
        this.secondReminderButton = secondReminderButton;
        this.hornFrequencySlider = hornFrequencySlider;
    }
}
