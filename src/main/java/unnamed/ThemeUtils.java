/*
 * Static helpers that read colors from the current theme. getThemeColor and getThemeColorStateList
 * resolve one attribute through the shared single-slot array, overwriting slot 0 on each call.
 * getDisabledThemeColor prefers the disabled entry of a stateful color list and otherwise scales
 * the base color's alpha by the theme's disabledAlpha. checkAppCompatTheme only logs, and never
 * throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

/** Utility class for applying theme-related hooks. */
public final class ThemeUtils {

  public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

  public static final int[] disabledStateSet = new int[] {-android.R.attr.state_enabled};
  public static final int[] focusedStateSet = new int[] {android.R.attr.state_focused};
  public static final int[] pressedStateSet = new int[] {android.R.attr.state_pressed};
  public static final int[] checkedStateSet = new int[] {android.R.attr.state_checked};
  public static final int[] emptyStateSet = new int[0];

  public static final int[] singleAttrArray = new int[1];

  public static void checkAppCompatTheme(View view, Context context) {
    TypedArray array = context.obtainStyledAttributes(com.veltania.scooters.R.styleable.AppCompatTheme);
    try {
      // A missing value at this styleable index only logs an error, and the view keeps working.
      if (!array.hasValue(117)) {
        Log.e(
            "ThemeUtils",
            "View "
                + String.valueOf(view.getClass())
                + " is an AppCompat widget that can only be used with a Theme.AppCompat theme "
                + "(or descendant).");
      }
    } finally {
      // Recycling in finally returns the TypedArray even if logging throws.
      array.recycle();
    }
  }

  public static int getDisabledThemeColor(Context context, int attr) {
    final ColorStateList csl = getThemeColorStateList(context, attr);
    if (csl != null && csl.isStateful()) {
      // If we have a ColorStateList for the attribute, and it is stateful, return it's default
      // color matching our disabled state
      return csl.getColorForState(disabledStateSet, csl.getDefaultColor());
    } else {
      // Else, we'll generate the color using disabledAlpha from the theme

      TypedValue tv = tempTypedValue.get();
      // Each thread keeps one TypedValue and reuses it, so repeated calls do not allocate.
      if (tv == null) {
        tv = new TypedValue();
        tempTypedValue.set(tv);
      }
      context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);

      final float disabledAlpha = tv.getFloat();
      final int baseColor = getThemeColor(context, attr);
      // For example, a base alpha of 255 and a disabledAlpha of 0.5 gives round(127.5) = 128. The
      // color keeps its RGB and takes alpha 128.
      final int alpha = Math.round(Color.alpha(baseColor) * disabledAlpha);
      return ColorUtils.setAlphaComponent(baseColor, alpha);
    }
  }

  public static int getThemeColor(Context context, int attr) {
    singleAttrArray[0] = attr;
    TypedArray array = context.obtainStyledAttributes(null, singleAttrArray);
    try {
      // An attribute with no value in the theme yields 0, which is fully transparent black.
      return array.getColor(0, 0);
    } finally {
      array.recycle();
    }
  }

  public static ColorStateList getThemeColorStateList(Context context, int attr) {
    singleAttrArray[0] = attr;
    TypedArray array = context.obtainStyledAttributes(null, singleAttrArray);
    try {
      if (array.hasValue((0))) {
        final int id = array.getResourceId(0, 0);
        // An id of 0 means the value is not a resource reference. In that case, or when AppCompat
        // finds no list, the array's own getColorStateList decides, and it can return null.
        if (id != 0) {
          final ColorStateList value = AppCompatResources.getColorStateList(context, id);
          if (value != null) {
            return value;
          }
        }
      }
      return array.getColorStateList(0);
    } finally {
      array.recycle();
    }
  }
}
