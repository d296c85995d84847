// Stand-in for Cloud Firestore (FirebaseFirestore): so far only its settings, as Application sets them.
package com.google.firebase.firestore;

public final class FirebaseFirestore {
    /** Guards the settings and the client. */
    public final Object b = new Object();

    /** The settings the client starts with. */
    public d h = new d.a().a();

    /** The client, once started; the settings can no longer change then. */
    public Object i;
}
