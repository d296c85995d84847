// Stands in for Firebase Instance ID's token Store (not served): a Token is a stored token, token its value.
package com.google.firebase.iid;

public final class Store {
    private Store() {
    }

    public static final class Token {
        public final String token;

        public Token(String token) {
            this.token = token;
        }
    }
}
