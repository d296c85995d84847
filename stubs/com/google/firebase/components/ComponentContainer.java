// Stands in for Firebase components' ComponentContainer (not served).
package com.google.firebase.components;

public interface ComponentContainer {
}
