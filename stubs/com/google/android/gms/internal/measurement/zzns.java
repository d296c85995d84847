// Stands in for Play measurement's flag holder zzns (Play measurement is not served): zzg reads a switch, off until set.
package com.google.android.gms.internal.measurement;

public final class zzns {
    public static boolean enabled;

    private zzns() {
    }

    public static boolean zzg() {
        return enabled;
    }
}
