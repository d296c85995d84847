package unnamed;

/**
 * Deletes rides for one MAC whose timestamp_end is still 0.
 */
public final class DeleteUnfinishedByMacAdapter extends SharedStatement {
    public DeleteUnfinishedByMacAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ride WHERE ble_mac =? AND timestamp_end = 0";
    }
}
