/*
 * Singleton FlagSupplier. Each get call returns the result of zzoj.zzb(), and this class caches
 * nothing.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzoj;

import java.util.List;

public final class MeasurementConfigSupplier implements FlagSupplier {
    public static final MeasurementConfigSupplier INSTANCE = new MeasurementConfigSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.entries;
        return zzoj.zzb();
    }
}
