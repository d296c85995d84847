/*
 * Holds up to a fixed number of reusable objects in an array used as a stack. release pushes onto
 * the top and acquire pops the most recently released object, or returns null when the pool is
 * empty. The count field marks how many leading slots are filled. The type chosen at construction
 * affects only release.
 */
package unnamed;

@SuppressWarnings("unchecked")
public class ObjectPool<E> {

    public final E[] items;
    public int count;
    public final int poolType;

    /**
     * Both branches do the same thing: n is the capacity and must be positive, while m is only
     * stored to pick the release behavior.
     */
    public ObjectPool(int n, int m) {
        poolType = m;
        switch (m) {
            case 1:
                if (n <= 0) throw new IllegalArgumentException("The max pool size must be > 0");
                items = (E[]) new Object[n];
                break;

            default:
                if (n <= 0) throw new IllegalArgumentException("The max pool size must be > 0");
                items = (E[]) new Object[n];
        }
    }

    public E acquire() {
        final int m = this.poolType;
        final E[] n = items;
        E v = null;
        switch (m) {
            case 1:
                if (count > 0) {
                    int p = count - 1;
                    v = n[p];
                    // Clears the vacated slot so the pool keeps no reference to an object it has
                    // handed out.
                    n[p] = null;
                    count = p;
                }
                return v;

            default:
                if (count > 0) {
                    int p = count - 1;
                    v = n[p];
                    n[p] = null;
                    count = p;
                }
                return v;
        }
    }

    public boolean release(E event) {
        int m = this.poolType;
        E[] n = items;
        switch (m) {
            // Every type but 0 refuses an instance that is already pooled
            default:
                m = 0;

                while (m < count) {
                    // Compares by identity, so an equal but distinct object is still accepted.
                    if (n[m] == event)
                        throw new IllegalStateException("Already in the pool!");
                    m++;
                }

                boolean v = false;

                // A full pool drops the object and returns false; with capacity 2 and count 2,
                // nothing is stored.
                if (count < n.length) {
                    n[count] = event;
                    count++;
                    v = true;
                }

                return v;
            case 0:
                boolean released = false;

                if (count < n.length) {
                    n[count] = event;
                    count++;
                    released = true;
                }

                return released;
        }
    }
}
