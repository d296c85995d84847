// Stands in for Firebase's FirestoreRegistrar (not served): each factory makes the library's component bound to its container.
package com.google.firebase.firestore;

import unnamed.MapThemeVariantProvider;

public final class FirestoreRegistrar {
    public final Object container;

    private FirestoreRegistrar(Object container) {
        this.container = container;
    }

    public static FirestoreRegistrar a(MapThemeVariantProvider container) {
        return new FirestoreRegistrar(container);
    }
}
