// Stand-in for Cloud Firestore's settings (FirebaseFirestoreSettings, here d) and their Builder (d.a):
// the app makes no setting of its own yet, so all settings are the defaults and equal.
package com.google.firebase.firestore;

public final class d {
    @Override
    public boolean equals(Object other) {
        return other instanceof d;
    }

    @Override
    public int hashCode() {
        return d.class.hashCode();
    }

    public static final class a {
        public d a() {
            return new d();
        }
    }
}
