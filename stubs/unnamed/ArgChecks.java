// Stands in for Play measurement's argument check: a preference key must not be empty.
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static String validate(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
