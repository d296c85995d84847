// Stands in for Firebase's GlobalLibraryVersionRegistrar: the shared global library versions holder.
package unnamed;

public final class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar instance;
}
