/*
 * Base for a suspend lambda body that is both a continuation and a Kotlin function with an arity.
 * The arity is fixed at construction, and the completion, which may be null, is passed to
 * ContinuationImpl.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class LambdaContinuation extends ContinuationImpl implements FunctionBase<Object> {
    private final int arity;

    public LambdaContinuation(int i) {
        this(i, null);
    }

    public LambdaContinuation(int i, Continuation<Object> completion) {
        super(completion);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion the object is a bare lambda, so it prints as a lambda signature;
        // otherwise it prints the way a continuation does.
        if (getCompletion() == null) {
            String rendered = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
            return rendered;
        }
        return super.toString();
    }
}
