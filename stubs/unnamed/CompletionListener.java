// Stands in for Firebase Messaging's bind-request completion: finishes the request once its intent was handled.
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompletionListener implements OnCompleteListener<Void> {
    public final BindConnection.Request request;
    public final int kind;

    public CompletionListener(BindConnection.Request request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Void> task) {
        request.finish();
    }
}
