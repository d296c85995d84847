// Stands in for Firebase Crashlytics' FileStore: the folder its files live in.
package unnamed;

import java.io.File;

public final class FileStore {
    public final File rootDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
