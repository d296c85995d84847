// Stands in for Firebase's TransportRegistrar (not served): each factory makes the library's component bound to its container.
package com.google.firebase.datatransport;

import unnamed.MapThemeVariantProvider;

public final class TransportRegistrar {
    public final Object container;

    private TransportRegistrar(Object container) {
        this.container = container;
    }

    public static TransportRegistrar a(MapThemeVariantProvider container) {
        return new TransportRegistrar(container);
    }
}
