// Stands in for Firestore's SQLite row consumer (Consumer<Cursor>).
package unnamed;

public interface RowConsumer {
    void accept(Object cursor);
}
