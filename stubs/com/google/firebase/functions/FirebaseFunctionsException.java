// Stand-in for Firebase Cloud Functions' FirebaseFunctionsException, which is not served: a callable that
// failed (no signed-in user, no such function, or an error the function raised).
package com.google.firebase.functions;

public class FirebaseFunctionsException extends Exception {
    public FirebaseFunctionsException(String message) {
        super(message);
    }
}
