package unnamed;

/**
 * Removes rides whose total_duration is exactly 0.
 */
public final class DeleteZeroDurationAdapter extends SharedStatement {
    public DeleteZeroDurationAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ride WHERE total_duration = 0";
    }
}
