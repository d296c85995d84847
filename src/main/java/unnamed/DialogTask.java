package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.veltania.scooters.R;
import com.veltania.scooters.ui.main.tripDetail.TripFragment;

/**
 * Shows a screen's confirm dialog on the UI thread: the title, the message, a confirm button that
 * hands the dialog to the screen's DialogClickListener of this kind, and a cancel button. One
 * dialog at a time, and only while the screen has a view.
 */
public final class DialogTask implements Runnable {
    public final Fragment fragment;
    public final String title;
    public final String message;
    public final int kind;

    public DialogTask(Fragment fragment, String title, String message, int kind) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only a TripFragment is handled; any other screen makes the cast throw.
        TripFragment tripFragment = (TripFragment) fragment;
        // The task may run late: no second dialog, and none once the view or activity is gone.
        if (tripFragment.dialog != null || tripFragment.getView() == null || tripFragment.getActivity() == null) {
            return;
        }
        Dialog dialog = new Dialog(tripFragment.requireActivity());
        // Recorded at once, so a later task finds it and returns.
        tripFragment.dialog = dialog;
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setContentView(R.layout.dialog_ok);
        // However it closes, the screen is freed for the next dialog.
        dialog.setOnDismissListener(closed -> tripFragment.dialog = null);
        ((ImageView) dialog.findViewById(R.id.dialogIcon)).setImageDrawable(ContextCompat.getDrawable(tripFragment.requireContext(), R.drawable.ic_attention));
        ((TextView) dialog.findViewById(R.id.title_text_dialog)).setText(title);
        ((TextView) dialog.findViewById(R.id.body_text_dialog)).setText(message);
        Button confirm = dialog.findViewById(R.id.dialog_button_ok);
        // dialog_ok's OK button becomes the delete button.
        confirm.setText(R.string.delete);
        // The trip's delete: DialogClickListener's trip branch
        confirm.setOnClickListener(new DialogClickListener(tripFragment, dialog, 3));
        // Shown for the two-button form.
        dialog.findViewById(R.id.divider2).setVisibility(View.VISIBLE);
        Button cancel = dialog.findViewById(R.id.dialog_button_secondary);
        cancel.setVisibility(View.VISIBLE);
        cancel.setText(R.string.cancel);
        // Cancel only closes; the dismiss listener clears the field.
        cancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
