/*
 * Singleton supplier that reads FlagRegistry.flags and then returns the result of zzng.zzas from
 * the measurement library.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzng;

import java.util.List;

public final class DefaultProvider implements Supplier {
    public static final DefaultProvider instance = new DefaultProvider();

    @Override
    public final Object get() {
        // Ensures FlagRegistry is initialized
        List flags = FlagRegistry.flags;
        return zzng.zzas();
    }
}
