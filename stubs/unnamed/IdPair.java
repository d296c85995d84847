// Stands in for the Firebase/datatransport (id, rowId) pair read from a cursor.
package unnamed;

public final class IdPair {
    public final long id;
    public final long rowId;

    public IdPair(long id, long rowId) {
        this.id = id;
        this.rowId = rowId;
    }
}
