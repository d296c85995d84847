/*
 * Value object for hedging settings: the maximum attempts, a delay in nanoseconds and the status
 * codes treated as non-fatal. The code set is copied into an ImmutableSet when built, and equals,
 * hashCode and toString all use the same three fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;
import com.google.common.collect.ImmutableSet;
import io.grpc.Status;

public final class HedgingPolicy {
    public final long hedgingDelayNanos;
    public final int maxAttempts;
    public final ImmutableSet nonFatalStatusCodes;

    public HedgingPolicy(int maxAttempts, long hedgingDelayNanos, Set<Status.Code> set) {
        this.maxAttempts = maxAttempts;
        this.hedgingDelayNanos = hedgingDelayNanos;
        this.nonFatalStatusCodes = ImmutableSet.copyOf(set);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only exact HedgingPolicy instances can compare equal.
        if (obj == null || HedgingPolicy.class != obj.getClass()) {
            return false;
        }
        HedgingPolicy hedgingPolicy = (HedgingPolicy) obj;
        if (this.maxAttempts == hedgingPolicy.maxAttempts && this.hedgingDelayNanos == hedgingPolicy.hedgingDelayNanos && BleUtils.areEqual(this.nonFatalStatusCodes, hedgingPolicy.nonFatalStatusCodes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields equals compares, so equal policies share a hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.maxAttempts), Long.valueOf(this.hedgingDelayNanos), this.nonFatalStatusCodes});
    }

    @Override
    public final String toString() {
        ObjectStringHelper.Builder builder = ObjectStringHelper.of(this);
        // maxAttempts is passed already converted to a string.
        builder.addField(String.valueOf(this.maxAttempts), "maxAttempts");
        builder.addLong("hedgingDelayNanos", this.hedgingDelayNanos);
        builder.addObject(this.nonFatalStatusCodes, "nonFatalStatusCodes");
        return builder.toString();
    }
}
