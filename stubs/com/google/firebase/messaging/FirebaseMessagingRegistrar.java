// Stands in for Firebase's FirebaseMessagingRegistrar (not served): each factory makes the library's component bound to its container.
package com.google.firebase.messaging;

import unnamed.MapThemeVariantProvider;

public final class FirebaseMessagingRegistrar {
    public final Object container;

    private FirebaseMessagingRegistrar(Object container) {
        this.container = container;
    }

    public static FirebaseMessagingRegistrar a(MapThemeVariantProvider container) {
        return new FirebaseMessagingRegistrar(container);
    }
}
