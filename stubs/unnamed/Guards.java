// Stands in for Firebase's Preconditions.checkNotNull; the work is Play services'.
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class Guards {
    private Guards() {
    }

    public static <T> T notNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
