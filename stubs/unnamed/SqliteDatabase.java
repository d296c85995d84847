// Stands in for Firestore's SQLitePersistence: statements over an Android SQLite database, with bound arguments.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SqliteDatabase {
    public final SQLiteDatabase db;

    public SqliteDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public Statement compileStatement(String sql) {
        return new Statement(db, sql);
    }

    public void execSql(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    public static final class Statement {
        private final SQLiteDatabase db;
        private final String sql;
        private String[] args = new String[0];

        Statement(SQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
        }

        public void bind(Object[] values) {
            args = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                // A null becomes the text "null" here, where Firestore binds a real NULL.
                args[i] = String.valueOf(values[i]);
            }
        }

        public Cursor query() {
            return db.rawQuery(sql, args);
        }
    }
}
