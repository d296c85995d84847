// Stands in for Firebase Auth's token-parsing exception zzxv (Firebase Auth is not served).
package com.google.android.gms.internal.firebase_auth_api;

public final class zzxv extends Exception {
    public zzxv(String message, Throwable cause) {
        super(message, cause);
    }
}
