package unnamed;

/**
 * Deletes a single ride by its uid.
 */
public final class DeleteByUidAdapter extends SharedStatement {
    public DeleteByUidAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ride WHERE uid=?";
    }
}
