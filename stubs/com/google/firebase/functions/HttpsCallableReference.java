// Stand-in for Firebase Cloud Functions' HttpsCallableReference, which is not served: a call carries the
// signed-in user, as the real client does, to the in-memory back end and gives its answer as a Task.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Map;

import unnamed.CloudBackend;

public final class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call() {
        return call(null);
    }

    public Task<HttpsCallableResult> call(Object data) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        try {
            // A non-Map argument throws ClassCastException here; the real client sends any
            // serializable value.
            Object answer = CloudBackend.INSTANCE.call(name, (Map<?, ?>) data, user == null ? null : user.getUid());
            return Tasks.forResult(new HttpsCallableResult(answer));
        } catch (FirebaseFunctionsException e) {
            return Tasks.forException(e);
        }
    }
}
