package unnamed;

import com.google.android.gms.internal.measurement.zznx;

import java.util.List;

/**
 * Shared singleton supplier that returns the result of zznx.zzb().
 */
public final class FlagsSupplier
implements ValueSupplier {
    public static final FlagsSupplier INSTANCE = new FlagsSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure FlagDefaults is initialized first.
        List list = FlagDefaults.DEFAULTS;
        // FlagDefaults is read first so its static initialization has run before this call.
        return zznx.zzb();
    }
}
