/*
 * Memoizes a javax.inject Provider so its delegate's result is computed once and then reused. It
 * uses double-checked locking on a volatile field that starts at the UNINITIALIZED sentinel. The
 * delegate is dropped after use. of() returns a provider that is already scoped unchanged, so it
 * is never wrapped twice.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> provider;
    public volatile Object instance;

    public static Provider of(DelegateProvider delegate) {
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scopedProvider = new ScopedProvider<>();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = delegate;
        return scopedProvider;
    }

    @Override
    public final T get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    T t = this.provider.get();
                    // The delegate's get can re-enter this provider on the same thread, because
                    // the lock is reentrant, and store a value first. Re-reading catches that
                    // case: the same object is accepted, and a different one throws.
                    Object obj3 = this.instance;
                    if (obj3 == obj2) {
                        obj = t;
                    } else {
                        if (obj3 != t) {
                            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                    + obj3 + " & " + t + ". This is likely due to a circular dependency.");
                        }
                        obj = t;
                    }
                    this.instance = obj;
                    this.provider = null;
                }
            }
        }
        return (T) obj;
    }
}
