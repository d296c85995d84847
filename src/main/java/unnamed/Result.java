/*
 * Boxes one untyped value and bases equality and hashing on that value alone. A Closed failure
 * stored as the value prints as itself, while any other value prints wrapped in "Value(...)".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds either a value or a failure state.
 */
public final class Result<T> {

    /**
     * Shared plain failure marker, distinct from Closed, which carries a cause.
     */
    public static final Failed failure = new Failed();

    public final Object value;

    public Result(Object obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        // Compares only the boxed values, null-safely, and ignores the type parameter.
        return (obj instanceof Result) && Intrinsics.areEqual(this.value, ((Result) obj).value);
    }

    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            // A null value hashes to 0, which is consistent with equals treating two null values
            // as equal.
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        Object obj = this.value;
        // Only Closed is printed bare, so a Result holding the plain failure marker prints as
        // "Value(Failed)".
        if (obj instanceof Closed) {
            return ((Closed) obj).toString();
        }
        return "Value(" + obj + ')';
    }

    public static class Failed {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    /**
     * A failure with an optional cause.
     */
    public static final class Closed extends Failed {

        public final Throwable cause;

        public Closed(Throwable th) {
            this.cause = th;
        }

        public final boolean equals(Object obj) {
            return (obj instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) obj).cause);
        }

        public final int hashCode() {
            Throwable th = this.cause;
            if (th != null) {
                return th.hashCode();
            }
            return 0;
        }

        public final String toString() {
            return "Closed(" + this.cause + ')';
        }
    }
}
