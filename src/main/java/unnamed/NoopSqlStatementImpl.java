package unnamed;

/**
 * Declares no members and adds nothing beyond the SqlStatement interface.
 */
public final class NoopSqlStatementImpl implements SqlStatement {}
