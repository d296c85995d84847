/*
 * Supplies, through one shared INSTANCE, the result of zzng.zzag() cast to int and boxed as an
 * Integer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzng;

import java.util.List;

public final class IntFlagSupplier implements ComponentSource {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object getConfig() {
        List flags = FlagRegistry.flags;
        return Integer.valueOf((int) zzng.zzag());
    }
}
