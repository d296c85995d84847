package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * OK on a screen's error dialog: closes it; the dialog's dismiss listener frees the screen for the
 * next one.
 */
public final class DialogOkClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Fragment fragment;
    public final String title;
    public final int kind;

    public DialogOkClickListener(Dialog dialog, Fragment fragment, String title, int kind) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing fires the dialog's dismiss listener, which frees the screen for the next
        // dialog.
        dialog.dismiss();
    }
}
