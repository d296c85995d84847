/*
 * Options value with no fields of its own, with one shared DEFAULT instance.
 */
package unnamed;

import java.util.Arrays;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class DefaultStateKey implements Api.ApiOptions.NotRequiredOptions {
    public static final DefaultStateKey DEFAULT = new DefaultStateKey(0);

    public DefaultStateKey() {
    }

    public DefaultStateKey(int i) {
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof DefaultStateKey)) {
            return false;
        }
        DefaultStateKey defaultStateKey = (DefaultStateKey)object;
        defaultStateKey.getClass();
        // Every pair compared here is null against null, so any two instances are equal. With the
        // constant hashCode below, this makes all instances interchangeable as map keys.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null)
                && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Boolean bl = Boolean.FALSE;
        return Arrays.hashCode(new Object[]{bl, bl, null, bl, bl, null, null, null, null});
    }
}
