/*
 * Single shared function that returns the LifecycleOwner stored in a view's
 * view_tree_lifecycle_owner tag, or null when that tag is absent or holds another type.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTreeOwnerFinder extends Lambda implements Function1 {
   public static final ViewTreeOwnerFinder INSTANCE = new ViewTreeOwnerFinder(1);

   public ViewTreeOwnerFinder(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object object) {
      View view = (View)object;
      Intrinsics.checkNotNullParameter(view, "viewParent");
      Object tag = view.getTag(com.veltania.scooters.R.id.view_tree_lifecycle_owner);
      return tag instanceof LifecycleOwner ? (LifecycleOwner)tag : null;
   }
}
