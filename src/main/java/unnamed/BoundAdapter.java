/*
 * Listener for AdapterHost that only holds the BoundSource it was built with.
 */
package unnamed;

public final class BoundAdapter implements AdapterHost.Listener {
    public final BoundSource delegate;

    public BoundAdapter(BoundSource delegate) {
        this.delegate = delegate;
    }
}
