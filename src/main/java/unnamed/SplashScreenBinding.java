/*
 * View binding for the splash layout with no bound variables: the constructor maps the layout's
 * views into an array and keeps the sign-in button, and dirtyFlags only records whether a binding
 * pass is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltania.scooters.R;

public final class SplashScreenBinding extends BindingBase {
   /**
    * Maps view ids to slots in the array built by Y; slot 0 holds the root, which is cast to
    * ConstraintLayout.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.imageView, 1);
      sViewsWithIds.put(R.id.btn_sign_in, 2);
      sViewsWithIds.put(R.id.splash_bottom_text, 3);
      sViewsWithIds.put(R.id.horizontal_guideline, 4);
      sViewsWithIds.put(R.id.vertical_guideline, 5);
   }

   public SplashScreenBinding(BindingComponent component, View value) {
      // 6 is the slot count: the root plus the five mapped views.
      this(component, value, Y(component, value, 6, null, sViewsWithIds));
   }

   private SplashScreenBinding(BindingComponent component, View value, Object[] objects) {
      super(component, value, (Button)objects[2]);
      // All bits set marks bindings as pending until the first executeBindings clears them.
      this.dirtyFlags = -1L;
      ((ConstraintLayout)objects[0]).setTag(null);
      b0(value);
      this.W();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There are no variables to apply, so a pass only clears the flags.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Setting a flag makes hasPendingBindings return true; Z is then called outside the lock.
         this.dirtyFlags = 1L;
      }

      this.Z();
   }
}
