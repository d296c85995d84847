// Stands in for Kotlin's kotlin.jvm.internal.ReflectionFactory (R8 name oM): a renders a lambda as text.
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public final class oM {
    public static String a(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
