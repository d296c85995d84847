// Stands in for Firebase Instance ID's Registrar (not served): its component factory makes the instance.
package com.google.firebase.iid;

import com.google.firebase.components.ComponentContainer;

public final class Registrar {
    public static FirebaseInstanceId _lambda$getComponents$0$Registrar(ComponentContainer container) {
        return new FirebaseInstanceId();
    }
}
