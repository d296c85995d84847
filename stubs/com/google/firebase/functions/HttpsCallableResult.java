// Stand-in for Firebase Cloud Functions' HttpsCallableResult, which is not served: what a callable answered.
package com.google.firebase.functions;

public final class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
