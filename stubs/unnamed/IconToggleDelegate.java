// Stands in for Material's EndIconDelegate (package-private in the served library): an end icon
// that switches between checked and unchecked when pressed.
package unnamed;

public class IconToggleDelegate {
    public boolean checked;

    public void toggle() {
        checked = !checked;
    }
}
