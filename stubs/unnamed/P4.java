// Stands in for Firebase Crashlytics' CrashlyticsReport.FilesPayload.File under its R8 name P4: a file name and its contents.
package unnamed;

public final class P4 {
    public final String filename;
    public final byte[] contents;

    public P4(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
