// Stand-in for Cloud Firestore's settings (FirebaseFirestoreSettings) and their Builder:
// the app makes no setting of its own yet, so all settings are the defaults and equal.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    @Override
    public boolean equals(Object other) {
        // Every instance is equal here; the real class compares each setting.
        return other instanceof FirebaseFirestoreSettings;
    }

    @Override
    public int hashCode() {
        return FirebaseFirestoreSettings.class.hashCode();
    }

    public static final class Builder {
        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
