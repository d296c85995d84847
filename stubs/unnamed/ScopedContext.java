// Stands in for gRPC's Context (io.grpc.Context) under the names the decompiled storage uses: EMPTY is the root context, Element the per-thread storage.
package unnamed;

public class ScopedContext {
    public static final ScopedContext EMPTY = new ScopedContext();

    public abstract static class Element {
        public abstract ScopedContext currentContext();

        public abstract void restoreContext(ScopedContext toDetach, ScopedContext toRestore);

        public abstract ScopedContext updateContext(ScopedContext toAttach);
    }
}
