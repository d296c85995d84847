/*
 * Singleton FlagSupplier. Each get call returns the result of zzns.zzg(), and nothing is cached
 * here.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzns;

import java.util.List;

public final class GcmConfigSupplier implements FlagSupplier {
    public static final GcmConfigSupplier INSTANCE = new GcmConfigSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.entries;
        return zzns.zzg();
    }
}
