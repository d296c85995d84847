// Stands in for the datatransport SQLite store's cursor consumer.
package unnamed;

public interface Consumer {
    void accept(Object cursor);
}
