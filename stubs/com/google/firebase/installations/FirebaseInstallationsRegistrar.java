// Stands in for Firebase's FirebaseInstallationsRegistrar (not served): each factory makes the library's component bound to its container.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    public final Object container;

    private FirebaseInstallationsRegistrar(Object container) {
        this.container = container;
    }

    public static FirebaseInstallationsRegistrar a(ComponentContainer container) {
        return new FirebaseInstallationsRegistrar(container);
    }
}
