package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.R;

/**
 * Binding of layout/fragment_settings; the layout includes layout/layout_manage_my_scooter in
 * lytScooterSection. The variables are kept for the screen; no view is bound to them.
 */
public final class FragmentSettingsBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    /**
     * The 27 slots are: the root, lytScooterSection at 1, the included binding at 2, and the ids
     * at 3 to 26.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(27);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout lytScooterSection;
    public final IncludeManageMyScooterBinding includedLytManageMyScooter;
    public final LinearLayout container;
    public final TextView lytScooterTitle;
    public final LinearLayout lytScooterDetails;
    public final TextView manageScooterArrow;
    public final Spinner spinnerUnits;
    public final Spinner spinnerLevel;
    public final Spinner hillClimbSpinner;
    public final Spinner weightSpinner;
    public final TextView lytScooterUpdate;
    public final TextView lytAboutMyScooter;
    public final LinearLayout lytScheduleLock;
    public final EditText scheduleLockField;
    public final TextView lytDeleteScooter;
    public final TextView secondArrow;
    public final LinearLayout secondSection;
    public final TextView lytHelp;
    public final TextView lytContact;
    public final LinearLayout thirdSection;
    public final TextView lytAccount;
    public final TextView lytNotifications;
    public final TextView lytAbout;
    public final TextView lytPrivacy;
    public final TextView lytTerms;
    public final TextView lytLogout;
    public int levelIndex;
    public int unitIndex;
    public Boolean imperial;
    public Boolean useMiles;

    static {
        // Slot 1, lytScooterSection, holds the include of layout_manage_my_scooter, whose binding
        // lands in slot 2. Slot 1 has no id entry because it is found by its binding tag.
        sIncludes.setIncludes(1, new String[]{"layout_manage_my_scooter"}, new int[]{2}, new int[]{R.layout.layout_manage_my_scooter});
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.lyt_scooter_title, 4);
        sViewsWithIds.put(R.id.lyt_scooter_details, 5);
        sViewsWithIds.put(R.id.manage_scooter_arrow, 6);
        sViewsWithIds.put(R.id.spinner_units, 7);
        sViewsWithIds.put(R.id.spinner_level, 8);
        sViewsWithIds.put(R.id.hill_climb_spinner, 9);
        sViewsWithIds.put(R.id.weight_spinner, 10);
        sViewsWithIds.put(R.id.lyt_scooter_update, 11);
        sViewsWithIds.put(R.id.lyt_about_my_scooter, 12);
        sViewsWithIds.put(R.id.lyt_schedule_lock, 13);
        sViewsWithIds.put(R.id.schedule_lock_field, 14);
        sViewsWithIds.put(R.id.lyt_delete_scooter, 15);
        sViewsWithIds.put(R.id.second_arrow, 16);
        sViewsWithIds.put(R.id.second_section, 17);
        sViewsWithIds.put(R.id.lyt_help, 18);
        sViewsWithIds.put(R.id.lyt_contact, 19);
        sViewsWithIds.put(R.id.third_section, 20);
        sViewsWithIds.put(R.id.lyt_account, 21);
        sViewsWithIds.put(R.id.lyt_notifications, 22);
        sViewsWithIds.put(R.id.lyt_about, 23);
        sViewsWithIds.put(R.id.lyt_privacy, 24);
        sViewsWithIds.put(R.id.lyt_terms, 25);
        sViewsWithIds.put(R.id.lyt_logout, 26);
    }

    public FragmentSettingsBinding(DataBindingComponent component, View root) {
        // The sIncludes argument makes slot 2 an IncludeManageMyScooterBinding rather than a view.
        this(component, root, mapBindings(component, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1);
        this.lytScooterSection = (LinearLayout) bindings[1];
        this.includedLytManageMyScooter = (IncludeManageMyScooterBinding) bindings[2];
        this.container = (LinearLayout) bindings[3];
        this.lytScooterTitle = (TextView) bindings[4];
        this.lytScooterDetails = (LinearLayout) bindings[5];
        this.manageScooterArrow = (TextView) bindings[6];
        this.spinnerUnits = (Spinner) bindings[7];
        this.spinnerLevel = (Spinner) bindings[8];
        this.hillClimbSpinner = (Spinner) bindings[9];
        this.weightSpinner = (Spinner) bindings[10];
        this.lytScooterUpdate = (TextView) bindings[11];
        this.lytAboutMyScooter = (TextView) bindings[12];
        this.lytScheduleLock = (LinearLayout) bindings[13];
        this.scheduleLockField = (EditText) bindings[14];
        this.lytDeleteScooter = (TextView) bindings[15];
        this.secondArrow = (TextView) bindings[16];
        this.secondSection = (LinearLayout) bindings[17];
        this.lytHelp = (TextView) bindings[18];
        this.lytContact = (TextView) bindings[19];
        this.thirdSection = (LinearLayout) bindings[20];
        this.lytAccount = (TextView) bindings[21];
        this.lytNotifications = (TextView) bindings[22];
        this.lytAbout = (TextView) bindings[23];
        this.lytPrivacy = (TextView) bindings[24];
        this.lytTerms = (TextView) bindings[25];
        this.lytLogout = (TextView) bindings[26];
        ((View) bindings[0]).setTag(null);
        // This clears the binding tag of the include's container, as is done for the root.
        lytScooterSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setLevelIndex(int levelIndex) {
        this.levelIndex = levelIndex;
        // The spinner moves only when the index is below its item count and differs from the
        // current selection, so setting the same value makes no redundant setSelection call. It is
        // applied at once, not through a rebind, so it must run on the main thread.
        if (levelIndex < spinnerLevel.getCount() && levelIndex != spinnerLevel.getSelectedItemPosition()) {
            spinnerLevel.setSelection(levelIndex);
        }
    }

    public void setUseMiles(Boolean useMiles) {
        this.useMiles = useMiles;
        // True maps to position 1, and false or null map to position 0, so the units spinner's
        // item order must match.
        int position = Boolean.TRUE.equals(useMiles) ? 1 : 0;
        if (position != spinnerUnits.getSelectedItemPosition()) {
            spinnerUnits.setSelection(position);
        }
    }

    public void setUnitIndex(int unitIndex) {
        // This value is stored only; no view reads unitIndex.
        this.unitIndex = unitIndex;
    }

    public void setImperial(Boolean imperial) {
        // This value is stored only; no view reads imperial.
        this.imperial = imperial;
    }
}
