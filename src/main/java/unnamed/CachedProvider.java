/*
 * Wraps a dagger Lazy so its value is computed once and reused. It uses double-checked locking on
 * a volatile field that starts at the UNINITIALIZED sentinel, so even a null result counts as
 * computed.
 */
package unnamed;

import dagger.Lazy;

public final class CachedProvider<T> implements Lazy<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object cached = UNINITIALIZED;
    public volatile Lazy<T> provider;

    public CachedProvider(Lazy<T> supplier) {
        this.provider = supplier;
    }

    @Override // unnamed.Lazy
    public final T get() {
        Object obj = this.cached;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                // Re-reads under the lock so a thread that lost the race returns the value another
                // thread already stored.
                obj = this.cached;
                if (obj == obj2) {
                    obj = this.provider.get();
                    this.cached = obj;
                    // Dropping the delegate after the first computation lets it be garbage
                    // collected.
                    this.provider = null;
                }
            }
        }
        return (T) obj;
    }
}
