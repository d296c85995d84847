// Stands in for Play measurement's flag holder zzng (Play measurement is not served): zzag, zzas and zzx read three numeric flags, 0 until set.
package com.google.android.gms.internal.measurement;

public final class zzng {
    public static long ag;
    public static long as;
    public static long x;

    private zzng() {
    }

    public static long zzag() {
        return ag;
    }

    public static long zzas() {
        return as;
    }

    public static long zzx() {
        return x;
    }
}
