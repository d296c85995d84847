package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

/**
 * Returns the button drawable of a {@code CompoundButton}.
 */
public final class CompoundButtonDrawables {

  /**
   * The framework value is returned unchanged, including null when no drawable is set.
   */
  public static Drawable getButtonDrawable(CompoundButton compoundButton) {
    return compoundButton.getButtonDrawable();
  }
}
