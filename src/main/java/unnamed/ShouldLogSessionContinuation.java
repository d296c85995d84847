/*
 * Holds the suspended state of a shouldLogSession call on SessionFirelogPublisherImpl: the resume
 * label, a publisher slot and the last result. When resumed, it re-enters that call through
 * accessShouldLogSession.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.google.firebase.sessions.SessionFirelogPublisherImpl", f = "SessionFirelogPublisher.kt", l = {93}, m = "shouldLogSession")
public final class ShouldLogSessionContinuation extends ContinuationImpl {
    public int label;
    public SessionFirelogPublisherImpl publisher;
    public Object result;
    public final SessionFirelogPublisherImpl owner;

    public ShouldLogSessionContinuation(SessionFirelogPublisherImpl sessionFirelogPublisher, Continuation<? super ShouldLogSessionContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = sessionFirelogPublisher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, so 1 becomes Integer.MIN_VALUE | 1, to mark this entry as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return SessionFirelogPublisherImpl.accessShouldLogSession(this.owner, this);
    }
}
