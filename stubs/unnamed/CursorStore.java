// Stands in for the Firebase/datatransport SQLite store's cursor function type: Mapper maps a cursor to a result.
package unnamed;

public final class CursorStore {
    private CursorStore() {
    }

    public interface Mapper {
        Object apply(Object cursor);
    }
}
