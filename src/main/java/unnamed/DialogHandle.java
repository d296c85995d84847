package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog that ConfirmationDialog shows; its button actions get it, to close it or to act on
 * its context.
 */
public class DialogHandle extends AlertDialog {
    public DialogHandle(Context context) {
        // A plain AlertDialog; the subclass gives the button actions a type to take.
        super(context);
    }
}
