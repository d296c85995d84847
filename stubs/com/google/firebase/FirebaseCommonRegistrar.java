// Stands in for Firebase's FirebaseCommonRegistrar (not served): a makes a value safe for the user agent.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
