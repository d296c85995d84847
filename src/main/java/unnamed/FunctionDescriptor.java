/*
 * Describes a callable Kotlin function by adding external, infix, inline, operator and suspend
 * flags to KCallable and Function.
 */
package unnamed;

import kotlin.Function;
import kotlin.reflect.KCallable;

public interface FunctionDescriptor<R> extends KCallable<R>, Function<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
