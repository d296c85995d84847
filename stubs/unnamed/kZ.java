// Stands in for Firebase's LibraryVersionComponent.VersionExtractor under its R8 name kZ.
package unnamed;

import android.content.Context;

public interface kZ {
    String d(Context context);
}
