// Stands in for Play measurement's flag holder zznx (Play measurement is not served): zzb reads a switch, off until set.
package com.google.android.gms.internal.measurement;

public final class zznx {
    public static boolean enabled;

    private zznx() {
    }

    public static boolean zzb() {
        return enabled;
    }
}
