// Stands in for Firebase's UiExecutor (not served): the main-thread executor singleton that an
// ExecutorsRegistrar component gives.
package com.google.firebase.concurrent;

public final class UiExecutor {
    public static final UiExecutor INSTANCE = new UiExecutor();

    private UiExecutor() {
    }
}
