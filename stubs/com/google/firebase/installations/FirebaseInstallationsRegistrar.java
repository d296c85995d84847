// Stands in for Firebase's FirebaseInstallationsRegistrar (not served): each factory makes the library's component bound to its container.
package com.google.firebase.installations;

import unnamed.YN;

public final class FirebaseInstallationsRegistrar {
    public final Object container;

    private FirebaseInstallationsRegistrar(Object container) {
        this.container = container;
    }

    public static FirebaseInstallationsRegistrar a(YN container) {
        return new FirebaseInstallationsRegistrar(container);
    }
}
