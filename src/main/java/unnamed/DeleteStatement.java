package unnamed;

public final class DeleteStatement extends SharedStatement {
  public DeleteStatement(AppDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    // Takes the id as its only parameter; rows with other ids are untouched.
    final String _query = "DELETE FROM scooter WHERE scooterId = ?";
    return _query;
  }
}
