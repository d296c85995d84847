// Stands in for kotlin.text.CharsKt under its R8 name f80 (p = checkRadix).
package unnamed;

import kotlin.text.CharsKt;

public final class f80 {
    private f80() {
    }

    public static int p(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
