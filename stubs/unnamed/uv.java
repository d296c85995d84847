// Stands in for kotlin.jvm.internal.Intrinsics under its R8-minified name and members (b, d, g, i, o).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class uv {
    private uv() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static int i(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void o(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
