// Stands in for Firebase components' ComponentFactory (not served, R8 name Nb).
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
