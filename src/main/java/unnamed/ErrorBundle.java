/*
 * Immutable holder pairing a Throwable with two untyped values, each set once by the constructor.
 */
package unnamed;

public final class ErrorBundle {
    public final Throwable error;
    public final Object first;
    public final Object second;

    public ErrorBundle(Throwable error, Object first, Object second) {
        this.error = error;
        this.first = first;
        this.second = second;
    }
}
