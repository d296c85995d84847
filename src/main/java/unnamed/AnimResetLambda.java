/*
 * Singleton Kotlin function object that takes an AnimState receiver, sets its x and y to zero and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimResetLambda extends Lambda implements Function1 {
    /**
     * Arity 1 matches the single receiver argument that invoke expects.
     */
    public static final AnimResetLambda INSTANCE = new AnimResetLambda(1);

    public AnimResetLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        AnimState animState = (AnimState) obj;
        Intrinsics.checkNotNullParameter(animState, "$this$anim");
        animState.x = 0;
        animState.y = 0;
        return Unit.INSTANCE;
    }
}
