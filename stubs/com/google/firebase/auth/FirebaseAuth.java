// Stand-in for Firebase Authentication (FirebaseAuth), which is not served: a sign-in with a custom token
// that the in-memory back end minted makes its user the current user; any other token is refused.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import unnamed.CloudBackend;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /**
     * The task is already complete here; the real sign-in finishes later.
     */
    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        String uid = CloudBackend.INSTANCE.uidForCustomToken(token);
        if (uid == null) {
            return Tasks.forException(new Exception("The custom token is not valid."));
        }
        currentUser = new FirebaseUser(uid);
        return Tasks.forResult(new AuthResult(currentUser));
    }
}
