// Stands in for Firebase Instance ID's token store under its R8 name a: a_2 is a stored token, a its value.
package com.google.firebase.iid;

public final class a {
    private a() {
    }

    public static final class a_2 {
        public final String a;

        public a_2(String token) {
            this.a = token;
        }
    }
}
