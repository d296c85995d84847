package unnamed;

public final class UpdateImperialUnitsStatement extends SharedStatement {
  public UpdateImperialUnitsStatement(AppDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    // Parameter 1 is the flag as 0 or 1, parameter 2 is the id.
    final String _query = "UPDATE scooter SET imperialUnits = ? WHERE scooterId = ?";
    return _query;
  }
}
