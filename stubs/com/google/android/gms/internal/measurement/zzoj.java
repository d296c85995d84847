// Stands in for Play measurement's flag holder zzoj (Play measurement is not served): zzb reads a switch, off until set.
package com.google.android.gms.internal.measurement;

public final class zzoj {
    public static boolean enabled;

    private zzoj() {
    }

    public static boolean zzb() {
        return enabled;
    }
}
