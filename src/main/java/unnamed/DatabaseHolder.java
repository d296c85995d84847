package unnamed;

import com.veltania.scooters.data.DatabaseBuilder;

/**
 * Where the services reach the app's database: builder.database() is the one Application built.
 */
public final class DatabaseHolder {
    /**
     * The same object as DatabaseBuilder.companion, reached from Java.
     */
    public static final DatabaseBuilder.Companion builder = DatabaseBuilder.companion;
}
