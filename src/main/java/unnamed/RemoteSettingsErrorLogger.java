package unnamed;

import android.util.Log;

/** Logs a failed fetch of the remote configs. */
@DebugMetadata(c = "com.google.firebase.sessions.settings.RemoteSettings$updateSettings$2$2", f = "RemoteSettings.kt", l = {}, m = "invokeSuspend")
public final class RemoteSettingsErrorLogger extends LambdaContinuation implements Function2 {

    public Object message;

    public RemoteSettingsErrorLogger() {
        super(0);
        throw null;
    }

    // Each call builds a fresh arity-2 instance and stores the incoming message there for
    // invokeSuspend to log.
    @Override
    public final Continuation2<UnitValue> create(Object obj, Continuation2<?> continuation2) {
        RemoteSettingsErrorLogger c1 = new RemoteSettingsErrorLogger(2, continuation2);
        c1.message = obj;
        return (Continuation2<UnitValue>) (Continuation2) c1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new continuation is made per invocation, so message is never shared between calls.
        return ((RemoteSettingsErrorLogger) (Object) create((String) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The message is cast to String, so a non-String argument fails with ClassCastException
        // here.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.message);
        return UnitValue.INSTANCE;
    }

    public RemoteSettingsErrorLogger(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }
}
