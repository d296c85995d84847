package unnamed;

public final class UpdateSpeedStatement extends SharedStatement {
  public UpdateSpeedStatement(AppDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    // Parameter 1 is the integer speed and parameter 2 is the id.
    final String _query = "UPDATE scooter SET speed = ? WHERE scooterId = ?";
    return _query;
  }
}
