// Stands in for Firebase's LibraryVersionComponent.VersionExtractor: extract reads a version
// from the context.
package unnamed;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
