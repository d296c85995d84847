// Stands in for Firebase Crashlytics' BinaryImage: a loaded native library.
package unnamed;

public final class NativeLibraryInfo {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public NativeLibraryInfo(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
