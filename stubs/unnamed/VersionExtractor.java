// Stands in for Firebase's LibraryVersionComponent.VersionExtractor (R8 name kZ): extract reads a version
// from the context.
package unnamed;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
