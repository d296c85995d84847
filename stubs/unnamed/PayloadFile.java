// Stands in for Firebase Crashlytics' CrashlyticsReport.FilesPayload.File: a file name and its contents.
package unnamed;

public final class PayloadFile {
    public final String filename;
    public final byte[] contents;

    public PayloadFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
