// Stands in for Firebase's AbtRegistrar (not served): each factory makes the library's component bound to its container.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
    public final Object container;

    private AbtRegistrar(Object container) {
        this.container = container;
    }

    public static AbtRegistrar a(ComponentContainer container) {
        return new AbtRegistrar(container);
    }
}
