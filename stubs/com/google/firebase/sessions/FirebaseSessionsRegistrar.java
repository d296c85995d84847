// Stands in for Firebase's FirebaseSessionsRegistrar (not served): each factory makes the library's component bound to its container.
package com.google.firebase.sessions;

import unnamed.MapThemeVariantProvider;
import com.google.firebase.components.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    public final Object container;

    private FirebaseSessionsRegistrar(Object container) {
        this.container = container;
    }

    public static FirebaseSessionsRegistrar a(ComponentContainer container) {
        return new FirebaseSessionsRegistrar(container);
    }

    public static FirebaseSessionsRegistrar d(ComponentContainer container) {
        return new FirebaseSessionsRegistrar(container);
    }

    public static FirebaseSessionsRegistrar e(ComponentContainer container) {
        return new FirebaseSessionsRegistrar(container);
    }

    public static FirebaseSessionsRegistrar b(MapThemeVariantProvider container) {
        return new FirebaseSessionsRegistrar(container);
    }

    public static FirebaseSessionsRegistrar c(MapThemeVariantProvider container) {
        return new FirebaseSessionsRegistrar(container);
    }

    public static FirebaseSessionsRegistrar f(MapThemeVariantProvider container) {
        return new FirebaseSessionsRegistrar(container);
    }
}
