// Stand-in for Room's entity adapter base as the generated DAOs call it: constructed with the
// database and an adapter kind (1 insert, 0 update); the statement work is SharedSQLiteStatement's.
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class EntityAdapter extends SharedSQLiteStatement {
    public EntityAdapter(RoomDatabase database, int adapterType) {
        super(database);
    }
}
