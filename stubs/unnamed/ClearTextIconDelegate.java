// Stands in for Material's ClearTextEndIconDelegate (package-private in the served library): the
// end icon of a text field that clears it, shown only while the field holds text.
package unnamed;

import android.view.View;
import android.widget.EditText;

public class ClearTextIconDelegate {
    public EditText editText;
    public View endIcon;

    public void refreshIconState() {
        if (endIcon != null) {
            // Only the text decides here; Material's delegate also requires the field to have
            // focus.
            endIcon.setVisibility(editText != null && editText.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
