// Stands in for Firebase components' ComponentContainer (not served, R8 name YN).
package com.google.firebase.components;

public interface ComponentContainer {
}
