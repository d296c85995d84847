// Stands in for Play location's LastLocationRequest (its constructor is package-private).
package unnamed;

import com.google.android.gms.internal.location.zzd;

public final class LocationParams {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final boolean bypass;
    public final String moduleId;
    public final zzd impersonation;

    public LocationParams(long maxUpdateAgeMillis, int granularity, boolean bypass, String moduleId, zzd impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.moduleId = moduleId;
        this.impersonation = impersonation;
    }
}
