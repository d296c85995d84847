// Stands in for Firestore's SQLite LRU reference delegate: the in-memory document references and the database.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class LocalStoreTargets {
    public final Set<DocumentEntry> documentIndex = new HashSet<>();
    public final SqliteDatabase database;

    public LocalStoreTargets(SqliteDatabase database) {
        this.database = database;
    }
}
