// Stand-in for Room's RoomOpenHelper as the generated DatabaseBuilder_Impl calls it (callbacks named
// createTables/validateSchema, a check result built as (message, valid)); the work is RoomOpenHelper's.
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class SchemaOpenHelper extends RoomOpenHelper {

    public SchemaOpenHelper(DatabaseConfiguration configuration, Callbacks callbacks, String identityHash, String legacyHash) {
        super(configuration, callbacks, identityHash, legacyHash);
    }

    /** The schema of one database version: its tables and their check. */
    public abstract static class Callbacks extends RoomOpenHelper.Delegate {

        public Callbacks(int version) {
            super(version);
        }

        public abstract void createTables(SupportSQLiteDatabase db);

        public abstract CheckResult validateSchema(SupportSQLiteDatabase db);

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            createTables(db);
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return validateSchema(db);
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // Drops every user table found in sqlite_master, not only the schema's own tables as
            // Room's generated code does.
            try (android.database.Cursor tables = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'")) {
                while (tables.moveToNext()) {
                    db.execSQL("DROP TABLE IF EXISTS `" + tables.getString(0) + "`");
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    public static class CheckResult extends RoomOpenHelper.ValidationResult {
        public CheckResult(String expectedFoundMsg, boolean isValid) {
            super(isValid, expectedFoundMsg);
        }
    }
}
