// Stands in for Firebase Instance ID's FirebaseInstanceId (not served): h holds the new-token listeners.
package com.google.firebase.iid;

import java.util.ArrayList;

import unnamed.TokenListeners;

public final class FirebaseInstanceId {
    public final ArrayList<TokenListeners.Listener> h = new ArrayList<>();
}
