// Stands in for Firebase's FirebaseSessionsRegistrar (not served): each factory makes the library's component bound to its container.
package com.google.firebase.sessions;

import unnamed.MapThemeVariantProvider;
import unnamed.YN;

public final class FirebaseSessionsRegistrar {
    public final Object container;

    private FirebaseSessionsRegistrar(Object container) {
        this.container = container;
    }

    public static FirebaseSessionsRegistrar a(YN container) {
        return new FirebaseSessionsRegistrar(container);
    }

    public static FirebaseSessionsRegistrar d(YN container) {
        return new FirebaseSessionsRegistrar(container);
    }

    public static FirebaseSessionsRegistrar e(YN container) {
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
