/*
 * A Runnable that packs a target and up to three arguments with an int kind, and runs one of three
 * actions when run. Kind 0 hands a style manager, a GeoJsonSource, a string and GeoJson to a
 * static GeoJsonSource helper. Kind 1 hands a viewport observer, two statuses and a change reason
 * to a static ViewportPluginImpl helper. Any other kind shows a one-off message dialog on a
 * RideRecordingFragment, using an icon, a title and a description. The dialog's buttons depend on
 * the fragment's view model.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.mapbox.geojson.GeoJson;
import com.mapbox.maps.MapboxStyleManager;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.maps.plugin.viewport.ViewportPluginImpl;
import com.mapbox.maps.plugin.viewport.ViewportStatus;
import com.mapbox.maps.plugin.viewport.ViewportStatusObserver;
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason;
import com.veltania.scooters.ui.main.rideRecording.RideRecordingFragment;
import com.veltania.scooters.R;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {

    public final int field;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The caller picks the arguments' order and runtime types to match kind; run casts them
     * without checks, so a mismatch throws ClassCastException.
     */
    public DeferredAction(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.field = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fills all three arguments with null, so it only suits an action that ignores them.
     */
    public DeferredAction(Object target, int kind) {
        this(target, null, null, null, kind);
    }

    @Override
    public final void run() {
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object target = this.target;
        // The kind chosen at construction selects which action runs.
        switch (this.field) {
            default:
                RideRecordingFragment fragment = (RideRecordingFragment) target;
                Drawable icon = (Drawable) arg1;
                String title = (String) arg2;
                String description = (String) arg3;
                int defaultValue = RideRecordingFragment.defaultInt;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(icon, "$icon");
                Intrinsics.checkNotNullParameter(title, "$title");
                Intrinsics.checkNotNullParameter(description, "$description");
                if (fragment.dialog == null && fragment.getView() != null) {
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    if (activity == null) {
                        return;
                    }

                    LayoutInflater inflater = fragment.getLayoutInflater();
                    int value = DialogBinding.DEFAULT_VALUE;
                    DataBinderMapperImpl mapper = BindingMappers.MAPPER;
                    // Inflates the OK-dialog layout with no parent view, so the dialog's window
                    // hosts it later through setContentView.
                    DialogBinding dialogBinding = (DialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ok, null, null);
                    Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");
                    Dialog dialog = new Dialog(activity);
                    // The dialog cannot be dismissed by back press or outside touch, so the
                    // buttons are the only way out; feature 1 removes the title bar.
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(1);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // A transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }

                    dialog.setContentView(dialogBinding.mRoot);
                    // The dismiss listener is built from the fragment with its own kind 3.
                    dialog.setOnDismissListener(new DismissAction(fragment, 3));
                    dialogBinding.icon.setImageDrawable(icon);
                    dialogBinding.title.setText(title);
                    dialogBinding.description.setText(description);
                    // A live ride gets two buttons split by a visible divider, with the OK button
                    // set up with false. Otherwise only the OK button shows, set up with true.
                    boolean isLive = fragment.getViewModel().isLive;
                    Button positiveButton = dialogBinding.buttonOk;
                    if (isLive) {
                        Intrinsics.checkNotNullExpressionValue(positiveButton, "dialogButtonOk");
                        View divider = dialogBinding.divider;
                        Intrinsics.checkNotNullExpressionValue(divider, "divider2");
                        divider.setVisibility(View.VISIBLE);
                        fragment.setupButton(positiveButton, false);
                        Button secondaryButton = dialogBinding.buttonSecondary;
                        Intrinsics.checkNotNullExpressionValue(secondaryButton, "dialogButtonSecondary");
                        secondaryButton.setVisibility(View.VISIBLE);
                        secondaryButton.setAllCaps(false);
                        Ride ride = fragment.getViewModel().ride;
                        Intrinsics.checkNotNull(ride);
                        long rideId = fragment.getArgs().rideId;
                        // If the view model's ride has the id passed in the fragment's arguments,
                        // the secondary button reads "save"; otherwise it reads "back". Its click
                        // is handled by the fragment's listener of kind 1.
                        if (Intrinsics.areEqual(ride.id, rideId)) {
                            secondaryButton.setText(fragment.getString(R.string.save));
                        } else {
                            secondaryButton.setText(fragment.getString(R.string.back_title));
                        }

                        secondaryButton.setOnClickListener(new RideRecordingClickListener(fragment, 1));
                    } else {
                        Intrinsics.checkNotNullExpressionValue(positiveButton, "dialogButtonOk");
                        fragment.setupButton(positiveButton, true);
                    }

                    positiveButton.setAllCaps(false);
                    dialog.show();
                    // Stored only after show(), so a run that returned early on a missing activity
                    // leaves the field null and a later run may try again.
                    fragment.dialog = dialog;
                }

                return;
            case 1:
                // Only the four arguments are passed on; nothing else from this object is used.
                ViewportPluginImpl.b((ViewportStatusObserver) target, (ViewportStatus) arg1, (ViewportStatus) arg2, (ViewportStatusChangeReason) arg3);
                return;
            case 0:
                GeoJsonSource.a((MapboxStyleManager) target, (GeoJsonSource) arg1, (String) arg2, (GeoJson) arg3);
        }
    }
}
