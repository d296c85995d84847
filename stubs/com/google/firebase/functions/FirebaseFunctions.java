// Stand-in for Firebase Cloud Functions' client (FirebaseFunctions), which is not served: its callables
// run on the in-memory back end, unnamed.CloudBackend.
package com.google.firebase.functions;

public final class FirebaseFunctions {
    private FirebaseFunctions() {
    }

    public static FirebaseFunctions getInstance(String region) {
        // The region is ignored here; the real client uses it in each callable's URL.
        return new FirebaseFunctions();
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}
