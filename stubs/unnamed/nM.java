// Stands in for Kotlin's kotlin.jvm.internal.Reflection (R8 name nM): its reflection factory (a).
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public final class nM {
    public static final ReflectionFactory a = new ReflectionFactory();
}
