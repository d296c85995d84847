/*
 * ParamHandler that runs the wrapped element handler on each element of an Iterable, in iteration
 * order, all against the same RequestParts.
 */
package unnamed;

public final class IterableAdapter extends ParamHandler {
    public final ParamHandler elementAdapter;

    public IterableAdapter(ParamHandler elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final void apply(RequestParts parts, Object obj) {
        Iterable iterable = (Iterable) obj;
        // A null value adds nothing.
        if (iterable != null) {
            for (Object element : iterable) {
                this.elementAdapter.apply(parts, element);
            }
        }
    }
}
