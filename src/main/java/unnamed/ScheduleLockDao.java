package unnamed;

/**
 * Room DAO of the schedule_lock table; the app runs no query on it yet.
 */
public interface ScheduleLockDao {
}
