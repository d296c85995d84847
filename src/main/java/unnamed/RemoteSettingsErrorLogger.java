/*
 * Coroutine body that writes an error-log line with the string it was created with. create stores
 * its argument in the message field of a new instance. invoke runs create and then invokeSuspend
 * with Unit. invokeSuspend first rethrows any failure carried in its result argument, then logs
 * under the SessionConfigFetcher tag.
 */
package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

/** Logs a failed fetch of the remote configs. */
@DebugMetadata(c = "com.google.firebase.sessions.settings.RemoteSettings$updateSettings$2$2", f = "RemoteSettings.kt", l = {}, m = "invokeSuspend")
public final class RemoteSettingsErrorLogger extends LambdaContinuation implements Function2<Object, Object, Object> {

    // Set by create; invokeSuspend casts it to String when building the log line.
    public Object message;

    public RemoteSettingsErrorLogger() {
        super(0);
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        RemoteSettingsErrorLogger c1 = new RemoteSettingsErrorLogger(2, continuation2);
        c1.message = obj;
        return (Continuation<Unit>) (Continuation) c1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The String cast rejects a non-string first argument before any instance is created.
        return ((RemoteSettingsErrorLogger) (Object) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.message);
        return Unit.INSTANCE;
    }

    public RemoteSettingsErrorLogger(int i, Continuation continuation2) {
        super(i, continuation2);
    }
}
