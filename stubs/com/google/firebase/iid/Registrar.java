// Stands in for Firebase Instance ID's Registrar (not served): its component factory makes the instance.
package com.google.firebase.iid;

import unnamed.YN;

public final class Registrar {
    public static FirebaseInstanceId _lambda$getComponents$0$Registrar(YN container) {
        return new FirebaseInstanceId();
    }
}
