// Stands in for Firebase's AbtRegistrar (not served): each factory makes the library's component bound to its container.
package com.google.firebase.abt.component;

import unnamed.YN;

public final class AbtRegistrar {
    public final Object container;

    private AbtRegistrar(Object container) {
        this.container = container;
    }

    public static AbtRegistrar a(YN container) {
        return new AbtRegistrar(container);
    }
}
