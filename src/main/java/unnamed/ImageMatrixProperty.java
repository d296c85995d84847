/*
 * Property that reads and writes an ImageView's image matrix, so it can be driven by animators
 * working on Matrix values.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
   public final Matrix tempMatrix = new Matrix();

   public ImageMatrixProperty() {
      super(Matrix.class, "imageMatrixProperty");
   }

   @Override
   public Object get(Object object) {
      ImageView view = (ImageView)object;
      // get copies into this one reused matrix, so each call overwrites the object returned by the
      // previous call; callers that keep a value must copy it.
      Matrix matrix = this.tempMatrix;
      matrix.set(view.getImageMatrix());
      return matrix;
   }

   @Override
   public void set(Object object, Object value) {
      ((ImageView)object).setImageMatrix((Matrix)value);
   }
}
