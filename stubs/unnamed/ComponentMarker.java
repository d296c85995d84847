// Stands in for Firebase's LibraryVersionComponent.VersionExtractor as the second lambda group implements it.
package unnamed;

import android.content.Context;

public interface ComponentMarker {
    String getInstallerSource(Context context);
}
