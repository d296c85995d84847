// Stands in for Material's PasswordToggleEndIconDelegate (package-private in the served library):
// the end icon of a password field, checked while the password shows as plain text.
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordIconDelegate {
    public EditText passwordField;
    public View endIcon;

    public void refreshIconState() {
        if (endIcon != null && passwordField != null) {
            endIcon.setActivated(!(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
