/*
 * Declares an abstract SupportSQLiteStatement base that adds no members of its own.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class NoopSqlStatementImpl implements SupportSQLiteStatement {}
